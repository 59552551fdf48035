/*
 * Draws the dots itself in onDraw, sized in onMeasure from the attached pager's page count;
 * setViewPager must be called before any dot shows, since with no pager or adapter the count is 0.
 */
package fr.dorrario.android.pagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import fr.dorrario.android.R;

/**
 * Page indicator under a ViewPager: one dot per page, the dot of the current page in blue. It
 * follows the pager's page changes.
 */
public class IconPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dot radius; each dot takes a square of four radii. */
    private final float radius;
    private ViewPager viewPager;

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels: on a screen of density 2 the radius is 8 px.
        this.radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // The page count may change the measured width, so layout is redone as well as drawing.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes four radii: for 3 pages and radius 8 that is 96 px plus padding, which
        // resolveSize then fits to the parent's limits.
        int width = (int) (getCount() * 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (4 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // The row of dots is centred in the view.
        float x = (getWidth() - count * 4 * radius) / 2 + 2 * radius;
        // With width 200, 3 pages and radius 8, x is 68, giving centres at 68, 100 and 132; with
        // count 0 nothing runs, so a missing pager is never read.
        for (int i = 0; i < count; i++) {
            paint.setColor(getResources().getColor(i == viewPager.getCurrentItem() ? R.color.blue_dorrario : R.color.ap_gray));
            canvas.drawCircle(x + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
