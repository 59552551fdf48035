package fr.dorrario.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import fr.dorrario.android.R;

/**
 * A compound button: a RelativeLayout inflated from template_mybutton holding a MyTextView label
 * and an ImageView icon. Both are configured from the MyButton styleable attributes. The icon is
 * shown when set from XML or through setIcon and hidden otherwise. disable swaps the enabled,
 * clickable and activated state together with the background drawables, and setPressed turns the
 * label and icon grey while the button is held.
 */
public class MyButton extends RelativeLayout {
	private String ttf;

	public MyButton(Context context) {
		this(context, null);
	}

	/**
	 * defStyle is not used; this constructor behaves like the two-argument one.
	 */
	public MyButton(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	public MyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		ttf = "";
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyButton, 0, 0);
		String text = a.getString(2);
		Drawable image = a.getDrawable(1);
		// Width and height fall back to 12 and 15 pixels when their attributes are absent.
		int width = a.getDimensionPixelOffset(3, 12);
		int height = a.getDimensionPixelOffset(0, 15);
		ttf = a.getString(0);
        // The TypedArray is recycled after all reads and must not be used after this.
        a.recycle();
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.template_mybutton, this, true);
        
        MyTextView textView = (MyTextView) findViewById(R.id.mybutton_text);
        ImageView imageview = (ImageView) findViewById(R.id.mybutton_image);
        
        textView.setText(text);

        // Without an image the ImageView is hidden, so later lookups of mybutton_image still find
        // it.
        if(image != null) {
        	imageview.setImageDrawable(image);
        	// The layout params are changed in place during construction, before the first layout
        	// pass, so they apply without a new layout request.
        	imageview.getLayoutParams().width = width;
        	imageview.getLayoutParams().height = height;
        	// Within the RelativeLayout the icon is drawn above the label.
        	imageview.bringToFront();
        } else {
        	imageview.setVisibility(GONE);
        }
	}
	
	public void setTtf(String ttf) {
		if(ttf != null && !ttf.isEmpty()) {
			
		}
	}
	
	/**
	 * Width and height are in pixels; making the view visible restores an icon that initView hid.
	 */
	public void setIcon(int id, int width, int height) {
		ImageView imageview = (ImageView) findViewById(R.id.mybutton_image);
		imageview.setImageResource(id);
		imageview.setVisibility(VISIBLE);
		imageview.getLayoutParams().width = width;
    	imageview.getLayoutParams().height = height;
		imageview.bringToFront();
	}

	public void setText(String text) {
		MyTextView textView = (MyTextView) findViewById(R.id.mybutton_text);
		textView.setText(text);
	}
	
	/**
	 * A null Boolean throws on unboxing. When disabled, both the container and the label get the
	 * disabled drawable; re-enabling restores the container drawable and makes the label
	 * background transparent.
	 */
	public void disable(Boolean disable) {
		if(disable) {
			this.setClickable(false);
			this.setEnabled(false);
			this.setActivated(false);
			this.setBackgroundResource(R.drawable.mybutton_corner_disabled);
			MyTextView textView = (MyTextView) findViewById(R.id.mybutton_text);
			textView.setBackgroundResource(R.drawable.mybutton_corner_disabled);
		} else {
			this.setClickable(true);
			this.setEnabled(true);
			this.setActivated(true);
			this.setBackgroundResource(R.drawable.mybutton_corner);
			MyTextView textView = (MyTextView) findViewById(R.id.mybutton_text);
			textView.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		// The children are looked up on every call instead of being kept in fields.
		ImageView image = ((ImageView) findViewById(R.id.mybutton_image));
		MyTextView text = ((MyTextView) findViewById(R.id.mybutton_text));
			
		if(pressed) {
			text.setTextColor(Color.GRAY);
			image.setColorFilter(Color.GRAY);
		} else {
			text.setTextColor(Color.WHITE);
			// A transparent filter restores the icon's colours after the grey tint.
			image.setColorFilter(Color.TRANSPARENT);
		}
		super.setPressed(pressed);
	}
}
