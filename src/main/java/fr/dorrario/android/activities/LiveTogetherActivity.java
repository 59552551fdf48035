/*
 * Hosts a home fragment in R.id.frame_container and swaps in a detail fragment, built from the
 * choice the home fragment reports, with a back-stack entry so Back returns home. isRestarting is
 * set on every pause or restart. The next onResume then pops every back-stack entry and puts a
 * fresh home fragment in place. The first onResume after onCreate finds it false and keeps the
 * fragment onCreate added.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.livetogether.LiveTogetherDetailFragment;
import fr.dorrario.android.fragments.livetogether.LiveTogetherHomeFragment;

public class LiveTogetherActivity extends BaseActivity implements LiveTogetherHomeFragment.OnClickButtonLiveTogetherHomeListener{

        private Fragment fragment;
        private int choice;
        private Boolean isRestarting = false;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Index passed to the inherited adapter's selectItem in onStart and onResume; the
            // title fields set next are also inherited from BaseActivity.
            this.currentActivity = 8;
            this.title = getString(R.string.live_together_app_name);
            titleActionBar.setText(R.string.live_together_app_name);

            headerBackgroundImage.setImageDrawable(getResources().getDrawable((R.drawable.nav_header_without_logo)));
            fragment = LiveTogetherHomeFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                .replace(R.id.frame_container, fragment)
                    .commit();
        }

        @Override
        protected void onStart() {
            super.onStart();
            adapter.selectItem(currentActivity);
        }

        @Override
        protected void onResume() {
            super.onResume();
            if (isRestarting) {
                isRestarting = false;

                FragmentManager fm = getSupportFragmentManager();
                // popBackStack is asynchronous, so the count does not shrink during the loop and
                // one pop is queued per entry; with two entries, two pops are queued.
                for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }

                fragment = LiveTogetherHomeFragment.newInstance();
                FragmentManager fragmentManager = getSupportFragmentManager();

                fragmentManager.beginTransaction()
                        .replace(R.id.frame_container, fragment)
                        .commit();
            }

            adapter.selectItem(currentActivity);
        }

        @Override
        protected void onPause() {
            super.onPause();
            // Set on pause as well as restart, so any pause followed by a resume resets the screen
            // to home, not only a full stop and restart.
            isRestarting = true;
        }
        @Override
        protected void onRestart() {
            super.onRestart();
            isRestarting = true;
        }

        @Override
        public void OnClickButtonLiveTogetherHome(int choice) {
            this.choice=choice;
            fragment= LiveTogetherDetailFragment.newInstance(choice);

            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                        .replace(R.id.frame_container, fragment)
                        .addToBackStack(null)
                        .commit();
        }
}
