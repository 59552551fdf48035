/*
 * Lists the sub-problems stored for one problem type and reports the row the user picks to the
 * host activity. The "type" argument becomes a string key into the map from AppConf.getEdeals(),
 * and each entry in the list under that key becomes one table row labelled with the entry's "type"
 * value. A tap sends the "problem" argument, the entry's "type" and its "edeal" value to the host
 * through OnClickButtonContextProblemTypeListener. The host activity must implement that
 * interface, because onAttach casts it.
 */
package fr.dorrario.android.fragments.approachs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ApproachDeclarationProblemContextFragment extends Fragment {

    /**
     * Inflated layout, kept so initComponents can look up the table inside it.
     */
    private View                                            root;
    private OnClickButtonContextProblemTypeListener         callback;
    /**
     * Problem type taken from the "type" argument, used as a map key after Integer.toString, so 3
     * becomes "3".
     */
    private int                                             level;
    /**
     * Problem label from the arguments, passed back unchanged in every row's click callback.
     */
    private String                                          problem;

    /**
     * Puts both values in the arguments Bundle, which the framework restores when it re-creates
     * the fragment.
     */
    public static ApproachDeclarationProblemContextFragment newInstance(String problem, int type) {
        ApproachDeclarationProblemContextFragment   fragment;
        Bundle                                      arguments;

        fragment = new ApproachDeclarationProblemContextFragment();
        arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("problem", problem);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement the listener.
        callback = (OnClickButtonContextProblemTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_declaration_problem_home, container, false);

        // Without arguments, level keeps its default of 0 and the lookup key is "0".
        if (getArguments() != null) {
            level = getArguments().getInt("type");
        }
        problem = getArguments().getString("problem");
        AppConf.getInstance().setScreen("/approaches/declaration-problem-context", "ApproachDeclarationProblemContext", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    /**
     * Resets the action bar title every time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach);
        super.onStart();
    }

    /**
     * Adds one clickable row per entry in the list stored under this fragment's level key.
     */
    private void initComponents() {
        TableLayout                                             table;
        LinkedHashMap<String, ArrayList<HashMap<String, String>>> edeals;
        ArrayList<HashMap<String, String>>                      array;
        TableRow                                                row;
        MyTextView                                              ridText;

        table = (TableLayout) root.findViewById(R.id.acccount_detail_change_pass_table);
        edeals = AppConf.getInstance().getEdeals();
        // With no data loaded, the table is left as the layout defines it.
        if (edeals == null) return;
        try {
            // For level 2 this reads the list stored under the key "2".
            array = edeals.get(Integer.toString(level));
            for (int a = 0; a < array.size(); a++) {
                // Declared final so the anonymous click listener can capture this row's entry.
                final HashMap<String, String> type = array.get(a);

                // Inflated without attaching, then added at index a, so rows appear in list order.
                row = (TableRow) getActivity().getLayoutInflater().inflate(R.layout.template_declaration_problem, table, false);
                ridText = (MyTextView) row.findViewById(R.id.template_declaration_problem_title);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onClickContextProblemApproachHome(problem, type.get("type"), type.get("edeal"));
                    }
                });
                ridText.setText(type.get("type"));

                table.addView(row, a);
            }
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /**
     * Implemented by the host activity to receive the chosen problem, sub-type and its "edeal"
     * value.
     */
    public interface OnClickButtonContextProblemTypeListener {
        void onClickContextProblemApproachHome(String problem, String type, String edeal);
    }
}
