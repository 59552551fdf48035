/*
 * Hosts the frequently asked questions: a list fragment and, above it, the answer to the question
 * picked, built from its number. The answer goes on the fragment back stack, while the list is put
 * in without an entry. onPause and onRestart raise isRestarting, and the next onResume pops every
 * back stack entry and shows a new list.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.fragments.questions.QuestionDetailFragment;
import fr.dorrario.android.fragments.questions.QuestionHomeFragment;

/**
 * Frequently asked questions screen. Whenever the user leaves and comes back, it resets to its
 * home fragment. A picked question opens its answer on top, so Back returns to the list.
 */
public class QuestionActivity extends BaseActivity implements QuestionHomeFragment.OnClickButtonQuestionHomeListener {
    private Fragment fragment;
    /**
     * Starts false so that the first onResume keeps the list shown in onCreate.
     */
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = 7;
        this.title = getString(R.string.question_app_name);
        this.titleActionBar.setText(R.string.question_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        this.fragment = QuestionHomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks entry 7 again whether the activity is new or coming back from the background.
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.isRestarting.booleanValue()) {
            this.isRestarting = false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // popBackStack only queues the pop, so the count stays fixed during the loop and one
            // pop is queued for each entry; one open answer gives one pop.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            this.fragment = QuestionHomeFragment.newInstance();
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
     * numBtn is the question number, 1 to 5 (AppConf.FREQUENTLY_ASKED_QUESTIONS_*).
     */
    @Override
    public void OnClickButtonQuestionHome(int numBtn) {
        // Each pick adds one back stack entry, so Back removes the answer and the list comes back
        // into the frame.
        this.fragment = QuestionDetailFragment.newInstance(numBtn);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).addToBackStack(null).commit();
    }
}
