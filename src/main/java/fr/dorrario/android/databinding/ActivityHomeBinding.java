/*
 * Wraps the activity_home layout: a RelativeLayout root with a grid, a pager with its icon
 * indicator, a news container, next and previous image views, and two title views that may be
 * absent. bind checks the six required children in order and only then looks up the two optional
 * titles, keeping null when they are missing. Callers must null-check titleGrid and titleLogin
 * before use, while the other fields are set on every instance.
 */
package fr.dorrario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;
import fr.dorrario.android.components.MyTextView;
import fr.dorrario.android.pagerindicator.IconPageIndicator;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView homeGridview;

    @NonNull
    public final ViewPager homePager;

    @NonNull
    public final IconPageIndicator homePagerIndicator;

    @NonNull
    public final LinearLayout layoutNews;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final ImageView prevBtn;

    /**
     * Null when the inflated layout has no title_grid view.
     */
    @Nullable
    public final MyTextView titleGrid;

    /**
     * Null when the inflated layout has no title_login view.
     */
    @Nullable
    public final MyTextView titleLogin;

    /**
     * Private; bind passes null only for the two title arguments.
     */
    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull GridView homeGridview,
            @NonNull ViewPager homePager, @NonNull IconPageIndicator homePagerIndicator,
            @NonNull LinearLayout layoutNews, @NonNull ImageView nextBtn,
            @NonNull ImageView prevBtn, @Nullable MyTextView titleGrid, @Nullable MyTextView titleLogin) {
        this.rootView = rootView;
        this.homeGridview = homeGridview;
        this.homePager = homePager;
        this.homePagerIndicator = homePagerIndicator;
        this.layoutNews = layoutNews;
        this.nextBtn = nextBtn;
        this.prevBtn = prevBtn;
        this.titleGrid = titleGrid;
        this.titleLogin = titleLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params, and attaching with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each required child sets id before lookup so the error names the missing one
        int id;
        // Required lookups run in field order and the first missing one wins, so if both
        // home_pager and nextBtn are absent the exception names home_pager.
        missingId: {
            id = R.id.home_gridview;
            // A match anywhere inside the root's children counts, but the root itself is never
            // matched.
            GridView homeGridview = ViewBindings.findChildViewById(rootView, id);
            if (homeGridview == null) {
                break missingId;
            }

            id = R.id.home_pager;
            ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
            if (homePager == null) {
                break missingId;
            }

            id = R.id.home_pager_indicator;
            IconPageIndicator homePagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (homePagerIndicator == null) {
                break missingId;
            }

            id = R.id.layoutNews;
            LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
            if (layoutNews == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.prevBtn;
            ImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
            if (prevBtn == null) {
                break missingId;
            }

            // Optional views: not present in every layout variant
            MyTextView titleGrid = ViewBindings.findChildViewById(rootView, R.id.title_grid);

            // Neither optional lookup sets id, so their absence can never reach the exception
            // below.
            MyTextView titleLogin = ViewBindings.findChildViewById(rootView, R.id.title_login);

            // The cast throws ClassCastException for a root that is not a RelativeLayout.
            return new ActivityHomeBinding((RelativeLayout) rootView, homeGridview, homePager,
                    homePagerIndicator, layoutNews, nextBtn, prevBtn, titleGrid, titleLogin);
        }
        // Reached only by a break, so id holds the last required id tried, which is the one not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
