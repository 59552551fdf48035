package fr.dorrario.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import fr.dorrario.android.R;
import fr.dorrario.android.classes.Option;
import fr.dorrario.android.components.MyTextView;

import java.util.ArrayList;

/**
 * Cells of the home grid (template_home_option): the option's icon, its title and its detail line.
 * A tap on a cell marks it and hands its position to the callback.
 */
public class HomeOptionsAdapter extends BaseAdapter {

	/** Evenement lors du click sur une des options */
	public interface HomeOptionsAdapterCallback {
		void clickOnItem(int position);
	}

	private Activity activity;
	private ArrayList<Option> options;
	private HomeOptionsAdapterCallback callback;
	private int selected = -1;

	public HomeOptionsAdapter(Activity activity, ArrayList<Option> options) {
		this.activity = activity;
		this.options = options;
	}

	public void setCallback(HomeOptionsAdapterCallback callback) {
		this.callback = callback;
	}

	/**
	 * Clears the mark of the last tapped cell.
	 */
	public void ResetSelect() {
		this.selected = -1;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.template_home_option, parent, false);
		}
		Option option = options.get(position);
		ImageButton icon = (ImageButton) convertView.findViewById(R.id.template_home_icon);
		icon.setImageResource(option.getIcon());
		MyTextView detail = (MyTextView) convertView.findViewById(R.id.template_home_detail);
		detail.setText(option.getDetail() == null ? option.getTitle() : option.getTitle() + "\n" + option.getDetail());
		convertView.setBackgroundColor(activity.getResources().getColor(position == selected ? R.color.blue_light : android.R.color.transparent));

		View.OnClickListener onClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selected = position;
				notifyDataSetChanged();
				callback.clickOnItem(position);
			}
		};
		icon.setOnClickListener(onClick);
		convertView.setOnClickListener(onClick);
		return convertView;
	}
}
