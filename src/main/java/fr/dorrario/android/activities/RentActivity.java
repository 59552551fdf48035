/*
 * Hosts the rent section's screens in the frame_container of a BaseActivity: it opens on the rent
 * home fragment and implements the click listeners of the home, balance, receipt, confirm and
 * statement fragments. Each click handler builds the next fragment and passes it to show, which
 * replaces the container's content and pushes the change on the back stack, so back returns one
 * step at a time. onPause and onRestart set isRestarting, and onResume reads it to empty the back
 * stack and put the home fragment back. currentActivity is set in onCreate, before onStart and
 * onResume pass it to the drawer adapter.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.PayBuilder;
import fr.dorrario.android.fragments.decompte.DecompteHomeFragment;
import fr.dorrario.android.fragments.decompte.PageMenuTextFragment;
import fr.dorrario.android.fragments.rents.ConfirmQuittanceFragment;
import fr.dorrario.android.fragments.rents.QuittanceDwnHomeFragment;
import fr.dorrario.android.fragments.rents.QuittanceHomeFragment;
import fr.dorrario.android.fragments.rents.RentBalanceFragment;
import fr.dorrario.android.fragments.rents.RentBalanceJoinFragment;
import fr.dorrario.android.fragments.rents.RentHomeFragment;
import fr.dorrario.android.fragments.rents.RentLastMaturityNoticeFragment;
import fr.dorrario.android.fragments.rents.RentSlsFragment;
import fr.dorrario.android.fragments.rents.RentWaterConsumptionFragment;

/**
 * Rent and charges section screen. Whenever the user leaves and comes back, it resets to its home
 * fragment.
 */
public class RentActivity extends BaseActivity implements RentHomeFragment.OnClickButtonsRentHomeListener,
        RentBalanceFragment.OnClickButtonsRentBalanceListener, QuittanceHomeFragment.OnClickButtonsQuittanceListener,
        ConfirmQuittanceFragment.OnClickConfirmQuittanceFragmentFragmentTypeListener,
        DecompteHomeFragment.OnClickButtonDecompteHomeListener {
    /**
     * The fragment last put in the container by this class; a back-button pop does not update it.
     */
    private Fragment fragment;
    /**
     * Starts false, so the first onResume after onCreate keeps the fragment that onCreate added
     * instead of adding it a second time.
     */
    private Boolean isRestarting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawer index given to adapter.selectItem so this entry is highlighted.
        this.currentActivity = 1;
        this.title = getString(R.string.rent_app_name);
        this.titleActionBar.setText(R.string.rent_app_name);
        this.headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
        // The logo is hidden but keeps its layout space.
        this.logoDorraRioImage.setVisibility(View.INVISIBLE);
        this.fragment = RentHomeFragment.newInstance();
        // No addToBackStack here, so the home fragment is the base that every pop of a shown
        // screen returns to.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The drawer row is marked on start and again on each resume.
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
            // popBackStack is queued rather than run at once, so the count stays fixed while the
            // loop runs and one pop is queued per entry. For example, with 2 entries two pops are
            // queued, then the replace below puts a new home fragment in the container.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            this.fragment = RentHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, this.fragment).commit();
        }
        this.adapter.selectItem(this.currentActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set here as well as in onRestart, so a pause without a stop, such as another activity
        // partly covering this one, also brings the home fragment back on the next resume.
        this.isRestarting = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.isRestarting = true;
    }

    /**
     * Shows the given fragment over the current one; the back button comes back to it.
     */
    private void show(Fragment fragment) {
        // Every click handler except the pay, confirm-result and notice ones goes through this
        // method, so each of those screens can be left with back.
        this.fragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, this.fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void OnClickButtonBalanceRentHome() {
        show(RentBalanceFragment.newInstance());
    }

    @Override
    public void OnClickLastMaturityNoticeRentHome() {
        show(RentLastMaturityNoticeFragment.newInstance());
    }

    @Override
    public void OnClickWaterConsumptionRentHome() {
        show(RentWaterConsumptionFragment.newInstance());
    }

    @Override
    public void OnClickSurveySlsRentHome() {
        show(RentSlsFragment.newInstance());
    }

    @Override
    public void OnClickQuittanceHome() {
        show(QuittanceHomeFragment.newInstance());
    }

    @Override
    public void OnClickDwnQuittanceHome() {
        show(QuittanceDwnHomeFragment.newInstance());
    }

    @Override
    public void OnClickDecompteHome() {
        show(DecompteHomeFragment.newInstance());
    }

    @Override
    public void OnClickButtonJoinRentBalance() {
        show(RentBalanceJoinFragment.newInstance());
    }

    @Override
    public void OnClickButtonPayBalance() {
        // Yes/no prompt; OUI opens the payment site in the browser.
        new PayBuilder(this).show();
    }

    // The three rows ask for the receipts of the last 1, 2 or 3 months as a "quittance" ticket.
    @Override
    public void OnClickButton1Month() {
        // Only the fourth argument differs between the three month rows.
        show(ConfirmQuittanceFragment.newInstance("Demande de document", "Quittance de loyer", "DOC-QUIT", "Quittance du dernier mois"));
    }

    @Override
    public void OnClickButton2Month() {
        show(ConfirmQuittanceFragment.newInstance("Demande de document", "Quittance de loyer", "DOC-QUIT", "Quittances des 2 derniers mois"));
    }

    @Override
    public void OnClickButton3Month() {
        show(ConfirmQuittanceFragment.newInstance("Demande de document", "Quittance de loyer", "DOC-QUIT", "Quittances des 3 derniers mois"));
    }

    @Override
    public void onClickQuittanceConfirmSendDocument(Boolean true_false) {
        // The confirm fragment reports the result of its send here: true shows a success toast and
        // false an error toast, both long.
        Toast.makeText(this, true_false ? "Envoi réussi" : "Une erreur est survenue", Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnClickButtonDecompteHomeListener(String page) {
        // The page string from the statement home is passed unchanged to the text page fragment.
        show(PageMenuTextFragment.newInstance(page));
    }

    @Override
    public void OnClickButtonNoticeView() {
        // Not fired: DecompteHomeFragment hands the notice to the download manager itself.
    }
}
