/*
 * A TextView that loads its typeface from an asset file named by the TextFont attribute or by
 * setTtfName; both paths go through init.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import fr.dorrario.android.R;

public class MyTextView extends TextView {
	Context context;
	String ttfName;
	
	public MyTextView(Context context) {
		super(context);
		this.context = context;
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// With no attribute, ttfName stays empty and the default typeface is kept.
		ttfName = "";
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0);
		// This local shadows the field; it is copied into the field only when non-empty.
		String ttfName = a.getString(0);
        a.recycle();
        
        if(ttfName != null && !ttfName.isEmpty()) {
        	this.ttfName = ttfName;
        	init();
        }
	}
	
	/**
	 * Reads the ttfName field, so callers set that field before calling init.
	 */
	private void init() {
		Typeface font = Typeface.createFromAsset(this.context.getAssets(), ttfName);
		this.setTypeface(font);
	}
	
	/**
	 * Unlike the constructor, this does not check for an empty name before loading.
	 */
	public void setTtfName(String ttfName) {
		this.ttfName = ttfName;
		this.init();
	}
}
