/*
 * Fills the timetable list with one row per DetailData: a type label, an hour-minute time and a
 * destination label, all three colored by train type through ColorTextView.setType. getView
 * recycles rows through a TimeTableHolder stored in the view tag. The two private helpers turn the
 * int type and direction codes into string resources and return an empty string for any code they
 * do not map.
 */
package com.lannenix.nishitetsu_train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lannenix.nishitetsu_train.NishitetsuConst;
import com.lannenix.nishitetsu_train.NishitetsuUtil;
import com.lannenix.nishitetsu_train.R;
import com.lannenix.nishitetsu_train.data.DetailData;
import com.lannenix.nishitetsu_train.textview.ColorTextView;

import java.util.List;

public class TimeTableAdapter extends ArrayAdapter<DetailData> {
	
	/**
	 * Obtained once from the context's system service and reused for every row inflation.
	 */
	private LayoutInflater inflater;

    public TimeTableAdapter(Context context, int textViewResourceId, List<DetailData> objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
     
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	DetailData data = getItem(position);
    	TimeTableHolder holder;
    	
    	// Only a fresh row is inflated and has its three ColorTextViews looked up; a recycled row
    	// gets them from the tag. All six setters below run on every call, overwriting the color
    	// and text of the row shown before.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.row_timetable, null);
    		holder = new TimeTableHolder();
    		holder.txvTimeTableType = (ColorTextView)convertView.findViewById(R.id.txvTimeTableType);
    		holder.txvTimeTableTime = (ColorTextView)convertView.findViewById(R.id.txvTimeTableTime);
    		holder.txvTimeTableDirection = (ColorTextView)convertView.findViewById(R.id.txvTimeTableDirection);
    		convertView.setTag(holder);
    	} else {
    		holder = (TimeTableHolder) convertView.getTag();
    	}
    	
    	// A type that ColorTextView does not recognize leaves whatever color the recycled view
    	// last had.
    	holder.txvTimeTableType.setType(data.getType());
    	holder.txvTimeTableTime.setType(data.getType());
    	holder.txvTimeTableDirection.setType(data.getType());
    	holder.txvTimeTableType.setText(getTypeText(data.getType()));
    	holder.txvTimeTableTime.setText(NishitetsuUtil.getHourMinuteText(data.getHour(), data.getMinute()));
    	holder.txvTimeTableDirection.setText(getDirection(data.getDirection()));
     
        return convertView;
    }
    
	/**
	 * Maps TYPE_NORMAL, TYPE_EXPRESS and TYPE_LIMITED to their string resources; any other code
	 * yields an empty label.
	 */
	private String getTypeText(int type) {
		
		String strType = "";

		switch (type) {
		case NishitetsuConst.TYPE_NORMAL: // 普通
			strType = getContext().getResources().getString(R.string.type_normal);
			break;
		case NishitetsuConst.TYPE_EXPRESS: // 急行
			strType = getContext().getResources().getString(R.string.type_express);
			break;
		case NishitetsuConst.TYPE_LIMITED: // 特急
			strType = getContext().getResources().getString(R.string.type_limited);
			break;
		default:
			// ありえないけど一応
			break;
		}
		
		return strType;
	}
    
	/**
	 * Maps each of the fifteen DIRECTION_ constants to a direction_N resource in listed order,
	 * from DIRECTION_OOMUTA to direction_0 through DIRECTION_KAIDUKA to direction_14. Any other
	 * code gives an empty direction text.
	 */
	private String getDirection(int direction) {
		
		String strDirection = "";
		
		switch (direction) {
		case NishitetsuConst.DIRECTION_OOMUTA :
			strDirection = getContext().getResources().getString(R.string.direction_0);
			break;
		case NishitetsuConst.DIRECTION_FUTSUKAICHI :
			strDirection = getContext().getResources().getString(R.string.direction_1);
			break;
		case NishitetsuConst.DIRECTION_KURUME :
			strDirection = getContext().getResources().getString(R.string.direction_2);
			break;
		case NishitetsuConst.DIRECTION_DAZAIFU :
			strDirection = getContext().getResources().getString(R.string.direction_3);
			break;
		case NishitetsuConst.DIRECTION_CHIKUSHI :
			strDirection = getContext().getResources().getString(R.string.direction_4);
			break;
		case NishitetsuConst.DIRECTION_OGORI :
			strDirection = getContext().getResources().getString(R.string.direction_5);
			break;
		case NishitetsuConst.DIRECTION_HANABATAKE :
			strDirection = getContext().getResources().getString(R.string.direction_6);
			break;
		case NishitetsuConst.DIRECTION_TSUBUKU :
			strDirection = getContext().getResources().getString(R.string.direction_7);
			break;
		case NishitetsuConst.DIRECTION_DAIZENJI :
			strDirection = getContext().getResources().getString(R.string.direction_8);
			break;
		case NishitetsuConst.DIRECTION_YANAGAWA :
			strDirection = getContext().getResources().getString(R.string.direction_9);
			break;
		case NishitetsuConst.DIRECTION_AMAGI :
			strDirection = getContext().getResources().getString(R.string.direction_10);
			break;
		case NishitetsuConst.DIRECTION_HONGO :
			strDirection = getContext().getResources().getString(R.string.direction_11);
			break;
		case NishitetsuConst.DIRECTION_FUKUOKA :
			strDirection = getContext().getResources().getString(R.string.direction_12);
			break;
		case NishitetsuConst.DIRECTION_SHINGU :
			strDirection = getContext().getResources().getString(R.string.direction_13);
			break;
		case NishitetsuConst.DIRECTION_KAIDUKA :
			strDirection = getContext().getResources().getString(R.string.direction_14);
			break;
		default :
			// 該当なしの場合は空文字
			break;
		}
		
		return strDirection;
	}

    /**
     * Caches the three views of one inflated row_timetable layout: type, time and direction.
     */
    static class TimeTableHolder {
    	ColorTextView txvTimeTableType;
    	ColorTextView txvTimeTableTime;
    	ColorTextView txvTimeTableDirection;
    }
}
