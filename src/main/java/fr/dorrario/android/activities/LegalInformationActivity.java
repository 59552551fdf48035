/*
 * Shows the legal information section inside the shared navigation shell: onCreate marks drawer
 * index 11, sets the title and header, hides the logo, and loads the section's home fragment into
 * the frame container. onPause and onRestart raise isRestarting, and the next onResume empties the
 * back stack and installs a new home fragment, so returning always lands on the section's start.
 * onStart and onResume both reselect this index in the drawer adapter.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.legalinformations.LegalInformationHomeFragment;

public class LegalInformationActivity extends BaseActivity {
    private Fragment fragment;
    /**
     * Raised by onPause and onRestart, cleared by onResume once the reset is done.
     */
    private Boolean isRestarting = false;
    RelativeLayout areaClose = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = 11;
        this.title = getString(R.string.legal_information_app_name);
        this.titleActionBar.setText(R.string.legal_information_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        this.fragment = LegalInformationHomeFragment.newInstance();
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
            // popBackStack only queues the pop, so the count stays fixed during the loop and one
            // pop is queued per entry.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            this.fragment = LegalInformationHomeFragment.newInstance();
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
    protected void onSaveInstanceState(Bundle outState) {
    }
}
