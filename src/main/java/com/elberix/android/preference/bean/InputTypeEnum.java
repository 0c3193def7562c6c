/*
 * Maps the numeric input-type codes stored on a preference to the four editor kinds.
 */
package com.elberix.android.preference.bean;

public enum InputTypeEnum {
	CHECKBOX(0), RADIO(1), MINANDMAX(2), TEXTAREA(3);

	private int type;

	private InputTypeEnum(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * Linear search over the values; a code with no match returns null.
	 */
	public static InputTypeEnum getInputTypeEnum(int type) {
		for (InputTypeEnum ite : InputTypeEnum.values()) {
			if (ite.getType() == type) {
				return ite;
			}
		}
		return null;
	}

}
