package com.obretia.nice.menu.form;

import android.app.ProgressDialog;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class FormLoadTask is a Runnable that loads the form details.
 * 
 */
final class FormLoadTask implements Runnable {

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {

		// On any exception the handler gets no message, so the form is never shown. The progress
		// dialog is dismissed either way in finally.
		try {

			/* Load the form and its details. */
			JSONObject mainJsonObj = Parsing.getMainJsonObj(this.formBuilder.getActivity());
			SelectedMainObj sliderObject = (SelectedMainObj) formBuilder.getArguments().getSerializable("selectedMainObj");

			// The form's JSON is keyed by type and id joined by "_". For example, type "Form" and
			// id 12 give "Form_12". A missing key throws and aborts the load.
			JSONObject obj = mainJsonObj.getJSONObject(sliderObject.type + "_" + sliderObject.id);
			System.out.println("form obj::" + obj);

			// A fresh FormConfig replaces any earlier one on every run.
			this.formBuilder.formConfig = new FormConfig();

			if (!obj.isNull("FormID")) {
				this.formBuilder.formConfig.setFormId(obj.getString("FormID"));
			}

			/* Load the form name from the title, else the name. */
			if (sliderObject.title != null && !sliderObject.title.isEmpty()) {
				this.formBuilder.formConfig.setFormName(sliderObject.title);
			}
			else if (sliderObject.name != null && !sliderObject.name.isEmpty()) {
				this.formBuilder.formConfig.setFormName(sliderObject.name);
			}

			/* Get submit URL. */
			if (!obj.isNull("SubmitHTTP") && obj.getBoolean("SubmitHTTP") && !obj.isNull("HTTPPostURL")) {
				// The custom URL is set only when SubmitHTTP is true and HTTPPostURL is present.
				this.formBuilder.formConfig.setCustomPostUrl(obj.getString("HTTPPostURL"));
			}

			if (!obj.isNull("SubmitAppPortal") && obj.getBoolean("SubmitAppPortal") && !obj.isNull("HTTPAppPortalURL")) {
				// The App Portal URL likewise needs both the flag and the URL.
				this.formBuilder.formConfig.setPostBackAppEngineUrl(obj.getString("HTTPAppPortalURL"));
			}

			/* Get submit success message. */
			if (!obj.isNull("SubmitSuccessMessage")) {
				this.formBuilder.formConfig.setSubmitSuccessMessage(obj.getString("SubmitSuccessMessage"));
			}

			/* Set email addresses. */
			if (!obj.isNull("EmailResponseTo")) {
				this.formBuilder.formConfig.setEmailResponseTo(obj.getString("EmailResponseTo"));
			}

			/* Set email content flag. */
			if (!obj.isNull("IncludeContentsInEmail")) {
				this.formBuilder.formConfig.setIncludeContentInEmail(obj.getBoolean("IncludeContentsInEmail"));
			}

			/* Set email post URL. */
			if (!obj.isNull("EmailPostURL")) {
				this.formBuilder.formConfig.setEmailPostUrl(obj.getString("EmailPostURL"));
			}

			/* Add the forms fields. */
			FormField field;
			// FieldData is required; getJSONArray throws when it is absent.
			JSONArray fields = obj.getJSONArray("FieldData");
			JSONObject subObj;
			for (int i = 0; i < fields.length(); i++) {
				subObj = fields.getJSONObject(i);

				field = new FormField();

				if (!subObj.isNull("Label")) {
					field.setLabel(subObj.getString("Label").toString().trim());
				}

				if (!subObj.isNull("Type")) {
					// valueOf is case-sensitive and throws IllegalArgumentException for any name
					// not in FieldType, which aborts the whole load.
					field.setType(FieldType.valueOf(subObj.getString("Type").toString().trim()));
				}

				if (!subObj.isNull("Required")) {
					field.setRequired(subObj.getBoolean("Required"));
				}

				if (!subObj.isNull("Default")) {
					field.setDefaultValue(subObj.getString("Default").toString().trim());
				}

				if (!subObj.isNull("Values")) {
					field.setValues(subObj.getString("Values").toString().trim());
				}

				if (!subObj.isNull("HintText")) {
					field.setHintText(subObj.getString("HintText").toString().trim());
				}

				if (!subObj.isNull("MultiSelect")) {
					field.setMultiSelect(subObj.getBoolean("MultiSelect"));
				}

				if (!subObj.isNull("MultiLine")) {
					field.setMultiLine(subObj.getBoolean("MultiLine"));
				}

				// Fields are appended in array order.
				this.formBuilder.formConfig.getFields().add(field);

			}

			/* Notify the handler that the form is loaded. */
			this.formBuilder.handler.sendEmptyMessage(0);

		}
		catch (JSONException je) {
			je.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// The dialog is dismissed only if it is still showing, so it is never dismissed twice.
			if (this.progressDialog != null && this.progressDialog.isShowing()) {
				this.progressDialog.dismiss();
			}
		}
	}

	/** The loading progress dialog. */  
	final ProgressDialog progressDialog;
	final FormBuilder formBuilder;

	/**
	 * Instantiates a new form load task.
	 * 
	 * @param fragment the enclosing fragment
	 * @param everywhereProgressDialog the loading progress dialog
	 */
	FormLoadTask(FormBuilder fragment, ProgressDialog everywhereProgressDialog) {

		this.formBuilder = fragment;
		this.progressDialog = everywhereProgressDialog;

	}

}
