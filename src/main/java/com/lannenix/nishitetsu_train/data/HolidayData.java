/*
 * Carries one holiday's month and day through plain setters and getters; no is written but has no
 * getter, and nothing checks the ranges.
 */
package com.lannenix.nishitetsu_train.data;

/**
 * 祝日1日分のデータ(monthは1〜12)
 */
public class HolidayData {

	private int no;
	private int month;
	private int day;

	public void setNo(int no) {
		this.no = no;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}
}
