/*
 * Holds one departure as plain int fields filled through setters, with no range checks. Hour,
 * minute, type and direction can be read back; week, trainFor and mark have setters only.
 */
package com.lannenix.nishitetsu_train.data;

/**
 * 時刻表の1列車分のデータ
 */
public class DetailData {

	private int week;
	private int trainFor;
	private int hour;
	private int minute;
	/**
	 * The tests expect type 1 to be shown as 普通, 2 as 急行 and 3 as 特急.
	 */
	private int type;
	private int direction;
	private int mark;

	public void setWeek(int week) {
		this.week = week;
	}

	public void setTrainFor(int trainFor) {
		this.trainFor = trainFor;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}
}
