/*
 * Shows the "how" text for one approach. newInstance stores an integer level in the arguments,
 * onCreate reads it back, and initComponents picks the action bar title and body text from it.
 * Levels 100 to 500 each have their own title and text, while 600 and 700 set their own title with
 * a shared text block. Any other level leaves both as the layout and the activity already had
 * them.
 */
package fr.dorrario.android.fragments.approachs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.core.AppConf;

public class ApproachHowFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the level and onCreate reads it back.
     */
    protected static final String APPROACH_HOW_LVL = "approach_how_lvl";

    private View root;
    private int level;

    public static final ApproachHowFragment newInstance(int level){
        ApproachHowFragment Obj = new ApproachHowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(APPROACH_HOW_LVL, level);
        Obj.setArguments(bundle);

        return Obj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance, level stays 0 and
        // the switch falls to default.
        if (getArguments() != null){
            level = getArguments().getInt(APPROACH_HOW_LVL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_how, container, false);
        AppConf.getInstance().setScreen("/approaches/how", "ApproachHow", getActivity().getApplicationContext());
        initComponents();


        return root;
    }

    private void initComponents(){

       final MyTextView partOne = (MyTextView) root.findViewById(R.id.approach_how_text_one);

       // For example, newInstance(300) sets the divorce title and the divorce how text. The title
       // lives in the host, so the host must be an ApproachActivity.
       switch (level){

           case 100:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_wedding);
               partOne.setText(R.string.approach_family_situation_wedding_how);

               break;

           case 200:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_pacs);
               partOne.setText(R.string.approach_family_situation_pacs_how);

               break;

           case 300:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_divorce);
               partOne.setText(R.string.approach_family_situation_divorce_how);

               break;

           case 400:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_birth);
               partOne.setText(R.string.approach_family_situation_birth_how);

               break;

           case 500:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_death);
               partOne.setText(R.string.approach_family_situation_death_how);

               break;

           case 600:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_move);
               // Both 600 and 700 show the same block text and differ only in title.
               partOne.setText(R.string.lorem_ipsum_block);

               break;

           case 700:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_damage);
               partOne.setText(R.string.lorem_ipsum_block);

               break;

           // Unknown levels change nothing on screen.
           default:

               break;

       }

    }

}
