package fr.dorrario.android.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Permet de définir une vue carrée a partir de ses propres attributs (layout_height = widthMeasureSpec)
 * 
 *
 */
public class SquareView extends RelativeLayout {

	public SquareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width spec is also passed as the height spec, so the measured height equals the
		// width.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

}
