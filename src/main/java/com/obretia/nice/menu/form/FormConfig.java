/*
 * Plain holder for a form's definition: its id and name, the post and e-mail settings, the success
 * message, and the list of fields that FormMessageHandler turns into widgets. Every member is a
 * simple getter or setter except getFields and toString.
 */
package com.obretia.nice.menu.form;

import java.util.ArrayList;
import java.util.List;

/**
 * Form definition: its id and name, where it is posted, the e-mail
 * settings and the list of its fields.
 */
public final class FormConfig 
{
   
	private String formId;
    private String customPostUrl;
    private String postBackAppEngineUrl;
    private String submitSuccessMessage;
    private String formName;
    private boolean includeContentInEmail;
    private String emailResponseTo;
    private String emailPostUrl;
    /**
     * Raw list of FormField objects; there is no setter, so callers fill it by adding to the list
     * that getFields returns.
     */
    private List fields; 
    
    public final String getFormId() 
    {
		return formId;
	}
	public final void setFormId(String formId)
	{
		this.formId = formId;
	}
	public final void setIncludeContentInEmail(boolean includeContentInEmail) 
	{
		this.includeContentInEmail = includeContentInEmail;
	}

	public final String getCustomPostUrl() 
	{
		return customPostUrl;
	}
	
	public final void setCustomPostUrl(String postUrl) 
	{
		this.customPostUrl = postUrl;
	}
	
	public final String getPostBackAppEngineUrl() 
	{
		return postBackAppEngineUrl;
	}
	
	public final void setPostBackAppEngineUrl(String postBackAppEngineUrl) 
	{
		this.postBackAppEngineUrl = postBackAppEngineUrl;
	}
	
	public final String getSubmitSuccessMessage()
	{
		return submitSuccessMessage;
	}
	
	public final void setSubmitSuccessMessage(String successMessage) 
	{
		this.submitSuccessMessage = successMessage;
	}
	
	public final String getFormName() 
	{
		return formName;
	}
	
	public final void setFormName(String formName) 
	{
		this.formName = formName;
	}

	/**
	 * Creates the list on first use, so it never returns null and repeated calls return the same
	 * list.
	 */
	public final List getFields()
	{
		if(fields == null)
		{
			fields = new ArrayList();
		}
		return fields;
	}
	
	public final void setEmailResponseTo(String emailResponseToUrl) 
	{
		this.emailResponseTo = emailResponseToUrl;
	}
	
	public final boolean isIncludeContentInEmail() 
	{
		return includeContentInEmail;
	}
	
	public final void setEmailPostUrl(String emailPostUrl)
	{
		this.emailPostUrl = emailPostUrl;
	}

	public final String getEmailResponseTo() 
	{
		return emailResponseTo;
	}

	public final String getEmailPostUrl() 
	{
		return emailPostUrl;
	}
	
	@Override
	public final String toString() 
	{
		// Prints fields directly, so a list not yet created through getFields shows as null.
		return "Form{" +
           "formId='" + formId + '\'' +
           ", customPostUrl='" + customPostUrl + '\'' +
           ", postBackAppEngineUrl='" + postBackAppEngineUrl + '\'' +
           ", submitSuccessMessage='" + submitSuccessMessage + '\'' +
           ", formName='" + formName + '\'' +
           ", includeContentInEmail=" + includeContentInEmail +
           ", emailResponseTo='" + emailResponseTo + '\'' +
           ", emailPostUrl='" + emailPostUrl + '\'' +
           ", fields=" + fields +
           '}';
	}
}
