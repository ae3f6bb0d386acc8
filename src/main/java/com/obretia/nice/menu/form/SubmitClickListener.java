/*
 * Validates every control in the form layout against its FormField before submission. It walks the
 * layout's children by index and reads the input control at position 1 of each row's fieldLayout.
 * Accepted values are copied into the field and written back to fieldMap under the same index,
 * which FormSubmitTask later reads. Missing required answers collect in one error string shown in
 * an alert; submitForm runs only when that string stays empty.
 */
package com.obretia.nice.menu.form;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.obretia.nice.R;
import com.obretia.nice.core.utils.Utils;

/**
 * Submits the form and shows error messages as necessary.
 */
final class SubmitClickListener implements View.OnClickListener {

	/* 
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {

		String error = "";
		// The child index doubles as the fieldMap key. A child without a matching entry yields a
		// null field, and the type check then throws.
		for (int i = 0; i < this.formBuilder.formLayout.getChildCount(); i++) {
			View view = this.formBuilder.formLayout.getChildAt(i);
			LinearLayout wrapperLayout = (LinearLayout) view.findViewById(R.id.fieldLayout);
			FormField field = this.formBuilder.fieldMap.get(i);
			if (field.getType().equals(FieldType.Textbox) || field.getType().equals(FieldType.Email) || field.getType().equals(FieldType.Number)) {
				EditText editText = (EditText) wrapperLayout.getChildAt(1);
				if (field.getType().equals(FieldType.Email)) {
					// A malformed address replaces all collected messages with this one, clears
					// the box and stops the loop, so later fields are neither checked nor copied.
					if (editText.getText() != null && !editText.getText().toString().isEmpty() && !Utils.emailValidation(editText.getText().toString())) {
						error = "Email addresses must start with a user name, include an @ symbol, and end with a domain name (e.g. .com)";
						editText.setText("");
						editText.requestFocus();
						break;
					}
				}
				// Optional fields accept an empty box and store the empty string as their value.
				if (field.isRequired() && (editText.getText() == null || editText.getText().toString().isEmpty())) {
					error += "Missing " + field.getLabel() + "\n";
				}
				else {
					field.setValue(editText.getText().toString());
				}
			}
			else if (field.getType().equals(FieldType.Date)) {
				Button button = (Button) wrapperLayout.getChildAt(1);
				// The "mm/dd/yyyy" placeholder counts as missing even when the date is optional.
				if ((field.isRequired() && (button.getText() == null || button.getText().toString().isEmpty())) || (button.getText().toString().equals("mm/dd/yyyy"))) {
					error += "Missing " + field.getLabel() + "\n";
				}
				else {
					field.setValue(button.getText().toString());
				}
				field.setValue(button.getText().toString());
			}
			else if (field.getType().equals(FieldType.Choice)) {
				if (field.isMultiSelect()) {
					Button button = (Button) wrapperLayout.getChildAt(1);
					// A button still showing the hint text means nothing was chosen, so it counts
					// as missing.
					if (field.isRequired() && (button.getText() == null || button.getText().toString().isEmpty() || (field.getHintText() != null && field.getHintText().equals(button.getText().toString())))) {
						error += "Missing " + field.getLabel() + "\n";
					}
					else {
						field.setValue(button.getText().toString());
					}
				}
				else {
					Spinner spinner = (Spinner) wrapperLayout.getChildAt(1);
					String selValue = spinner.getSelectedItem().toString();
					// As with the multi-select button, a selection equal to the hint text is
					// treated as no answer.
					if (field.isRequired() && (selValue == null || selValue.isEmpty() || (field.getHintText() != null && selValue.equals(field.getHintText())))) {
						error += "Missing " + field.getLabel() + "\n";
					}
					else {
						field.setValue(selValue);
					}
				}
			}
			else if (field.getType().equals(FieldType.Checkbox)) {
				CheckBox checkBox = (CheckBox) wrapperLayout.getChildAt(1);
				if (field.isRequired() && !checkBox.isChecked()) {
					error += "Missing " + field.getLabel() + "\n";
				}
				else {
					// Checkbox state is stored as the text "on" or "off".
					field.setValue(checkBox.isChecked() ? "on" : "off"); 
				}
			}
			else if (field.getType().equals(FieldType.Image) || field.getType().equals(FieldType.Signature)) {
				ImageView imageView = (ImageView) wrapperLayout.getChildAt(1);

				// The tag is the field position (an Integer) until a picture or signature sets it to
				// the file's path; an empty path (a failed save) counts as no image too.
				if (field.isRequired() && (!(imageView.getTag() instanceof String) || imageView.getTag().toString().length() == 0)) {
					error += "Missing " + field.getLabel() + "\n";
				}
				else {
					// Until a picture or signature replaces the tag with a path, the field value
					// is null.
					field.setValue(imageView.getTag() instanceof String ? imageView.getTag().toString() : null);
				}
			}
			// Writing back under the same key keeps submission order identical to layout order.
			this.formBuilder.fieldMap.put(i, field);
		}
		if (!error.isEmpty()) {
			// The alert lists one "Missing" line per required field left empty, or the single
			// email format message.
			Utils.showAlert(this.formBuilder.getActivity(), this.formBuilder.getResources().getString(R.string.ValidationError), error);
		}
		else {

			try {
				// Exceptions thrown while starting the submission are printed only; no alert is
				// shown.
				this.formBuilder.submitForm();
			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}

	}//END onClick

	final FormBuilder formBuilder;

	SubmitClickListener(FormBuilder fragment) {

		this.formBuilder = fragment;

	}

}
