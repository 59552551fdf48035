/*
 * Builds the contact home screen. It shows the sector head's name, opening hours parsed from the
 * sector schedule string, the sector's address, two fixed service messages and call buttons. The
 * host must implement OnClickButtonsContactHomeListener (cast in onAttach) and be a BaseActivity
 * and a ContactActivity (cast in onCreate and onStart). The emergency row forwards to the
 * listener. onCreate takes over the activity's back button so it pops this fragment manager's back
 * stack, or finishes the activity when that stack is empty. A touch listener recolours the row's
 * first child while it is pressed or hovered.
 */
package fr.dorrario.android.fragments.contacts;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ContactActivity;
import fr.dorrario.android.components.BaseActivity;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;
import fr.dorrario.android.models.Sector;

import org.apache.commons.lang.WordUtils;

import java.util.Arrays;
import java.util.List;

public class ContactHomeFragment extends Fragment {

    /**
     * Set in onAttach from the host activity, and used by the emergency-numbers row.
     */
    private OnClickButtonsContactHomeListener callback;

    private View root;

    /**
     * Callbacks the host implements; this fragment only calls OnClickNumbersEmergencyContactHome.
     */
    public interface OnClickButtonsContactHomeListener{
        void OnClickDeclareProblemContactHome();
        void OnClickInformAnnoyanceContactHome();
        void OnClickNumbersEmergencyContactHome();
    }

    public static final ContactHomeFragment newInstance(){
        return new ContactHomeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host does not implement the listener
        // interface.
        super.onAttach(activity);

        // Cast l'activité courante en listener des boutons.
        callback = (OnClickButtonsContactHomeListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is installed on the activity's shared back button, not on a view of this
        // fragment.
        BaseActivity bActivity = (BaseActivity) getActivity();
        bActivity.showBackBtn();
        bActivity.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                // With entries on the back stack, one entry is popped; with none, the whole
                // activity is closed.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_contact_home, container, false);

        // Registers this screen's path and name with AppConf each time the view is created.
        AppConf.getInstance().setScreen("/contacts/home", "ContactHome", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        ((ContactActivity)getActivity()).titleActionBar.setText(R.string.contact_home_app_name);
    }

    /**
     * Needs root to be inflated first, since every view is looked up through it.
     */
    private void initComponents() {
        List<String> paramsDay;

        LinearLayout block = root.findViewById(R.id.contact_home_block_one);
        MyTextView fullName = root.findViewById(R.id.contact_home_fullname_head);
        MyTextView scheduleTitle = root.findViewById(R.id.contact_home_schedule);
        MyTextView sectorPlace = root.findViewById(R.id.contact_home_sector_place);
        MyTextView sectorStreet = root.findViewById(R.id.contact_home_sector_street);
        MyTextView sectorCity = root.findViewById(R.id.contact_home_sector_city);
        final TextView textViewMessage = root.findViewById(R.id.contact_home_text_service);
        final TextView textViewMessage2 = root.findViewById(R.id.contact_home_text2_service);

        // Affiche la phrase du service d'urgence
        textViewMessage.setText(Html.fromHtml("Hors horaires d’ouverture de la plateforme d’accueil client et pour toutes les situations <b>nécessitant une intervention d’urgence</b>,", Html.FROM_HTML_MODE_LEGACY));
        // Both messages are fixed HTML strings, so the <b> tags render as bold text.
        textViewMessage2.setText(Html.fromHtml("<b>Contactez le service d’astreinte</b> (coût d'un appel local)", Html.FROM_HTML_MODE_LEGACY));

        Sector sector = AppConf.getInstance().getSector();
        // Without a sector, the name, hours and address views keep their layout values.
        if (sector != null) {
            // The first name is fully recapitalised and the last name is shown as stored, for
            // example "jEAN" gives "Jean".
            fullName.setText(WordUtils.capitalizeFully(sector.getFirstnameHead()) + " " + sector.getLastnameHead());
            String sectorSchedule = sector.getSchedule();
            if (sectorSchedule != null && !sectorSchedule.isEmpty()) {
                // The schedule is split into days by ";" and each day into name and hours by ":".
                // For example, "lundi:9h-12h;mardi:14h-17h" puts "Lundi" in the title view and
                // adds "9h-12h", then adds "Mardi" and "14h-17h" as new views.
                String[] schedules = sectorSchedule.split(";");
                for (int i = 0; i < schedules.length; i++) {
                    // The first day always fills the existing title view, even without hours;
                    // later days are skipped unless they have both parts.
                    if(i==0){
                        paramsDay =  Arrays.asList(schedules[i].split(":"));
                        // Ajout des textview pour le nom des jours.
                        scheduleTitle.setText(WordUtils.capitalizeFully(paramsDay.get(0).trim()));
                        // Ajout dynamiquement des textview pour les horaires.
                        if(paramsDay.size() >= 2){
                            MyTextView tv = new MyTextView(getActivity());
                            LinearLayout.LayoutParams lpTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            tv.setLayoutParams(lpTv);
                            tv.setTextSize(14);
                            tv.setText(WordUtils.capitalizeFully(paramsDay.get(1).trim()));

                            block.addView(tv);
                        }
                    }else {
                        paramsDay = Arrays.asList(schedules[i].split(":"));

                        if (paramsDay.size() >= 2) {
                            // Ajout des textview pour le nom des jours.
                            MyTextView tv0 = new MyTextView(getActivity());
                            LinearLayout.LayoutParams lpTv0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            tv0.setLayoutParams(lpTv0);
                            tv0.setTextSize(14);
                            tv0.setText(WordUtils.capitalizeFully(paramsDay.get(0).trim()));

                            // Ajout des textview pour les horaires.
                            MyTextView tv1 = new MyTextView(getActivity());
                            LinearLayout.LayoutParams lpTv1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            tv1.setLayoutParams(lpTv1);
                            tv1.setTextSize(14);
                            tv1.setText(WordUtils.capitalizeFully(paramsDay.get(1).trim()));

                            block.addView(tv0);
                            block.addView(tv1);
                        }
                    }
                }
            }
            // Récupère le nom de la résidence, si aucun n'est renseigné, on récupère le nom de la commune.
            if (sector.getName() != null && !sector.getName().equals("{}") && !sector.getName().isEmpty()) {
                sectorPlace.setText(WordUtils.capitalizeFully(sector.getName()));
            } else {
                sectorPlace.setText(WordUtils.capitalizeFully(sector.getCity()));
            }
            sectorStreet.setText(sector.getStreet().toLowerCase());
            // capitalize only uppercases first letters without lowering the rest, so "PARIS" stays
            // "PARIS", unlike capitalizeFully used for the place.
            sectorCity.setText(sector.getPostalCode() + " " + WordUtils.capitalize(sector.getCity()));
        }

        /*
         * Element cliquable <tr> pour afficher la liste des numéros d'urgence.
         */
        TableRow contactHomeRowButton1 = root.findViewById(R.id.contact_home_row_number_emergency);
        contactHomeRowButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.OnClickNumbersEmergencyContactHome();
            }
        });
        // The touch listener returns false, so the click listener above still fires.
        contactHomeRowButton1.setOnTouchListener(onTouchListener);

