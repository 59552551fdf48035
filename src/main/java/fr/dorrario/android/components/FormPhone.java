/*
 * A form row that binds one ClientPhone to a spinner showing its type and a text field holding its
 * number. init inflates template_form_phone, prefills both views from the ClientPhone when its
 * type and phone are both non-empty, then disables the spinner. It attaches key, text-change and
 * focus-loss listeners that copy the text field back into that same ClientPhone. getClientPhone
 * hands out this shared instance, so a caller reads the user's edits from it directly.
 */
package fr.dorrario.android.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import fr.dorrario.android.R;
import fr.dorrario.android.models.ClientPhone;

import java.util.ArrayList;
import java.util.Arrays;

public class FormPhone extends RelativeLayout {
	private Context context;
	private MyEditText text;
	private ClientPhone clientPhone;
	private String[] spinnerArray;
	private Spinner spinner;
	
	public FormPhone(Context context) {
		super(context);
		this.context = context;
		this.clientPhone = new ClientPhone();
		this.init();
	}
	
	/**
	 * The passed instance is kept, not copied, so edits made in the form change the caller's
	 * object; a null one skips the prefill in init.
	 */
	public FormPhone(Context context, ClientPhone clientPhone) {
		super(context);
		this.context = context;
		this.clientPhone = clientPhone;
		this.init();
	}
	
	/**
	 * Must run after clientPhone is assigned by the constructor, since the prefill reads it.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.template_form_phone, this, true);
		this.spinner = (Spinner) findViewById(R.id.template_form_phone_spinner);
		this.text = (MyEditText) findViewById(R.id.template_form_phone_phone);
		
		this.spinnerArray = getResources().getStringArray(R.array.createuser_spinner_phone_options);
		
		// On remplit le formulaire
		if(this.clientPhone != null && this.clientPhone.getType() != null && this.clientPhone.getPhone() != null && !this.clientPhone.getType().isEmpty() && !this.clientPhone.getPhone().isEmpty()) {
			
			if(Arrays.asList(this.spinnerArray).contains(this.clientPhone.getType())) {
				int indexToSelect = 0;
				// The loop keeps the last matching index, so if the type appeared twice in the
				// string array the later entry would be selected.
				for(int i = 0; i < this.spinnerArray.length; i++) {
					if(this.spinnerArray[i].equals(this.clientPhone.getType())) {
						indexToSelect = i;
					}
				}
				final int indexToSelectFinal = indexToSelect;
				// The selection is queued with post, so it runs after init returns rather than
				// during construction.
				this.spinner.post(new Runnable() {
				    @Override
				    public void run() {
				    	spinner.setSelection(indexToSelectFinal);
				    }
				});
			} else {
				// A type not among the resource options is appended as the final entry, so it can
				// still be shown; for example 3 options plus the custom type give size 4, and
				// index 3 is selected.
				ArrayList<String> futurSpinnerArray = new ArrayList<String>(Arrays.asList(spinnerArray));
				futurSpinnerArray.add(this.clientPhone.getType());
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item, futurSpinnerArray);
				this.spinner.setAdapter(adapter);
				final int indexToSelectFinal = futurSpinnerArray.size() - 1;
				this.spinner.post(new Runnable() {
				    @Override
				    public void run() {
				    	spinner.setSelection(indexToSelectFinal);
				    }
				});
			}
			System.out.println(this.clientPhone.getPhone());
			// The number is also set through post; when it lands, the TextWatcher below writes it
			// back into clientPhone.
			this.text.post(new Runnable() {
			    @Override
			    public void run() {
			    	text.setText(clientPhone.getPhone());
			    }
			});
		}
		
		this.spinner.setEnabled(false); // Le spinner ne doit pas être modifiable
		
		this.text.setOnFocusChangeListener(this.onFocusChangeTextView);
		// Returning false lets the key event continue to the field; the text read here may not yet
		// include that key, which afterTextChanged covers.
		this.text.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				MyEditText textView = (MyEditText) v;
				clientPhone.setPhone(textView.getText().toString());
				
				return false;
			}
		});
		this.text.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				clientPhone.setPhone(s.toString());
			}
		});
	}
	
	/**
	 * Returns the same object the form writes into, holding the latest text.
	 */
	public ClientPhone getClientPhone() {
		return this.clientPhone;
	}
	
	private AdapterView.OnItemSelectedListener onItemSelectedSpinner = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			clientPhone.setType((String) parent.getItemAtPosition(position));
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	};
	
	/**
	 * Copies the text on focus loss, a third path alongside the key and text-change listeners.
	 */
	private OnFocusChangeListener onFocusChangeTextView = new OnFocusChangeListener() {
	
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(!hasFocus) {
				MyEditText textView = (MyEditText) v;
				clientPhone.setPhone(textView.getText().toString());
			}
		}
	};
	
	/**
	 * Replaces every input filter on the text field with a single length filter.
	 */
	public void setMaxLength(int maxLength) {
		this.text.setMaxLength(maxLength);
	}
}
