/*
 * Lists the top-level problem types as tappable rows and reports the chosen one to the host
 * activity. Row i reads the list stored under the key "i" in the map from AppConf.getEdeals() and
 * takes its label from that list's first entry. A tap sends that label and the index i to the host
 * through OnClickButtonDeclarationProblemTypeListener. The index is an int in the same form the
 * context fragment turns back into its string key with Integer.toString.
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

public class ApproachDeclarationProblemFragment extends Fragment {

    /**
     * Inflated layout, kept so initComponents can find the table.
     */
    private View                                            root;
    /**
     * Host activity, cast in onAttach; a host that does not implement the interface fails there
     * with ClassCastException.
     */
    private OnClickButtonDeclarationProblemTypeListener         callback;

    /**
     * Takes no arguments because every row comes from AppConf's shared data.
     */
    public final static ApproachDeclarationProblemFragment newInstance() {
        return new ApproachDeclarationProblemFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (OnClickButtonDeclarationProblemTypeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_declaration_problem_home, container, false);

        // Reports this screen to AppConf before the rows are built.
        AppConf.getInstance().setScreen("/approaches/declaration-problem", "ApproachDeclarationProblem", getActivity().getApplicationContext());
        initComponents();

        return root;
    }

    /**
     * Resets the action bar title each time the fragment starts.
     */
    @Override
    public void onStart() {
        ((ApproachActivity) getActivity()).titleActionBar.setText(R.string.approach);
        super.onStart();
    }

    /**
     * Adds one row per map entry, in index order.
     */
    private void initComponents() {
        TableLayout                                             table;
        LinkedHashMap<String, ArrayList<HashMap<String, String>>> edeals;
        TableRow                                                row;
        MyTextView                                              ridText;

        table = (TableLayout) root.findViewById(R.id.acccount_detail_change_pass_table);
        edeals = AppConf.getInstance().getEdeals();
        // With no data loaded, the table is left as the layout defines it.
        if (edeals == null) return;
        try {

            // Walks indexes rather than keys, so the map's keys must be "0" through size-1; for a
            // map of 3 entries it reads "0", "1" and "2".
            for (int a = 0; a < edeals.size(); a++) {
                // Final copy of the loop index, so each row's listener reports its own index and
                // not the last value of a.
                final int indexArrayType = a;
                // Only the first entry of each list is read, and only for its "problem" label.
                final HashMap<String, String> type = edeals.get(Integer.toString(a)).get(0);

                row = (TableRow) getActivity().getLayoutInflater().inflate(R.layout.template_declaration_problem, table, false);
                ridText = (MyTextView) row.findViewById(R.id.template_declaration_problem_title);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onClickTypeProblemApproachHome(type.get("problem"), indexArrayType);
                    }
                });
                ridText.setText(type.get("problem"));

                // Inserted at index a, so rows keep the order of the indexes.
                table.addView(row, a);
            }
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /**
     * Implemented by the host activity to receive the chosen problem label and its index.
     */
    public interface OnClickButtonDeclarationProblemTypeListener {
        void onClickTypeProblemApproachHome(String problem, int type);
    }

}
