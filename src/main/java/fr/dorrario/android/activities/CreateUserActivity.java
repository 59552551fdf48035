/*
 * Runs account creation as a chain of form steps in one frame layout. The profile, contact,
 * settings and privacy fragments each report back through a listener interface with the Client
 * being filled in. The activity stores that Client and replaces the frame with the next step,
 * adding each move to the back stack so the "previous" callbacks can just call onBackPressed.
 * Validating the privacy step empties the stack and shows a finish fragment with the signature,
 * and back from there opens a fresh login task.
 */
package fr.dorrario.android.activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import fr.dorrario.android.R;
import fr.dorrario.android.fragments.CreateUserContactFragment;
import fr.dorrario.android.fragments.CreateUserFinishFragment;
import fr.dorrario.android.fragments.CreateUserPrivacyFragment;
import fr.dorrario.android.fragments.CreateUserProfileFragment;
import fr.dorrario.android.fragments.CreateUserSettingFragment;
import fr.dorrario.android.models.Client;

public class CreateUserActivity extends AppCompatActivity implements CreateUserProfileFragment.OnClickNextButtonProfileListener, CreateUserContactFragment.OnClickButtonsContactListener, CreateUserSettingFragment.OnClickButtonsSettingListener, CreateUserPrivacyFragment.OnClickButtonsPrivacyListener {
    /**
     * The Client carried through every step; each "next" callback replaces it with the instance
     * the fragment hands back.
     */
    public Client account;
    /**
     * The step last put on screen, checked by onBackPressed to detect the finish step; it is a
     * framework Fragment, paired with getFragmentManager rather than the support manager.
     */
    private Fragment fragment;
    private String json;
    public String token;
    private enum FormState{
        Profile,
        Contact,
        Setting,
        Confidentiality,
    }

    private FormState formState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createuser);
        // Keeps the display awake while the form is filled in.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.account = new Client();
        this.fragment = CreateUserProfileFragment.newInstance(this.account);
        // The first step goes in without addToBackStack, so back from the profile step leaves the
        // activity.
        getFragmentManager().beginTransaction().replace(R.id.createuser_framelayout, this.fragment).commit();
        initComponent();
    }

    public void onBackPressed() {
        // Only the finish step sends the user to login; on earlier steps back just pops the
        // previous step from the stack.
        if (this.fragment instanceof CreateUserFinishFragment) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Login becomes the only activity in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    public void onClickNextButtonProfile(Client account) {
        this.account = account;
        this.fragment = CreateUserContactFragment.newInstance(account);
        // Putting this on the back stack lets onBackPressed from the contact step bring back the
        // profile step.
        getFragmentManager().beginTransaction().replace(R.id.createuser_framelayout, this.fragment).addToBackStack(null).commit();
    }

    public void onClickNextButtonContact(Client account) {
        this.account = account;
        this.fragment = CreateUserSettingFragment.newInstance(account);
        getFragmentManager().beginTransaction().replace(R.id.createuser_framelayout, this.fragment).addToBackStack(null).commit();
    }

    public void onClickPreviousButtonContact(Client account) {
        onBackPressed();
    }

    public void onClickNextButtonSetting(Client account) {
        this.account = account;
        this.fragment = CreateUserPrivacyFragment.newInstance(account);
        getFragmentManager().beginTransaction().replace(R.id.createuser_framelayout, this.fragment).addToBackStack(null).commit();
    }

    public void onClickPreviousButtonSetting(Client account) {
        onBackPressed();
    }

    public void onClickValidateButtonPrivacy(Client account, String signature) {
        // Pops every earlier step synchronously before the finish fragment goes in, so back can no
        // longer reach the form; with the three stacked steps, the loop runs for i = 3, 2, 1.
        for (int i = getFragmentManager().getBackStackEntryCount(); i > 0; i--) {
            getFragmentManager().popBackStackImmediate();
        }
        this.account = account;
        this.fragment = CreateUserFinishFragment.newIntance(account, signature);
        // No addToBackStack here, so the finish screen sits on an empty stack.
        getFragmentManager().beginTransaction().replace(R.id.createuser_framelayout, this.fragment).commit();
    }

    public void onClickPreviousButtonPrivacy(Client account) {
        onBackPressed();
    }

    private void initComponent() {
    }
}
