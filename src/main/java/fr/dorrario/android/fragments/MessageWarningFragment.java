/*
 * Shows a warning screen whose single button tells the host activity, through
 * userUnderstandMessage, that the user has read the message. The host must implement
 * OnItemClickWarningListener, which onAttach casts it to.
 */
package fr.dorrario.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyButton;

/**
 * Fragment d'avertissement d'un message
 */
public class MessageWarningFragment extends Fragment {

    private View root;

    /**
     * Défintion d'un nouveau listener pour l'activité
     */
    public interface OnItemClickWarningListener {
        void userUnderstandMessage();
    }

    private OnItemClickWarningListener callback;

    public static final MessageWarningFragment newInstance()
    {
        MessageWarningFragment fragment = new MessageWarningFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement the listener.
        this.callback = (OnItemClickWarningListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_message_warning, container, false);
        MyButton userUnderstand = (MyButton) root.findViewById(R.id.warning_accept_ref_btn);
        userUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is set in onAttach, which runs before onCreateView, so it is in
                // place once the button can be clicked.
                callback.userUnderstandMessage();
            }
        });
        return root;
    }
}
