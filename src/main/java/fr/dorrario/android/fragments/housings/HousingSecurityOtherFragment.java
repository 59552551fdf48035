/*
 * Shows a safety-advice screen for one hazard, chosen by an integer code that newInstance stores
 * in the fragment arguments and onCreate reads back into choice. onCreateView inflates the layout,
 * records the screen with AppConf and calls initComponents. initComponents uses the code to set
 * the title and text, wire or remove the block of emergency-number buttons, and remove or wire the
 * table rows. Each wired row reports a sub-code to the host activity through
 * OnClickButtonHousingSecurityOtherListener, so the host must implement it; onResume also needs
 * the host to be a HousingActivity. One shared touch listener recolors a row's first cell
 * according to the motion event's action.
 */
package fr.dorrario.android.fragments.housings;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.HousingActivity;
import fr.dorrario.android.components.CallBuilder;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.components.PhoneButton;
import fr.dorrario.android.core.AppConf;

public class HousingSecurityOtherFragment extends Fragment {

    /**
     * Key under which newInstance stores the code and onCreate reads it back. Keeping the code in
     * the arguments instead of a constructor lets it survive when the system re-creates the
     * fragment.
     */
    private static final String SECURITY_OTHER_CHOICE = "security_other_choice";

    private View root;
    /**
     * Hazard code from the arguments. initComponents handles 30, 40 and 50 (fire, gas leak and CO,
     * going by the string resources used). Without arguments it stays 0: the phone buttons still
     * get wired, but no row gets a listener.
     */
    private int choice;
    private OnClickButtonHousingSecurityOtherListener callback;

    public static final HousingSecurityOtherFragment newInstance(int choice) {
        HousingSecurityOtherFragment f = new HousingSecurityOtherFragment();

        Bundle bundle = new Bundle();

        bundle.putInt(SECURITY_OTHER_CHOICE, choice);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement the listener
        // interface. Every row click goes through this callback.
        this.callback = (OnClickButtonHousingSecurityOtherListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.choice = getArguments().getInt(SECURITY_OTHER_CHOICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_housing_security_other, container, false);
        AppConf.getInstance().setScreen("/housing/security/other", "HousingSecurityOther", getActivity().getApplicationContext());

        initComponents();

        return root;
    }

    @Override
    public void onResume() {
        // The next two lines cast the host to HousingActivity to set its title and header image,
        // so hosting this fragment in any other activity fails here.
        super.onResume();
        ((HousingActivity) getActivity()).titleActionBar.setText(R.string.housing_home_security);
        ((HousingActivity) getActivity()).headerBackgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.nav_header_without_logo));
    }

    private void initComponents() {

        MyTextView title = (MyTextView) root.findViewById(R.id.housing_security_electric_title);
        LinearLayout phoneBlock = (LinearLayout) root.findViewById(R.id.housing_security_other_phone_block);
        MyTextView phoneContent = (MyTextView) root.findViewById(R.id.housing_security_other_phone_content);
        PhoneButton numberOne = (PhoneButton) root.findViewById(R.id.housing_security_other_number_one);
        PhoneButton numberTwo = (PhoneButton) root.findViewById(R.id.housing_security_other_number_two);
        // Code 40 removes the whole phone block from its container, so it shows no emergency
        // numbers. Every other code keeps the block and wires two buttons for 18 and 112.
        if (this.choice == 40) {
            LinearLayout container = (LinearLayout) root.findViewById(R.id.housing_security_other_container);
            container.removeView(phoneBlock);

            title.setText(R.string.housing_security_gas_leak);
        } else {
            numberOne.setText("18");
            numberTwo.setText("112");

            numberOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number passed to CallBuilder is a separate literal from the button text,
                    // so changing the text alone does not change what gets passed.
                    CallBuilder callBuilder = new CallBuilder(getActivity(), "18");
                    callBuilder.show();
                }
            });

            numberTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallBuilder callBuilder = new CallBuilder(getActivity(), "112");
                    callBuilder.show();
                }
            });

            // Only 30 and 50 set the title and content here. Any other code leaves the layout's
            // own texts.
            switch (this.choice) {
                case 30:
                    title.setText(R.string.housing_security_fire);

                    phoneContent.setText(R.string.housing_security_fire_content);
                    break;
                case 50:
                    title.setText(R.string.housing_security_co);

                    phoneContent.setText(R.string.housing_security_co_content);
                    break;
            }
        }

        TableLayout table = (TableLayout) root.findViewById(R.id.housing_security_other_table);
        TableRow rowOne = (TableRow) root.findViewById(R.id.housing_security_other_row_react);
        TableRow rowTwo = (TableRow) root.findViewById(R.id.housing_security_other_row_inform);
        TableRow rowThree = (TableRow) root.findViewById(R.id.housing_security_other_row_risk);
        TableRow rowFour = (TableRow) root.findViewById(R.id.housing_security_other_row_know);

        // Row two is removed for 40 and 50, then nulled, so only case 30, which keeps the row, can
        // use it.
        if (this.choice == 40 || this.choice == 50) {
            table.removeView(rowTwo);
            rowTwo = null;
        }

        // Each case gives its remaining rows sub-codes that count up from choice + 1 in row order,
        // skipping the removed row. For 40, rows one, three and four report 41, 42 and 43.
        switch (this.choice) {
            case 30:
                rowOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(31);
                    }
                });
                // The touch listener only recolors the row. It returns false, so the row still
                // handles the tap and the click listener fires.
                rowOne.setOnTouchListener(onTouchListener);

                rowTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(32);
                    }
                });
                rowTwo.setOnTouchListener(onTouchListener);

                rowThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(33);
                    }
                });
                rowThree.setOnTouchListener(onTouchListener);

                rowFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(34);
                    }
                });
                rowFour.setOnTouchListener(onTouchListener);
                break;
            case 40:
                rowOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(41);
                    }
                });
                rowOne.setOnTouchListener(onTouchListener);

                rowThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(42);
                    }
                });
                rowThree.setOnTouchListener(onTouchListener);

                rowFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(43);
                    }
                });
                rowFour.setOnTouchListener(onTouchListener);
                break;
            case 50:
                rowOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(51);
                    }
                });
                rowOne.setOnTouchListener(onTouchListener);

                rowThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(52);
                    }
                });
                rowThree.setOnTouchListener(onTouchListener);

                rowFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.OnClickButtonHousingSecurityOther(53);
                    }
                });
                rowFour.setOnTouchListener(onTouchListener);
                break;
        }
    }

    /**
     * Shared by every wired row. It assumes each row's first child is a MyTextView; any other
     * first child makes the cast fail.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The four listed action codes turn the first cell blue_dorrario. Any other action
            // sets it back to dark gray.
            if (event.getAction() == 2 || event.getAction() == 0 || event.getAction() == 9 || event.getAction() == 7) {
                ((MyTextView) ((TableRow) v).getChildAt(0))
                        .setTextColor(getActivity().getResources().getColor(R.color.blue_dorrario));
            } else {
                ((MyTextView) ((TableRow) v).getChildAt(0))
                        .setTextColor(Color.DKGRAY);
            }

            return false;
        }
    };

    /**
     * Implemented by the host activity, which receives the sub-code of the tapped row.
     */
    public interface OnClickButtonHousingSecurityOtherListener {
        public void OnClickButtonHousingSecurityOther(int choice);
    }
}
