/*
 * An EditText that loads its typeface from an asset file named by the TextFont attribute or by
 * setTtf, and that can cap its input length.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import fr.dorrario.android.R;

public class MyEditText extends EditText {
	Context context;
	String ttfName;
	
	public MyEditText(Context context) {
		super(context);
		this.context = context;
	}
	
	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0);
		String TTFfilename = a.getString(0);
        a.recycle();
        
        // A missing or empty attribute leaves the default typeface.
        if(TTFfilename != null && !TTFfilename.isEmpty()) {
        	setTtf(TTFfilename);
        }
	}
	
	public void setTtf(String ttfName) {
		this.ttfName = ttfName;
		// The path is relative to assets; a missing file makes createFromAsset throw.
		Typeface font = Typeface.createFromAsset(this.context.getAssets(), this.ttfName);
		this.setTypeface(font);
	}
	
	public void setMaxLength(int maxLength) {
		// Replaces every existing input filter, including any set from XML, with one length
		// filter.
		this.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
	}
}