        /*
         * Bouton de la fonction utilitaire CallBuilder
         */
        PhoneButton contactHomePhoneButton1 = root.findViewById(R.id.contact_home_my_home_point);
        contactHomePhoneButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the sector read above; without a sector no call is offered. The sector
                // phone only decides whether the call is offered; the number dialled is fixed.
                if (sector != null && !sector.getPhone().isEmpty()) {
                    new CallBuilder(getActivity(), "0100000001").show();
                }
            }
        });
        PhoneButton contactHomePhoneButton2 = root.findViewById(R.id.contact_home_button_service);
        contactHomePhoneButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always dials a fixed number, with no sector check.
                new CallBuilder(getActivity(), "0100000002").show();
            }
        });

    }

    /**
     * Field initializer, so the listener exists before onCreateView attaches it to the row.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down, move and hover enter or move colour the text blue; every other action, such as
            // up, cancel or hover exit, sets it to dark grey. The row's first child must be a
            // MyTextView.
            if(event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_HOVER_ENTER || event.getAction() == MotionEvent.ACTION_HOVER_MOVE  ) {

                MyTextView textViewText1 = (MyTextView) ((TableRow)v).getChildAt(0);
                textViewText1.setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                MyTextView textViewText = (MyTextView) ((TableRow)v).getChildAt(0);
                textViewText.setTextColor(Color.DKGRAY);
            }
            // Returning false leaves the event unconsumed, so the row's click handling still runs.
            return false;
        }
    };

}
