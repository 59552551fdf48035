/*
 * Shows the outcome of a send. newInstance stores a success flag in the arguments, onCreateView
 * reads it back, and initComponents picks the image, the text and the button action for that case.
 * On success the button closes the host activity. On failure it calls onClickConfirmScreenError on
 * the host, which has to implement the listener interface because onAttach casts it.
 */
package fr.dorrario.android.fragments.approachs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;
import fr.dorrario.android.core.AppConf;

public class ApproachConfirmScreenFragment extends Fragment {

    /**
     * Implemented by the host activity to handle the retry button after a failed send.
     */
    public interface OnClickApproachConfirmScreenFragmentTypeListener {
        void onClickConfirmScreenError();
    }

    private OnClickApproachConfirmScreenFragmentTypeListener callback;

    private View root;

    private Boolean success;

    private TextView textViewText;
    private ImageView imageConfirm;
    private MyButton confirmBtn;


    public static ApproachConfirmScreenFragment newInstance(Boolean success) {
        ApproachConfirmScreenFragment fragment = new ApproachConfirmScreenFragment();
        Bundle args = new Bundle();
        args.putBoolean("success", success);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host does not implement the interface, so
        // the mismatch shows up at attach time and not on the first tap.
        callback = (OnClickApproachConfirmScreenFragmentTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_confirm_screen, container, false);

        if (getArguments() != null) {
            this.success = getArguments().getBoolean("success");
        }
        AppConf.getInstance().setScreen("/approaches/confirm-screen","ApproachConfirmScreen", getActivity().getApplicationContext());
        initComponents();
        return root;
    }

    private void initComponents() {
        textViewText = (TextView) root.findViewById(R.id.textview_confirm);
        imageConfirm = (ImageView) root.findViewById(R.id.imageview_confirm);
        confirmBtn = (MyButton) root.findViewById(R.id.btn_confirm);

        // Each branch installs its own listener, so on a given instance the button either closes
        // the activity or asks the host to retry, never both.
        if(this.success) {
            imageConfirm.setImageDrawable(getResources().getDrawable(R.drawable.success));
            textViewText.setText(R.string.confirm_text_success);
            confirmBtn.setText("Retour");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            imageConfirm.setImageDrawable(getResources().getDrawable(R.drawable.error));
            textViewText.setText(R.string.confirm_text_error);
            confirmBtn.setText("Réessayer");

            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying is left to the host; this fragment does not resend anything itself.
                    callback.onClickConfirmScreenError();
                }
            });
        }
    }
}
