/*
 * Four message states, each holding a fixed integer code from 1 to 4 that getType returns.
 */
package com.elberix.android.dialog.bean;

public enum MessageStatus {
	WAIT(1), SENDING(2), ERROR(3), SUCCESS(4);

	MessageStatus(int type) {
		this.type = type;
	}

	private int type;

	public int getType() {
		return type;
	}
}
