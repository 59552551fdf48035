package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fr.dorrario.android.R;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.databinding.ActivityRenewPasswordBinding;

import java.util.regex.Pattern;

/**
 * Shown after login when the password has expired. The new password must follow the same rule as
 * in PasswordBuilder and be typed twice; it is then saved and the user is asked to log in again.
 */
public class RenewPasswordActivity extends AppCompatActivity {

    private ActivityRenewPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRenewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Current password, typed at login.
        final String pass = getIntent().getStringExtra("pass");

        binding.createuserPrivacyValidate.setTtf("ubuntu_medium.ttf");
        binding.createuserPrivacyValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPassword = binding.newPassword.getText().toString();
                // 8 to 30 characters, with at least one digit, one lowercase letter, one uppercase
                // letter and one listed symbol, and no whitespace.
                if (!Pattern.compile("(?=^.{8,30}$)(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*()_+}{\":;'?/>.<,])(?!.*\\s).*$").matcher(newPassword).find()) {
                    binding.templatePasswordError.setText(R.string.account_password_law);
                    binding.templatePasswordError.setTextColor(getResources().getColor(R.color.red));
                } else if (!newPassword.equals(binding.passwordConf.getText().toString())) {
                    binding.templatePasswordError.setText(R.string.account_password_inequal);
                    binding.templatePasswordError.setTextColor(getResources().getColor(R.color.red));
                } else {
                    binding.templatePasswordError.setText("");
                    AuthenticateHandler.updatePassword(RenewPasswordActivity.this, pass, newPassword, true);
                }
            }
        });
    }
}
