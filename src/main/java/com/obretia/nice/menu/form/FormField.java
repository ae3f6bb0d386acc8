package com.obretia.nice.menu.form;

/**
 * The Class FormField is the java object representative of each field in the form.
 */
public final class FormField {

	/**
	 * Gets the default value.
	 *
	 * @return the default value
	 */
	public final String getDefaultValue() {
		// The default value is kept apart from value and is stored trimmed by FormLoadTask.
		return this.defaultValue;
	}

	/**
	 * Sets the type.
	 *
	 * @param type the new type
	 */
	public final void setType(FieldType type) {
		// Code in this package calls getType().equals(...), so every field it handles needs a type
		// set.
		this.type = type;
	}

	/**
	 * Sets the default value.
	 *
	 * @param defaultValue the new default value
	 */
	public final void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Sets the required.
	 *
	 * @param required the new required
	 */
	public final void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * Gets the label.
	 *
	 * @return the label
	 */
	public final String getLabel() {
		return this.label;
	}

	/**
	 * Sets the label.
	 *
	 * @param label the new label
	 */
	public final void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Sets the multi select.
	 *
	 * @param multiSelect the new multi select
	 */
	public final void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public final FieldType getType() {
		return this.type;
	}

	/**
	 * Sets the values.
	 *
	 * @param values the new values
	 */
	public final void setValues(String values) {
		// Values stays one trimmed string as read from "Values"; nothing here splits it.
		this.values = values;
	}

	/**
	 * Gets the values.
	 *
	 * @return the values
	 */
	public final String getValues() {
		return this.values;
	}

	/**
	 * Sets the hint text.
	 *
	 * @param hintText the new hint text
	 */
	public final void setHintText(String hintText) {
		this.hintText = hintText;
	}

	/**
	 * Gets the hint text.
	 *
	 * @return the hint text
	 */
	public final String getHintText() {
		// When the hint text equals a choice control's displayed text, a required choice counts as
		// unanswered.
		return this.hintText;
	}

	/**
	 * Sets the value.
	 *
	 * @param value the new value
	 */
	public final void setValue(String value) {
		// This holds the submitted input: the text as entered, "on" or "off" for checkboxes, or
		// the image view's tag for image and signature fields.
		this.value = value;
	}

	/**
	 * Checks if is required.
	 *
	 * @return true, if is required
	 */
	public final boolean isRequired() {
		return this.required;
	}

	/**
	 * Checks if is multi select.
	 *
	 * @return true, if is multi select
	 */
	public final boolean isMultiSelect() {
		// SubmitClickListener uses this flag to read a Choice field from a button rather than a
		// spinner.
		return this.multiSelect;
	}

	/** The multi-line flag. */
	private boolean multiLine;

	/**
	 * Sets the multi line.
	 *
	 * @param multiStatus the new multi line
	 */
	public final void setMultiLine(boolean multiStatus) {
		this.multiLine = multiStatus;
	}

	/**
	 * Checks if is multi line.
	 *
	 * @return true, if is multi line
	 */
	public final boolean isMultiLine() {
		return this.multiLine;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public final String getValue() {
		// The value is null until SubmitClickListener sets it.
		return this.value;
	}

	/** The hint text. */
	private String hintText;

	/** The default value. */
	private String defaultValue;

	/** The required flag. */
	private boolean required;

	/** The label. */
	private String label;

	/** The field type: text, number, email, choice, etc. */
	private FieldType type;

	/** The multi select flag. */
	private boolean multiSelect;

	/** The values. */
	private String values;

	/** The value entered in the form. */
	private String value;
}
