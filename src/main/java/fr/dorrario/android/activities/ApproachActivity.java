/*
 * Runs the requests section in one frame, replacing fragments as the listener callbacks of its
 * fragments arrive. The home fragment is built from the flag returned by haveSurveySlsOrNot, and
 * each later callback pushes the next screen with show, so Back walks the path in reverse. The
 * level field links two steps: a home damage click or a family-situation click stores its level,
 * and the help page's how, documents and where rows reuse it because they pass none. The last
 * problem-context click leaves the frame and starts edealActivity with three string extras.
 */
package fr.dorrario.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.core.AuthenticateHandler;
import fr.dorrario.android.fragments.approachs.ApproachAgencyFragment;
import fr.dorrario.android.fragments.approachs.ApproachDeclarationProblemContextFragment;
import fr.dorrario.android.fragments.approachs.ApproachDeclarationProblemFragment;
import fr.dorrario.android.fragments.approachs.ApproachDocumentRequiredFragment;
import fr.dorrario.android.fragments.approachs.ApproachFamilySituationFragment;
import fr.dorrario.android.fragments.approachs.ApproachHelpFragment;
import fr.dorrario.android.fragments.approachs.ApproachHomeFragment;
import fr.dorrario.android.fragments.approachs.ApproachHowFragment;
import fr.dorrario.android.fragments.approachs.ApproachMoveOutFragment;
import fr.dorrario.android.fragments.approachs.ApproachSurveyFragment;
import fr.dorrario.android.fragments.approachs.ApproachWhereFragment;
import fr.dorrario.android.fragments.approachs.edealActivity;

/**
 * Requests (démarches) section screen. Whenever the user leaves and comes back, it resets to its
 * home fragment. The problem report with files runs in edealActivity.
 */
