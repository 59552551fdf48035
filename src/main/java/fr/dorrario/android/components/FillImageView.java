/*
 * Image view that measures itself to the drawable's aspect ratio within the space offered. It
 * keeps the full width when the image is wider relative to the frame or the height is
 * unconstrained, and keeps the full height otherwise. With no drawable it measures 0 by 0, and any
 * exception falls back to the standard measurement.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FillImageView extends ImageView {

    public FillImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillImageView(Context context) {
        super(context);
    }

    public FillImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();

            if (d == null) {
                setMeasuredDimension(0, 0);
                return;
            }

            // Example: a 400x200 drawable has ratio 2; a 300x300 frame (ratio 1) keeps the width
            // and measures 300x150, while a 600x200 frame (ratio 3) keeps the height and measures
            // 400x200.
            float image = (float) d.getIntrinsicWidth() / d.getIntrinsicHeight();

            float frame = (float) MeasureSpec.getSize(widthMeasureSpec) / MeasureSpec.getSize(heightMeasureSpec);

            if (image >= frame || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                int w = MeasureSpec.getSize(widthMeasureSpec);
                setMeasuredDimension(w, (int) (w / image));
            } else {
                int h = MeasureSpec.getSize(heightMeasureSpec);
                setMeasuredDimension((int) (h * image), h);
            }
        } catch (Exception e) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
