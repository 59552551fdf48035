/*
 * Supplies a ViewPager through FragmentStatePagerAdapter: getCount is the number of picture URLs,
 * and getItem builds a new page fragment for the URL at that index whenever the pager asks for
 * one.
 */
package fr.dorrario.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.dorrario.android.fragments.owners.OwnerAnnouncementViewPagerFragment;

import java.util.ArrayList;

/**
 * The photos of a home for sale: one OwnerAnnouncementViewPagerFragment page per picture URL.
 */
public class AnnouncementAdapter extends FragmentStatePagerAdapter {

	/**
	 * This is the caller's own list, not a copy, so changes to it appear only after
	 * notifyDataSetChanged.
	 */
	private ArrayList<String> pictures;

	public AnnouncementAdapter(FragmentManager fm, ArrayList<String> pictures) {
		super(fm);
		this.pictures = pictures;
	}

	@Override
	public Fragment getItem(int position) {
		return OwnerAnnouncementViewPagerFragment.newInstance(pictures.get(position));
	}

	@Override
	public int getCount() {
		return pictures.size();
	}
}
