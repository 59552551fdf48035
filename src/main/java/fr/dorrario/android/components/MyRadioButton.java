/*
 * A RadioButton whose typeface is loaded from an asset file named by the TextFont attribute in XML
 * or passed to setTtf.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import fr.dorrario.android.R;

public class MyRadioButton extends RadioButton {
	String ttf;
	Context context;
	
	public MyRadioButton(Context context) {
		super(context);
		this.context = context;
	}
	
	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0);
		// This local shadows the field, which setTtf sets; a null or empty name keeps the default
		// typeface.
		String ttf = a.getString(0);
        a.recycle();
        
        if(ttf != null && !ttf.isEmpty()) {
        	setTtf(ttf);
        }
	}
	
	public void setTtf(String ttfString) {
		this.ttf = ttfString;
		// The path is relative to assets; createFromAsset throws when the file is not there.
		Typeface font = Typeface.createFromAsset(this.context.getAssets(), ttf);
		this.setTypeface(font);
	}
}
