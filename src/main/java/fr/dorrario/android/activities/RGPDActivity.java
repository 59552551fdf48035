/*
 * Shows the privacy page bundled in the app's assets. When Valider is pressed with the accept box
 * ticked, it marks the shared client as having accepted and sends it through saveRGPDClient with
 * the stored token; otherwise it only shows a toast.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.databinding.ActivityRgpdBinding;
import fr.dorrario.android.models.Client;

/**
 * Privacy charter shown after login to a client who has not accepted it yet. Once the box is
 * ticked, Valider saves the consent, then RGPDAsyncTask opens the home screen.
 */
public class RGPDActivity extends AppCompatActivity {

    private ActivityRgpdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRgpdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.politicConfidentialite.setWebViewClient(new MyWebViewClient(this));
        binding.politicConfidentialite.loadUrl("file:///android_asset/politique-confidentialite.html");

        binding.createuserPrivacyValidate.setTtf("ubuntu_medium.ttf");
        binding.createuserPrivacyValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick, nothing is sent and the client object is left unchanged.
                if (binding.createuserPrivacyAccept.isChecked()) {
                    Client client = AppConf.getInstance().getClient();
                    // The flag is set on the shared client before the save call, so it stays set
                    // in memory whatever that call does.
                    client.setHasAcceptChart(true);
                    // The second argument is passed as null, and the token is read through
                    // getToken_2 with this activity as the context.
                    AuthenticateHandler.saveRGPDClient(RGPDActivity.this, null, client, AppConf.getInstance().getToken_2(RGPDActivity.this));
                } else {
                    Toast.makeText(RGPDActivity.this, "Veuillez accepter la charte de confidentialité.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
