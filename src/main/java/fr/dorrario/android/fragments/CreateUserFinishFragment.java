/*
 * Final step of account creation: displays the new client's full name and offers one button that
 * hands the client's reference over to the authentication handler. The client and a JSON string
 * arrive through fragment arguments built by newIntance. They are read back in onCreate before the
 * view is built, so initComponents can rely on account.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.models.Client;

public class CreateUserFinishFragment extends Fragment
{

	private final static String USER_FINISH = "user_finish";
	private final static String USER_JSON_FINISH = "user_json_finish";

	private Client account;
	private View root;
	private String json;

	/**
	 * Arguments are attached only when c is non-null, and onCreate reads them unconditionally, so
	 * callers must pass a client.
	 */
	public static final CreateUserFinishFragment newIntance(Client c, String json)
	{
		CreateUserFinishFragment f = new CreateUserFinishFragment();
		if (c != null)
		{
			final Bundle args = new Bundle();
			args.putSerializable(USER_FINISH, c);
			args.putString(USER_JSON_FINISH, json);
			f.setArguments(args);
		}
		return f;
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Reading from arguments rather than from constructor fields lets the values survive the
		// system recreating the fragment.
		account = (Client) getArguments().getSerializable(USER_FINISH);
		json = (String) getArguments().getString(USER_JSON_FINISH);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		root = inflater.inflate(R.layout.fragment_createuser_finish, container, false);

		AppConf.getInstance().setScreen("/create/user/finish",
				"CreateUserFinish", getActivity().getApplicationContext());

		initComponents();

		return root;
	}

	private void initComponents()
	{
		final MyTextView nameLabel = (MyTextView)root.findViewById(R.id.createuser_finish_label_name);
		nameLabel.setText(account.getFirstname() + " " + account.getLastname());

		MyButton access = (MyButton)root.findViewById(R.id.createuser_finish_access);
		access.setTtf("ubuntu_medium.ttf");
		access.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Passes the reference number converted to text, so 42 becomes "42", along with an
				// empty second string.
				AuthenticateHandler.addAll(getActivity(),
						Integer.toString(account.getRefFoy()), "");
			}
		});
	}
}
