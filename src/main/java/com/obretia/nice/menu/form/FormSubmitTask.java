/*
 * Builds a JSON payload from the fragment's field map and sends it to up to three destinations: a
 * JSON post to the app portal URL, a post of label and value lists to a custom URL, and a
 * key/value post to an email URL. Each destination runs only when its URL (and, for email, the
 * recipient) is non-empty. It reads the values that SubmitClickListener copied into fieldMap, so
 * that copy must happen first. On completion it sends handler message 10 carrying the success
 * text; any exception sends -1 instead.
 */
package com.obretia.nice.menu.form;

import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.obretia.nice.R;
import com.obretia.nice.core.utils.HttpRequest;
import com.obretia.nice.core.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Class FormSubmitTask is a Runnable that submits the form data.
 * 
 */
final class FormSubmitTask implements Runnable {

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {

		try {

			/* Build the JSON to be submitted. */
			JSONObject formJSON = new JSONObject();
			// A missing app_id preference is sent as an empty string, not omitted.
			formJSON.put("AppId", this.formBuilder.preferences.getString("app_id", ""));
			formJSON.put("FormId", this.formBuilder.formConfig.getFormId());

			JSONArray fieldDataArr = new JSONArray();
			JSONObject fieldObj;
			FormField field;
			boolean isImage;
			// Entry keys are the fields' positions among the form's child views, as stored by
			// SubmitClickListener.
			for (Map.Entry<Integer, FormField> entry : this.formBuilder.fieldMap.entrySet()) {

				field = entry.getValue();
				fieldObj = new JSONObject();
				fieldObj.put("Label", field.getLabel());
				fieldObj.put("Type", field.getType());

				isImage = false;
				// A field whose type was never set throws here, and the outer catch turns that
				// into handler message -1.
				if (field.getType().equals(FieldType.Image) || field.getType().equals(FieldType.Signature)) {
					isImage = true;
				}

				/* Signature and image field values are sent Base64 encoded. */ 
				if (isImage) {
					// The stored value is the image file's path; its bytes come from
					// Utils.getByteArray. A null or empty path is sent unchanged, so an optional
					// field with no picture carries no data.
					fieldObj.put("Value", (field.getValue() != null && !field.getValue().isEmpty()) ? Base64.encodeToString(Utils.getByteArray(field.getValue()), Base64.DEFAULT) : field.getValue());
				}
				else {
					fieldObj.put("Value", field.getValue());
				}
				// Label fields only display text, so their object is built but never added to
				// FieldData.
				if (!field.getType().equals(FieldType.Label)) {
					fieldDataArr.put(fieldObj);
				}
			}

			formJSON.put("FieldData", fieldDataArr);
			
			
			/* Submit to App Engine. */
			if (this.formBuilder.formConfig.getPostBackAppEngineUrl() != null && !this.formBuilder.formConfig.getPostBackAppEngineUrl().isEmpty()) {

				System.out.println("form.getPostBackAppEngineUrl = " + this.formBuilder.formConfig.getPostBackAppEngineUrl());

				String appEngineUrl = this.formBuilder.formConfig.getPostBackAppEngineUrl();
				System.out.println("form builder json to post:: " + formJSON.toString());
				/* Post to GAE. */
				this.request.postJson(this.formBuilder.getActivity(), appEngineUrl, formJSON.toString());

			}
			
			
			/* Post any custom HTTP URLs configured. */
			if (this.formBuilder.formConfig.getCustomPostUrl() != null && !this.formBuilder.formConfig.getCustomPostUrl().isEmpty()) {

				System.out.println("form.getCustomPostUrl = " + this.formBuilder.formConfig.getCustomPostUrl());

				// The four lists are filled in parallel, so a label and its value share the same
				// index. Images and signatures go into their own pair of lists and send the raw
				// path rather than Base64.
				List<String> fldVals = new ArrayList<String>();
				List<String> fldNames = new ArrayList<String>();
				List<String> imgVals = new ArrayList<String>();
				List<String> imgNames = new ArrayList<String>();
				FormField frmField;
				String fldVal;
				for (Map.Entry<Integer, FormField> entry : this.formBuilder.fieldMap.entrySet()) {
					frmField = entry.getValue();
					
					isImage = false;
					if (frmField.getType().equals(FieldType.Image) || frmField.getType().equals(FieldType.Signature)) {
						isImage = true;
					}

					if (isImage) {
						imgVals.add(frmField.getLabel());
						imgNames.add(frmField.getValue());
					}
					else {
						if (!frmField.getType().equals(FieldType.Label)) {   // parse out labels
							fldVals.add(frmField.getLabel());
							fldVal = frmField.getValue();
							fldNames.add(fldVal);
						}
					}
				}
				// Label fields are absent from these lists, while image fields are always
				// included, even when their value is null.
				this.request.postDynamicData(this.formBuilder.formConfig.getCustomPostUrl(), fldNames, fldVals, imgVals, imgNames);

			}

			/* Submit the form result via email. */
			if (this.formBuilder.formConfig.getEmailPostUrl() != null && !this.formBuilder.formConfig.getEmailPostUrl().isEmpty() && this.formBuilder.formConfig.getEmailResponseTo() != null && !this.formBuilder.formConfig.getEmailResponseTo().isEmpty()) {

				// This block runs only when both the email post URL and the recipient address are
				// non-empty.
				List<NameValuePair> keyVals = new ArrayList<NameValuePair>();
				keyVals.add(new BasicNameValuePair("ToEmailAddress", this.formBuilder.formConfig.getEmailResponseTo()));
				keyVals.add(new BasicNameValuePair("EmailSubject", "ME2 - Form " + this.formBuilder.formConfig.getFormName()));

				// The HTML body is a table with a header row, a form name row, and one row per
				// non-label field.
				if (this.formBuilder.formConfig.isIncludeContentInEmail()) {

					String emailBody = "<html><body>"
							+ "<table border=\"1\" style=\"font-family:Sans-Serif;font-size:16px;width:100%;border-collapse:collapse\">"
							+ "<tr style=\"background-color:#b3e6ff;font-size:18px\"><td style=\"padding:10px\" colspan=\"2\"><b>Form Information</b></td></tr>"
							+ "<tr><td style=\"padding:10px\">Form Name</td><td style=\"padding:10px\">" + this.formBuilder.formConfig.getFormName() + "</td></tr>";

					// Encoded images are joined with "|"; for example, two pictures give "A|B".
					// The length check keeps a separator off the front of the first entry.
					String attachmentFilePath = "";
					for (Map.Entry<Integer, FormField> entry : this.formBuilder.fieldMap.entrySet()) {
						field = entry.getValue();

						if (!field.getType().equals(FieldType.Label)) {
							emailBody += "<tr>" + "<td style=\"padding:10px\">" + field.getLabel() + "</td>";

							if (field.getType().equals(FieldType.Image) || field.getType().equals(FieldType.Signature)) {
								if (field.getValue() != null && !field.getValue().isEmpty()) {
									if (attachmentFilePath.length() > 0) {
										attachmentFilePath += "|";
									}
									attachmentFilePath += Base64.encodeToString(Utils.getByteArray(field.getValue()), Base64.DEFAULT);
									emailBody += "<td style=\"padding:10px\">see attached</td>" + "</tr>";
								}
								else {
									emailBody += "<td></td>" + "</tr>";
								}
							}
							else {
								// String.valueOf renders an unset value as the text "null".
								// htmlEncode escapes markup, so "a<b" becomes "a&lt;b".
								emailBody += "<td style=\"padding:10px\">" + TextUtils.htmlEncode(String.valueOf(field.getValue())) + "</td>" + "</tr>";
							}
						}
					}
					emailBody += "</table></body></html>";
					keyVals.add(new BasicNameValuePair("EmailBody", emailBody));
					keyVals.add(new BasicNameValuePair("AttachmentFilePath", attachmentFilePath));
				}
				else {
					/* Use the bundled email template as the body. */
					InputStream inputStream = this.formBuilder.getResources().openRawResource(R.raw.email_template);
					// The template is copied one byte at a time. If reading fails, whatever was
					// read so far becomes the body.
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					int j;
					try {
						j = inputStream.read();
						while (j != -1) {
							byteArrayOutputStream.write(j);
							j = inputStream.read();
						}
						inputStream.close();
					}
					catch (IOException ioe) {
						ioe.printStackTrace();
					}

					keyVals.add(new BasicNameValuePair("EmailBody", byteArrayOutputStream.toString()));
				}

				this.request.postDataWithKey(this.formBuilder.getActivity(), this.formBuilder.formConfig.getEmailPostUrl(), keyVals);
			}

			Message msg = new Message();
			// Message code 10 marks success; without a configured message the text "Success" is
			// shown.
			msg.obj = this.formBuilder.formConfig.getSubmitSuccessMessage() != null ? this.formBuilder.formConfig.getSubmitSuccessMessage() : "Success";
			msg.what = 10;
			this.formBuilder.handler.sendMessage(msg);

		}
		catch (Exception e) {
			e.printStackTrace();
			Utils.logMessage(true, "FormBuilder", e.toString());
			// Code -1 tells the handler the submission failed.
			this.formBuilder.handler.sendEmptyMessage(-1);
		}

	}

	/** The request for posting the data. */
	final HttpRequest request;

	/** The enclosing fragment. */
	final FormBuilder formBuilder; 

	/**
	 * Instantiates a new form submit task.
	 * 
	 * @param fblder the enclosing fragment
	 * @param everywhereWebClient the request used for posting
	 */
	FormSubmitTask(FormBuilder fblder, HttpRequest everywhereWebClient) {

		this.formBuilder = fblder;
		this.request = everywhereWebClient;
	}

}
