/*
 * Pairs an hour with an enabled flag for one hour-bar entry; both are mutable fields with no range
 * checks.
 */
package com.lannenix.nishitetsu_train.data;

/**
 * 時刻バーの1時間分のデータ
 */
public class HourData {

	private int hour;
	private boolean enabled;

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
