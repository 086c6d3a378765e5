/*
 * Holds one station-list entry: name and subName can be read back and are printed per list item in
 * the tests, line has only a setter, and type is an int read back as is.
 */
package com.lannenix.nishitetsu_train.data;

/**
 * 駅リストの1駅分のデータ
 */
public class StationData {

	private int line;
	private String name;
	private String subName;
	private int type;

	public void setLine(int line) {
		this.line = line;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
