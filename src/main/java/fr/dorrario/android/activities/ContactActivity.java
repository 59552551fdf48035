package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.contacts.ContactBuildingFragment;
import fr.dorrario.android.fragments.contacts.ContactEmergencyFragment;
import fr.dorrario.android.fragments.contacts.ContactHomeFragment;
import fr.dorrario.android.fragments.contacts.ContactHousingFragment;
import fr.dorrario.android.fragments.contacts.ContactProblemFragment;

/**
 * Contacts section screen. Whenever the user leaves and comes back, it resets to its home fragment.
 * Each row picked in a contact fragment opens its screen on top, so Back returns to the row.
 */
public class ContactActivity extends BaseActivity implements ContactHomeFragment.OnClickButtonsContactHomeListener,
        ContactProblemFragment.OnClickButtonsContactProblemListener {
    private Fragment fragment;
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawer index given to adapter.selectItem so this entry is highlighted.
        this.currentActivity = 3;
        this.title = getString(R.string.contact_home_app_name);
        this.titleActionBar.setText(R.string.contact_home_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        this.fragment = ContactHomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume after onCreate. After any pause or restart it is true, so the
        // screen is rebuilt.
        if (this.isRestarting.booleanValue()) {
            this.isRestarting = false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // popBackStack only queues each pop, so the count stays fixed during the loop and one
            // pop is queued per entry.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            this.fragment = ContactHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
        }
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isRestarting = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.isRestarting = true;
    }

    /**
     * Puts the given screen in the frame on top of the current one.
     */
    private void showFragment(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).addToBackStack(null).commit();
    }

    @Override
    public void OnClickDeclareProblemContactHome() {
        showFragment(ContactProblemFragment.newInstance());
    }

    /**
     * The contact section has no screen for reporting an annoyance, so this opens nothing.
     */
    @Override
    public void OnClickInformAnnoyanceContactHome() {
    }

    @Override
    public void OnClickNumbersEmergencyContactHome() {
        showFragment(ContactEmergencyFragment.newInstance());
    }

    @Override
    public void OnClickHousingContactProblem() {
        showFragment(ContactHousingFragment.newInstance());
    }

    @Override
    public void OnClickResidenceContactProblem() {
        showFragment(ContactBuildingFragment.newInstance());
    }
}
