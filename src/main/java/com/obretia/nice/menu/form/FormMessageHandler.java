/*
 * Runs on FormBuilder's handler and reacts to three outcomes. Message 0 means the form loaded: it
 * builds one labelled row per field, picks the widget from the field type, and wires listeners for
 * submit, dates, choices, images and signatures. Message 10 shows the success text from msg.obj
 * with an OK that reloads the form, and any other code shows the network alert. Each message first
 * dismisses FormBuilder's progressDialog if it is showing.
 */
package com.obretia.nice.menu.form;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.res.Colors;
import com.obretia.nice.res.DrawableIds;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;

/**
 * Message Handler for Form.
 */
final class FormMessageHandler implements Handler.Callback 
{

	final FormBuilder formBuilder;

	FormMessageHandler(FormBuilder formBuilder) 
	{
		this.formBuilder = formBuilder;
	}

	/**
	 * Builds the field views once the form is loaded, shows the success
	 * message after a submit, or else shows a network alert.
	 */
	@Override
	public final boolean handleMessage(Message msg) 
	{
		if(this.formBuilder.progressDialog != null && this.formBuilder.progressDialog.isShowing())
		{
			this.formBuilder.progressDialog.dismiss();
		}
		
		if(msg.what == 0)
		{
			LayoutInflater inflater = (LayoutInflater) this.formBuilder.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			formBuilder.calendar = Calendar.getInstance(); 			
			
			// getFields never returns null, so this always resets fieldMap and wires the submit
			// button before the loop fills the map.
			if(formBuilder.formConfig.getFields()!=null)
			{
				formBuilder.fieldMap = new TreeMap();
				formBuilder.submitButton=(Button)formBuilder.getView().findViewById(ViewIds.btnSubmit);
				formBuilder.submitButton.setOnClickListener(new SubmitClickListener(formBuilder));
			}
			
			// counter is the field's position; it keys fieldMap and is stored as the tag of date,
			// choice, image and signature widgets, linking each widget back to its FormField.
			int counter = 0;
			for (FormField field : (List<FormField>) formBuilder.formConfig.getFields()) 
			{
				formBuilder.fieldMap.put(counter, field);
				View fieldView = inflater.inflate(LayoutIds.formfield, null);
				fieldView.setOnTouchListener(new HideKeyboardTouchListener(this.formBuilder));
				LinearLayout fieldLayout = (LinearLayout) fieldView.findViewById(ViewIds.fieldLayout);
				TextView textView = new TextView(this.formBuilder.getActivity());
				textView.setText(field.getLabel());
				
				// Required fields get an asterisk after the label text.
				if(field.isRequired())
				{
					textView.append("*");
				}
				this.formBuilder.applyFieldStyle(textView);
				textView.setTextColor(Color.parseColor(this.formBuilder.appTheme.labelColor));
				fieldLayout.addView(textView);				
				// Textbox, Email and Number share one EditText path and differ only in input type.
				if(field.getType().equals(FieldType.Textbox) || field.getType().equals(FieldType.Email) || field.getType().equals(FieldType.Number))
				{
					EditText editText = new EditText(this.formBuilder.getActivity());
					if(field.getType().equals(FieldType.Email))
					{
						editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
					}
					else if(field.getType().equals(FieldType.Number))
					{
						editText.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
					
					if(field.getDefaultValue() != null && !field.getDefaultValue().isEmpty())
					{
						editText.setText(field.getDefaultValue());
					}
					
					if(field.getHintText() != null && !field.getHintText().isEmpty())
					{
						editText.setHint(field.getHintText());
					}
					
					// setInputType here replaces any email or number type set above, so a
					// multi-line field takes plain multi-line input.
					if(field.isMultiLine())
					{
						editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
						editText.setMinLines(5);
						editText.setGravity(Gravity.TOP);
						editText.setSingleLine(false);
					}
					else
					{
						editText.setSingleLine(true);
					}
					
					this.formBuilder.applyFieldStyle(editText);
					editText.setBackgroundColor(this.formBuilder.getResources().getColor(Colors.white));
					fieldLayout.addView(editText);
				}
				else if(field.getType().equals(FieldType.Date))
				{
					final Button button = new Button(this.formBuilder.getActivity());
					button.setTag(counter);					
					// Button text comes from the default value first, then the hint, then the
					// mm/dd/yyyy placeholder.
					if(field.getDefaultValue() != null && !field.getDefaultValue().isEmpty())
					{
						button.setText(field.getDefaultValue());
					}
					else
					{
						if(field.getHintText() != null && !field.getHintText().isEmpty())
						{
							button.setText(field.getHintText());
						}
						else
						{
							button.setText("mm/dd/yyyy");
						}
					}						
					
					button.setOnClickListener(new DatePickerClickListener(this.formBuilder, button));
					this.formBuilder.applyFieldStyle(button);
					fieldLayout.addView(button);
				}
				else if(field.getType().equals(FieldType.Label))
				{					
					//Do nothing.
				}
				else if(field.getType().equals(FieldType.Choice))
				{
					String[] values;
					if(field.isMultiSelect()) 
					{						
						// Multi-select choices use a button that opens the dialog from
						// createChoiceDialog; confirming writes the ticked values, comma
						// separated, onto the button text.
						Button button= new Button(this.formBuilder.getActivity());

						final List<Integer> selectedItems= new ArrayList<Integer>();
						final AlertDialog alertDialog=this.formBuilder.createChoiceDialog(field.getValues(), button);
					
						button.setTag(counter);
						
						if(field.getDefaultValue() != null && !field.getDefaultValue().isEmpty())
						{
							button.setText(field.getDefaultValue());
						}
						else if(field.getHintText() != null && !field.getHintText().isEmpty())
						{
							button.setText(field.getHintText());
						}
						button.setOnClickListener(new DialogShowClickListener(this.formBuilder, alertDialog));
						this.formBuilder.applyFieldStyle(button);
						fieldLayout.addView(button);
					}
					else
					{
						Spinner spinner = new Spinner(this.formBuilder.getActivity());
						ArrayList adapterList = new ArrayList();
						
						// Splits on commas and drops empty entries; each value is trimmed before
						// it is added.
						values = org.apache.commons.lang.StringUtils.split(field.getValues(), ",");
						// Without a default value the hint becomes the first entry.
						if((field.getDefaultValue() == null || field.getDefaultValue().isEmpty()) && field.getHintText() != null && !field.getHintText().isEmpty())
						{
							adapterList.add(field.getHintText());
						}

						for (String value : values) 
						{
							adapterList.add(value.trim());
						}
						ArrayAdapter adapter = new ArrayAdapter(this.formBuilder.getActivity(), LayoutIds.simple_spinner_item,adapterList);
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spinner.setAdapter(adapter);
						
						if(field.getDefaultValue() != null && !field.getDefaultValue().isEmpty())
						{
							// Selects the first entry equal to the default value: entries S, M, L
							// with default M give position 1. If nothing matches, the loop ends at
							// the list size and the spinner keeps its first entry. The comparison
							// is exact, so a default with extra spaces will not match the trimmed
							// entries.
							int spinnerPosition = 0;
							for(Iterator itr = adapterList.iterator();itr.hasNext();)
							{
								if(itr.next().equals(field.getDefaultValue()))
									break;
								spinnerPosition++;
							}
							if(spinnerPosition < adapterList.size())
								spinner.setSelection(spinnerPosition, false);
						}
						
						this.formBuilder.applyFieldStyle(spinner);
						fieldLayout.addView(spinner);
					}
				}
				else if(field.getType().equals(FieldType.Checkbox))
				{
					CheckBox checkBox = new CheckBox(this.formBuilder.getActivity());
					if(field.getDefaultValue() != null && !field.getDefaultValue().isEmpty())
					{
						// The box is checked only when the default is exactly "on"; any other
						// non-empty default leaves it unchecked.
						checkBox.setChecked(field.getDefaultValue().equals("on"));
					}
					this.formBuilder.applyFieldStyle(checkBox);
					fieldLayout.addView(checkBox);
				}
				else if(field.getType().equals(FieldType.Image))
				{
					final ImageView imageView1 = new ImageView(this.formBuilder.getActivity());
					imageView1.setTag(counter);
					// The id is the size of imageViews just before the view is added, so id and
					// list index stay equal; an image field followed by a signature field gets ids
					// 0 and 1.
					imageView1.setId(this.formBuilder.imageViews.size());					
					imageView1.setOnClickListener(new ImagePickClickListener(this.formBuilder, imageView1));					
					imageView1.setImageResource(DrawableIds.imagenotfound);					
					this.formBuilder.imageViews.add(imageView1);
					this.formBuilder.applyFieldStyle(imageView1);
					imageView1.setMinimumHeight(350);
					imageView1.setAdjustViewBounds(true);
					imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                    fieldLayout.addView(imageView1);
				}
				else if(field.getType().equals(FieldType.Signature))
				{
					final ImageView imageView1 = new ImageView(this.formBuilder.getActivity());
					imageView1.setImageResource(DrawableIds.signboard_signature);
					imageView1.setTag(counter);
					imageView1.setId(this.formBuilder.imageViews.size());
					imageView1.setMinimumHeight(350);
					imageView1.setAdjustViewBounds(true);
					imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The signature view's id, equal to its imageViews index, is handed to
                    // SignatureActivityClickListener.
                    final int id = imageView1.getId();
                    imageView1.setOnClickListener(new SignatureActivityClickListener(this.formBuilder,id));                    
					this.formBuilder.imageViews.add(imageView1);
					this.formBuilder.applyFieldStyle(imageView1);
					fieldLayout.addView(imageView1);
				}
				
				// Rows are appended in field order, so they appear in the same order as the form's
				// fields.
				this.formBuilder.formLayout.addView(fieldLayout);
				counter++;
			}
		}
		else if(msg.what == 10)
		{			
			// msg.obj must hold the success text; the alert's RetryClickListener clears and
			// reloads the form.
			Utils.showAlert(this.formBuilder.getActivity(),"Success",msg.obj.toString().trim(),new RetryClickListener(this));		
		}
		else
		{
			this.formBuilder.alertMessages.showNetworkAlert();
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
