/*
 * Compound button that inflates a template holding a text view and an image view into this
 * RelativeLayout and fills them from the MyButton styleable attributes. Callers can change the
 * text, size, font, height and icon afterwards, and each setter except setTtf looks its child up
 * again if the reference is null. setPressed swaps the text colour and the call icon on every
 * press-state change, replacing any icon set earlier.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import fr.dorrario.android.R;

/**
 * Componant personalise incluanct 2 éléments: une image et un texte
 * 
 *
 */
public class PhoneButton extends RelativeLayout {
	private Context context;
	MyTextView tv;
	ImageView iv;
	private String ttf = "";

	public PhoneButton(Context context) {
		this(context, null);
	}

	public PhoneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context, attrs);
	}

	public PhoneButton(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	/**
	 * Initialise la vue
	 */
	private void initView(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.MyButton, 0, 0);

		String text = a.getString(2);
		int iconWidth, iconHeight;
		Drawable icon = a.getDrawable(1);

		// Defaults are raw pixels, 12 by 15, when the attributes are unset; a value written as
		// 24dp on a 2.0-density screen comes out as 48.
		iconWidth = a.getDimensionPixelOffset(3, 12);
		iconHeight = a.getDimensionPixelOffset(0, 15);

		ttf = a.getString(0);
		a.recycle();

		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this with attachToRoot true puts the template's views under this layout, which
		// is why findViewById on this finds them just below.
		li.inflate(R.layout.template_phonebutton, this, true);
		tv = (MyTextView) findViewById(R.id.mybutton_text);
		iv = (ImageView) findViewById(R.id.mybutton_image);
		if (text != null && !text.isEmpty()) {
			tv.setText(text);
		} else {
			tv.setText("ubuntu_medium.ttf");
		}

		if (icon != null) {
			iv.setImageDrawable(icon);
			// Sizes are written straight into the existing layout params. bringToFront then
			// requests a layout that applies them, and it moves the image to the end of the child
			// list so it draws over the text.
			iv.getLayoutParams().width = iconWidth;
			iv.getLayoutParams().height = iconHeight;
			iv.bringToFront();
		} else {
			// The view leaves the hierarchy but iv keeps its reference: setIcon puts it back, and
			// setPressed still reaches it.
			removeView(iv);
		}
	}

	public void setHeight(int height) {
		if (tv == null) {
			tv = (MyTextView) findViewById(R.id.mybutton_text);
		}

		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) tv
				.getLayoutParams();
		rlp.height = height;
		tv.setLayoutParams(rlp);
	}

	/**
	 * Defini la police du composant
	 * 
	 * @param fontName
	 */
	public void setTtf(String fontName) {
		// Null or empty names are ignored and leave the current font in place; tv must already be
		// set, since this setter has no lookup fallback.
		if (fontName != null && !fontName.isEmpty()) {
			ttf = fontName;
			tv.setTtfName(ttf);
		}
	}

	/**
	 * Definir l'icon
	 */
	public void setIcon(int iconId, int iconWidth, int iconHeight) {
		if (iv == null) {
			iv = (ImageView) findViewById(R.id.mybutton_image);
		}
		if (iv.getParent() == null) {
			addView(iv);
		}

		iv.setImageResource(iconId);

		iv.getLayoutParams().width = iconWidth;
		iv.getLayoutParams().height = iconHeight;
		iv.bringToFront();
	}

	/**
	 * Defini le texte du composant
	 * 
	 * @param text
	 */
	public void setText(String text) {
		if (tv == null) {
			tv = (MyTextView) findViewById(R.id.mybutton_text);
		}

		tv.setText(text);
	}

	public void setText(int id) {
		if (tv == null) {
			tv = (MyTextView) findViewById(R.id.mybutton_text);
		}

		tv.setText(id);
	}

	public void setTextsize(float textsize) {
		if (tv == null) {
			tv = (MyTextView) findViewById(R.id.mybutton_text);
		}
		// Units are density-independent pixels, so 14 becomes 28 px at density 2.0, and the user's
		// font scale is not applied.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textsize);
	}

	/**
	 * Changer l'icon et la couleur du texte
	 */
	@Override
	public void setPressed(boolean pressed) {
		// Each press-state change overwrites the icon with one of the two call drawables, whatever
		// setIcon set. Both tv and iv must be non-null here.
		if (pressed) {
			tv.setTextColor(getResources().getColor(R.color.blue_dorrario));
			iv.setImageResource(R.drawable.ic_action_call_active);
		} else {
			tv.setTextColor(getResources().getColor(R.color.login_button_color));
			iv.setImageResource(R.drawable.ic_action_call);
		}
		super.setPressed(pressed);
	}

}
