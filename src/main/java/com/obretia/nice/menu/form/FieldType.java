/*
 * Kinds of form field; FormMessageHandler builds a different widget for each kind.
 */
package com.obretia.nice.menu.form;

public enum FieldType
{
	Textbox,
	Email,
	Number,
	Date,
	Label,
	Choice,
	Checkbox,
	Image,
	Signature
}
