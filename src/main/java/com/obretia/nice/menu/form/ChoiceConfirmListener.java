/*
 * Handles the OK button of the multi-choice dialog built by FormBuilder.createChoiceDialog. It
 * collects the values whose flag is set in the selections array it shares with that dialog
 * builder, joins them with ", " in their original order, writes the result onto the field's button
 * and closes the dialog.
 */
package com.obretia.nice.menu.form;

import android.content.DialogInterface;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Shows the selected choices, comma separated, on the button.
 */
final class ChoiceConfirmListener implements DialogInterface.OnClickListener
{
	final FormBuilder formBuilder;
	final String[] radioValueArr;
	final boolean[] selections ;
	final Button btn ;
	
	ChoiceConfirmListener(FormBuilder formBuilder, String[] radioValueArr, boolean[] selections, Button btn)
	{
		this.formBuilder = formBuilder;
		this.radioValueArr = radioValueArr;
		this.selections = selections;
		this.btn = btn;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		StringBuffer sb = new StringBuffer();
		int arrlen = radioValueArr.length;
		
		ArrayList<String> items = new ArrayList<String>();
		for(int i=0; i<arrlen; i++)
		{
			if(selections[i])
			{
				items.add(radioValueArr[i].toString().trim());
			}
		}
			    	        
		// Every item but the last gets a trailing separator: ticked Red and Blue give "Red, Blue",
		// and nothing ticked gives an empty label.
		for(int i=0;i < items.size(); i++)
		{
			if(i == (items.size() - 1))
			{
				sb.append(items.get(i).toString().trim());
			}
			else
			{
				sb.append(items.get(i).toString().trim().toString().trim()+", ");
			} 
		}
		sb.trimToSize();
		this.btn.setText(sb.toString().trim());
		dialog.dismiss();
	}
	
}