public class ApproachActivity extends BaseActivity implements ApproachHomeFragment.OnClickButtonsApproachHomeListener,
        ApproachFamilySituationFragment.OnClickButtonsApproachFamilySituationListener,
        ApproachHelpFragment.OnClickButtonsApproachHelpListener,
        ApproachMoveOutFragment.OnClickButtonsApproachMoveOutListener,
        ApproachDocumentRequiredFragment.OnClickButtonsApproachDocumentRequired,
        ApproachDeclarationProblemFragment.OnClickButtonDeclarationProblemTypeListener,
        ApproachDeclarationProblemContextFragment.OnClickButtonContextProblemTypeListener {
    /**
     * Screen last put in the frame; each transaction writes it and then hands it straight to
     * replace.
     */
    private Fragment fragment;
    // Level code (AppConf.APPROACH_*) of the help page shown, read by the help rows, which pass none.
    private int level;
    /**
     * Boxed flag set by onPause and onRestart and cleared by onResume; it starts false so the home
     * fragment added in onCreate is not built a second time on the first resume.
     */
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawer index given to adapter.selectItem so this entry is highlighted.
        this.currentActivity = 4;
        this.title = getString(R.string.approach);
        this.titleActionBar.setText(R.string.approach);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        // The home fragment is added without addToBackStack, so it is the screen left once the
        // back stack is empty.
        this.fragment = ApproachHomeFragment.newInstance(AppConf.getInstance().getClient().haveSurveySlsOrNot());
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks this section in the drawer each time the activity starts; onResume does it again
        // after any rebuild.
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
            // The bound is read on each turn, but popBackStack only queues its pop, so the count
            // holds and one pop is queued per stacked screen before the new home replaces the
            // frame.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            // A new instance is built rather than the old one reused, so the survey flag is read
            // again from the current client.
            this.fragment = ApproachHomeFragment.newInstance(AppConf.getInstance().getClient().haveSurveySlsOrNot());
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
        }
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on any pause, so even a short interruption makes the next resume drop the stack and
        // go back to home.
        this.isRestarting = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a stop, onPause has already set the flag, so this repeats the same value.
        this.isRestarting = true;
    }

    /**
     * Shows the given fragment over the current one; the back button comes back to it.
     */
    private void show(Fragment fragment) {
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, this.fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClickSituationButtonApproachHome(int idClick) {
        show(ApproachFamilySituationFragment.newInstance());
    }

    @Override
    public void onClickProblemButtonApproachHome(int idClick) {
        show(ApproachDeclarationProblemFragment.newInstance());
    }

    @Override
    public void onClickDamageButtonApproachHome(int idClick) {
        // The home damage button passes its id as the help level, and it is kept so the help rows
        // open the matching pages.
        this.level = idClick;
        show(ApproachHelpFragment.newInstance(idClick));
    }

    @Override
    public void onClickMoveButtonApproachHome(int idClick) {
        show(ApproachMoveOutFragment.newInstance());
    }

    @Override
    public void onClickSurveyButtonApproachHome(Boolean hasSurveySLS) {
        show(ApproachSurveyFragment.newInstance(hasSurveySLS));
    }

    @Override
    public void OnClickButtonApproachFamilySituation(int level) {
        this.level = level;
        show(ApproachHelpFragment.newInstance(level));
    }

    @Override
    public void OnClickHowButtonApproachHelp() {
        // Uses the level stored by the last damage or family-situation click that opened this help
        // page.
        show(ApproachHowFragment.newInstance(this.level));
    }

    @Override
    public void OnClickPieceButtonApproachHelp() {
        show(ApproachDocumentRequiredFragment.newInstance(this.level));
    }

    @Override
    public void OnClickWhereButtonApproachHelp() {
        show(ApproachWhereFragment.newInstance(this.level));
    }

    @Override
    public void OnClickLetknowButtonApproachHelp() {
        // The agency page takes no level, so the same page opens from help, move-out and document
        // screens.
        show(ApproachAgencyFragment.newInstance());
    }

    // 600, 610 and 620 are the move pages of ApproachDocumentRequiredFragment.
    @Override
    public void OnClickHowButtonApproachMoveOut(int idClick) {
        show(ApproachDocumentRequiredFragment.newInstance(idClick));
    }

    @Override
    public void OnClickPreiodButtonApproachMoveOut(int idClick) {
        // The period and where rows open the same document page as the how row; only idClick tells
        // the pages apart.
        OnClickHowButtonApproachMoveOut(idClick);
    }

    @Override
    public void OnClickWhereButtonApproachMoveOut(int idClick) {
        OnClickHowButtonApproachMoveOut(idClick);
    }

    @Override
    public void OnClickPreventAgencyApproacMoveOut() {
        show(ApproachAgencyFragment.newInstance());
    }

    @Override
    public void OnPreventButtonDocumentRequired() {
        show(ApproachAgencyFragment.newInstance());
    }

    @Override
    public void OnPreventAskModelPreavis() {
        // The notice template is e-mailed like the other documents of the account.
        AuthenticateHandler.sendRequestReceive(this, "preavis");
    }

    @Override
    public void OnPreventAlurDocumentRequired() {
        // Opens the document page with the fixed APPROACH_MOVE_ALUR code instead of a level taken
        // from a click.
        show(ApproachDocumentRequiredFragment.newInstance(AppConf.APPROACH_MOVE_ALUR));
    }

    @Override
    public void onClickTypeProblemApproachHome(String problem, int type) {
        // The problem text and type from the tapped row are passed unchanged to the context page.
        show(ApproachDeclarationProblemContextFragment.newInstance(problem, type));
    }

    @Override
    public void onClickContextProblemApproachHome(String problem, String type, String edeal) {
        // A separate activity is started, not a fragment, so it is not on this back stack; on
        // return, onRestart and onResume reset this screen to home.
        Intent intent = new Intent(this, edealActivity.class);
        intent.putExtra("problem", problem);
        intent.putExtra("type", type);
        intent.putExtra("edeal", edeal);
        startActivity(intent);
    }
}
