/*
 * Models one preference item as a Jackson-mapped entity: a title, an input type code, the list of
 * Option choices, the answer strings with a display form, help texts and a min/max validation
 * range. Identity is preferenceId, returned by getIdentify but kept out of JSON. clone gives a
 * copy whose answer array and option list, and the Options in it, can be changed without reaching
 * the original.
 */
package com.elberix.android.preference.model;

import com.elberix.android.core.model.Entity;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Preference extends Entity {

	private static final long serialVersionUID = -431906277385316046L;

	/**
	 * A primitive long, so an entity whose id was never set reports 0 from getIdentify.
	 */
	private long preferenceId;
	private String title;
	/**
	 * An InputTypeEnum value.
	 */
	private int inputType;
	private List<Option> options;
	/**
	 * May be null; clone copies the array only when it is set, so a null answer stays null in the
	 * copy.
	 */
	private String[] answer;
	private String displayAnswer;
	private String tip;
	private String description;
	private boolean openDescription;
	private int minValidationValue;
	private int maxValidationValue;

	public long getPreferenceId() {
		return preferenceId;
	}

	public void setPreferenceId(long preferenceId) {
		this.preferenceId = preferenceId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public List<Option> getOptions() {
		return options;
	}

	public void setOptions(List<Option> options) {
		this.options = options;
	}

	public String[] getAnswer() {
		return answer;
	}

	public void setAnswer(String[] answer) {
		this.answer = answer;
	}

	public String getDisplayAnswer() {
		return displayAnswer;
	}

	public void setDisplayAnswer(String displayAnswer) {
		this.displayAnswer = displayAnswer;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isOpenDescription() {
		return openDescription;
	}

	public void setOpenDescription(boolean openDescription) {
		this.openDescription = openDescription;
	}

	public int getMinValidationValue() {
		return minValidationValue;
	}

	public void setMinValidationValue(int minValidationValue) {
		this.minValidationValue = minValidationValue;
	}

	public int getMaxValidationValue() {
		return maxValidationValue;
	}

	public void setMaxValidationValue(int maxValidationValue) {
		this.maxValidationValue = maxValidationValue;
	}

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return preferenceId;
	}

	/**
	 * Deep copy: the answer array and the options (each Option too) are copied.
	 */
	@Override
	public Preference clone() {
		Preference copy;
		try {
			// super.clone returns a shallow copy whose answer and options still point at this
			// object's array and list, which the steps below replace.
			copy = (Preference) super.clone();
		} catch (CloneNotSupportedException e) {
			// CloneNotSupportedException is checked, so it is wrapped in an unchecked
			// IllegalStateException to keep clone free of a throws clause.
			throw new IllegalStateException(e);
		}
		if (answer != null) {
			// Array clone copies the element references; Strings are immutable, so writing a new
			// element into the copy leaves the original array unchanged.
			copy.answer = answer.clone();
		}
		if (options != null) {
			// A fresh list of fresh Options built field by field, so renaming a copied option or
			// clearing the copied list touches neither the original list nor its Options; a null
			// element in options would throw NullPointerException here.
			copy.options = new ArrayList<Option>(options.size());
			for (Option option : options) {
				Option o = new Option();
				o.setName(option.getName());
				o.setValue(option.getValue());
				copy.options.add(o);
			}
		}
		return copy;
	}
}
