/*
 * Colors a TextView's text by a train type code using the same type color resources as the station
 * list marks.
 */
package com.lannenix.nishitetsu_train.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.NishitetsuConst;
import com.lannenix.nishitetsu_train.R;

/**
 * 色付きのTextViewクラス<br>
 * 時刻表タブの時刻情報表示用
 */
public class ColorTextView extends TextView {
	
	public ColorTextView(Context context) {
		super(context);
	}

	public ColorTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * @param type
	 *            車種の分類を表す値 (1:普通, 2:急行, 3:特急)
	 */
	public void setType(int type) {
		
		// Only the three known types change the color; any other value leaves the current text
		// color in place.
		switch (type) {
		case NishitetsuConst.TYPE_NORMAL:
			setTextColor(getResources().getColor(R.color.type_normal));
			break;
		case NishitetsuConst.TYPE_EXPRESS:
			setTextColor(getResources().getColor(R.color.type_express));
			break;
		case NishitetsuConst.TYPE_LIMITED:
			setTextColor(getResources().getColor(R.color.type_limited));
			break;
		}
	}
}
