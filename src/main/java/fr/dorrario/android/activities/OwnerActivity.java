/*
 * Hosts the owners section in one frame container: a home fragment and, above it, a chain of
 * screens each opened by a callback from the fragment below. Home leads either to buying, which
 * goes on to an application form opened with a choice number, or to listings filtered by typology
 * and price, then to one Announcement and to the interest screen for it. Every screen after home
 * goes on the fragment back stack. onPause and onRestart raise isRestarting, and the next onResume
 * empties that stack and puts a new home fragment back.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.owners.OwnerAnnouncementFragment;
import fr.dorrario.android.fragments.owners.OwnerBuyFragment;
import fr.dorrario.android.fragments.owners.OwnerConsultFragment;
import fr.dorrario.android.fragments.owners.OwnerHomeFragment;
import fr.dorrario.android.fragments.owners.OwnerInterestingAnnouncementFragment;
import fr.dorrario.android.fragments.owners.OwnerMakeApplicationFragment;
import fr.dorrario.android.models.Announcement;

/**
 * Owners section screen: homes for sale and applications to become an owner. Whenever the user
 * leaves and comes back, it resets to its home fragment.
 */
public class OwnerActivity extends BaseActivity implements OwnerHomeFragment.OnClickButtonOwnerHomeListener,
        OwnerBuyFragment.OnClickButtonOwnerMakeApplication, OwnerConsultFragment.OnClickButtonOwnerConsultListener,
        OwnerAnnouncementFragment.OnClickButtonOwnerAnnouncementListener {
    private Fragment fragment;
    /**
     * Raised by onPause and onRestart and cleared by onResume; it starts false, so the first
     * onResume after onCreate keeps the home fragment added there.
     */
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = 6;
        this.title = getString(R.string.owner_app_name);
        this.titleActionBar.setText(R.string.owner_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        // Put in without a back stack entry, so it stays at the bottom under every screen that
        // showFragment adds later.
        this.fragment = OwnerHomeFragment.newInstance();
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
        if (this.isRestarting.booleanValue()) {
            this.isRestarting = false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // popBackStack only queues the pop, so the count does not change while this loop runs
            // and one pop is queued per entry; with 2 entries, 2 pops are queued ahead of the
            // replace below.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            this.fragment = OwnerHomeFragment.newInstance();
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

    @Override
    public void OnClickBuyHousingOwnerHome(int choice) {
        // OwnerBuyFragment reports back through OnClickButtonOwnerMakeApplication, which opens the
        // application form with its own choice value.
        showFragment(OwnerBuyFragment.newInstance(choice));
    }

    @Override
    public void OnClickConsultAnnouncementsOwnerHome(String typology, String price) {
        showFragment(OwnerConsultFragment.newInstance(typology, price));
    }

    @Override
    public void OnClickButtonOwnerMakeApplication(int choice) {
        showFragment(OwnerMakeApplicationFragment.newInstance(choice));
    }

    @Override
    public void OnClickOwnerConsult(Announcement a) {
        showFragment(OwnerAnnouncementFragment.newInstance(a));
    }

    @Override
    public void OnClickInsterestingAnnouncementOwnerAnnouncement(Announcement a) {
        showFragment(OwnerInterestingAnnouncementFragment.newInstance(a));
    }

    /**
     * Shows the next screen on the back stack, so the header back button returns to this one.
     */
    private void showFragment(Fragment next) {
        this.fragment = next;
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).addToBackStack(null).commit();
    }
}
