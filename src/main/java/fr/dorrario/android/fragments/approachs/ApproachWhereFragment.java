/*
 * Shows a bundled HTML page in a WebView under a title chosen by an integer level. newInstance
 * stores the level in the arguments, onCreate reads it back, and initComponents uses it to set the
 * action bar title and load a page. Every level from 100 to 700 uses the same pair of asset pages,
 * picked by the isTablet resource, so only the title differs between levels. Any other level loads
 * nothing and leaves the title untouched.
 */
package fr.dorrario.android.fragments.approachs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.ApproachActivity;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.core.AppConf;

public class ApproachWhereFragment extends Fragment {

    /**
     * Argument key shared by newInstance and onCreate for the level.
     */
    private static final String WHERE_APPROACH = "where_approach";

    private View root;
    private int level;

    public static final ApproachWhereFragment newInstance(int level){
        ApproachWhereFragment Obj = new ApproachWhereFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(WHERE_APPROACH, level);
        Obj.setArguments(bundle);

        return Obj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, level stays 0, so the switch reaches default and the WebView stays
        // empty.
        if (getArguments() != null){
            level = getArguments().getInt(WHERE_APPROACH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_approach_where, container, false);
        AppConf.getInstance().setScreen("/approaches/where", "ApproachWhere", getActivity().getApplicationContext());
        initComponents();


        return root;
    }

    private void initComponents(){

        final WebView partOne = (WebView) root.findViewById(R.id.approach_where_web);
        // Attached before any loadUrl, so the client is in place for the first page load.
        partOne.setWebViewClient(new MyWebViewClient(getActivity()));

        // The levels follow the title strings each case sets: 100 wedding, 200 pacs, 300 divorce,
        // 400 birth, 500 death, 600 move, 700 damage. The title cast requires the host to be an
        // ApproachActivity.
        switch (level){

           case 100:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_wedding);

                // isTablet chooses between the two asset variants; the same check repeats in every
                // case below.
                if(getContext().getResources().getBoolean(R.bool.isTablet)){
                    partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
                }
                else{
                    partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
                }

               break;

           case 200:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_pacs);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }

               break;

           case 300:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_divorce);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }

               break;

           case 400:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_birth);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }

               break;

           case 500:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_family_situation_death);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }

               break;

           case 600:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_move);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }


               break;

           case 700:

               ((ApproachActivity)getActivity()).titleActionBar.setText(R.string.approach_damage);

               if(getContext().getResources().getBoolean(R.bool.isTablet)){
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send.html");
               }
               else{
                   partOne.loadUrl("file:///android_asset/approach_family_situation_wedding_send_tablet.html");
               }

               break;

           default:

               // Unknown levels leave the title as it was and load no page.
               break;

       }

    }

}
