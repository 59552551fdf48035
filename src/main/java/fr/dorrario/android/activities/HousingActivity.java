/*
 * Runs the housing section in a single frame, replacing fragments as the listeners of its home,
 * help, problem, multiservice and security fragments call back. Each callback builds the next
 * fragment, passing on any level, status or choice int it received, and pushes it with
 * showFragment so Back returns step by step. The flag set in onPause and onRestart makes onResume
 * clear the stack and build a new home fragment; the first resume after onCreate skips this. The
 * emergency numbers row reuses the contact section's fragment.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.contacts.ContactEmergencyFragment;
import fr.dorrario.android.fragments.housings.HousingChoiceFragment;
import fr.dorrario.android.fragments.housings.HousingDamageFragment;
import fr.dorrario.android.fragments.housings.HousingHelpFragment;
import fr.dorrario.android.fragments.housings.HousingHomeFragment;
import fr.dorrario.android.fragments.housings.HousingMultiserviceFragment;
import fr.dorrario.android.fragments.housings.HousingProblemFragment;
import fr.dorrario.android.fragments.housings.HousingSecurityElectricDetailFragment;
import fr.dorrario.android.fragments.housings.HousingSecurityElectricFragment;
import fr.dorrario.android.fragments.housings.HousingSecurityHomeFragment;
import fr.dorrario.android.fragments.housings.HousingSecurityOtherDetailFragment;
import fr.dorrario.android.fragments.housings.HousingSecurityOtherFragment;
import fr.dorrario.android.fragments.housings.HousingWorkFragment;

/**
 * Housing section screen. Whenever the user leaves and comes back, it resets to its home fragment.
 * Each row picked in a housing fragment opens its screen on top, so Back returns to the row.
 */
public class HousingActivity extends BaseActivity implements HousingHomeFragment.OnClickButtonsHousingHomeListener,
        HousingHelpFragment.OnClickButtonsHousingHelpListener, HousingProblemFragment.OnClickButtonsHousingHelpListener,
        HousingMultiserviceFragment.OnClickButtonsHousingListener, HousingSecurityHomeFragment.OnClickButtonsHousingSecurityHomeListener,
        HousingSecurityElectricFragment.OnClickButtonsHousingSecurityElectricFragment,
        HousingSecurityOtherFragment.OnClickButtonHousingSecurityOtherListener {
    /**
     * Screen last put in the frame; each transaction writes it and then passes it to replace.
     */
    private Fragment fragment;
    /**
     * Starts false so the first resume keeps the fragment added in onCreate; the pause and restart
     * callbacks set it.
     */
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawer index given to adapter.selectItem so this entry is highlighted.
        this.currentActivity = 2;
        this.title = getString(R.string.housing_app_name);
        this.titleActionBar.setText(R.string.housing_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        // Added without addToBackStack, so this home stays under every pushed screen and Back from
        // the first pushed one returns to it.
        this.fragment = HousingHomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks this section in the drawer each time the activity starts; onResume marks it again.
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
            // After the queued pops, a new home replaces whatever the frame holds, so the section
            // always reopens at its start.
            this.fragment = HousingHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
        }
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause sets the flag, so even a short interruption makes the next resume rebuild from
        // home.
        this.isRestarting = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a stop onPause has already set the flag, so this repeats the same value.
        this.isRestarting = true;
    }

    /**
     * Puts the given screen in the frame on top of the current one.
     */
    private void showFragment(Fragment fragment) {
        // Each call adds one back stack entry, so the stack depth equals the number of rows tapped
        // since home.
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).addToBackStack(null).commit();
    }

    @Override
    public void OnClickWorkHousingHome() {
        // The home rows take no argument, so each opens its page with a no-argument newInstance.
        showFragment(HousingWorkFragment.newInstance());
    }

    @Override
    public void OnClickProblemHousingHome() {
        showFragment(HousingProblemFragment.newInstance());
    }

    @Override
    public void OnClickInsuranceHousingHome() {
        showFragment(HousingHelpFragment.newInstance());
    }

    @Override
    public void OnClickMultiserviceHousingHome() {
        showFragment(HousingMultiserviceFragment.newInstance());
    }

    @Override
    public void OnClickSecurityHousingHome() {
        showFragment(HousingSecurityHomeFragment.newInstance());
    }

    /**
     * Serves both copies of the help listener (HousingHelpFragment's and HousingProblemFragment's).
     */
    @Override
    public void OnClickChoiceButonHousingHelp(int level) {
        showFragment(HousingChoiceFragment.newInstance(level));
    }

    @Override
    public void OnClickDamageButtonHousingHelp(int level) {
        // The level given by the help or problem page goes straight on to the damage page, as it
        // does for the choice page.
        showFragment(HousingDamageFragment.newInstance(level));
    }

    @Override
    public void OnClickNumbersEmergencyHousing() {
        // Reuses the contact section's emergency fragment inside this frame, so Back returns to
        // the housing screen and not to contacts.
        showFragment(ContactEmergencyFragment.newInstance());
    }

    @Override
    public void OnClickButtonOneHousingSecurityHome() {
        showFragment(HousingSecurityElectricFragment.newInstance());
    }

    @Override
    public void OnClickButtonTwoHousingSecurityHome(int status) {
        // Buttons two to four open the same fragment; only the status each one passes tells the
        // three pages apart.
        showFragment(HousingSecurityOtherFragment.newInstance(status));
    }

    @Override
    public void OnClickButtonThreeHousingSecurityHome(int status) {
        showFragment(HousingSecurityOtherFragment.newInstance(status));
    }

    @Override
    public void OnClickButtonFourHousingSecurityHome(int status) {
        showFragment(HousingSecurityOtherFragment.newInstance(status));
    }

    @Override
    public void OnClickButtonHousingSecurityElectric(int status) {
        // The status picked on the electric page selects which detail content the detail fragment
        // shows.
        showFragment(HousingSecurityElectricDetailFragment.newInstance(status));
    }

    @Override
    public void OnClickButtonHousingSecurityOther(int choice) {
        // The choice from the other-risks page is passed unchanged to its detail fragment.
        showFragment(HousingSecurityOtherDetailFragment.newInstance(choice));
    }
}
