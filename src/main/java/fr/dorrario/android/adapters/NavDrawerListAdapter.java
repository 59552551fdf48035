/*
 * Fills the drawer list from a fixed array of 14 titles, with a title's index as its position and
 * id. getView paints the row that selectItem last marked in blue and every other row in black.
 * Activities call selectItem with their drawer index, as RentActivity does with 1.
 */
package fr.dorrario.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;

/**
 * Rows of the right-hand drawer. Their order is the one of BaseActivity.changeActivity and of
 * AppConf.*_ACTIVITY: 0 home ... 12 settings, 13 log out. The selected row is shown in blue.
 */
public class NavDrawerListAdapter extends BaseAdapter {

    private Context context;
    private String[] titles;
    /**
     * -1 matches no position, so no row is blue until selectItem is called.
     */
    private int selected = -1;

    public NavDrawerListAdapter(Context context) {
        this.context = context;
        // The index in this array is the drawer position, so an entry must not be moved on its
        // own. Four titles are literal French strings and the rest come from string resources.
        this.titles = new String[] {
                "Accueil",
                context.getString(R.string.rent_app_name),
                context.getString(R.string.housing_app_name),
                context.getString(R.string.contact_home_app_name),
                context.getString(R.string.approach),
                context.getString(R.string.account_app_name),
                context.getString(R.string.owner_app_name),
                context.getString(R.string.question_app_name),
                context.getString(R.string.live_together_app_name),
                context.getString(R.string.dataprotection_app_name),
                "Politique de confidentialité",
                context.getString(R.string.legal_information_app_name),
                "Paramètres",
                "Déconnexion"
        };
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        MyTextView title = (MyTextView) convertView.findViewById(R.id.title);
        title.setText(titles[position]);
        // The colour is set on every bind because a recycled row can still carry the blue of the
        // row it showed before.
        title.setTextColor(context.getResources().getColor(position == selected ? R.color.blue_dorrario : R.color.ap_black));
        return convertView;
    }

    /**
     * Marks the row of the screen now shown.
     */
    public void selectItem(int position) {
        // notifyDataSetChanged rebinds all rows, so the previously marked row goes back to black.
        // A position outside 0 to 13 leaves every row black.
        this.selected = position;
        notifyDataSetChanged();
    }
}
