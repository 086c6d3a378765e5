/*
 * Groups departures under one week, direction and hour. setList stores the given list reference
 * without copying it, so later changes to that list show through getList. getFor and setFor read
 * and write the trainFor field.
 */
package com.lannenix.nishitetsu_train.data;

import java.util.List;

/**
 * 曜日・方面・時ごとにまとめた時刻表のデータ
 */
public class TimeTableData {

	private int week;
	private int trainFor;
	private int hour;
	private List<DetailData> list;

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public int getFor() {
		return trainFor;
	}

	public void setFor(int trainFor) {
		this.trainFor = trainFor;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public List<DetailData> getList() {
		return list;
	}

	public void setList(List<DetailData> list) {
		this.list = list;
	}
}
