/*
 * Supplies a ViewPager through FragmentStatePagerAdapter: getCount is the number of articles, and
 * getItem builds a new page fragment for the article at that index each time the pager asks for
 * one.
 */
package fr.dorrario.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.dorrario.android.classes.Article;
import fr.dorrario.android.fragments.TabContentFragment;

import java.util.ArrayList;

/**
 * A carousel of news or advice: one TabContentFragment page per article.
 */
public class ArticlePagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * This is the caller's list itself; the pager sees changes only after notifyDataSetChanged.
	 */
	private ArrayList<Article> articles;

	public ArticlePagerAdapter(FragmentManager fm, ArrayList<Article> articles) {
		super(fm);
		this.articles = articles;
	}

	@Override
	public Fragment getItem(int position) {
		return TabContentFragment.newInstance(articles.get(position));
	}

	@Override
	public int getCount() {
		return articles.size();
	}
}
