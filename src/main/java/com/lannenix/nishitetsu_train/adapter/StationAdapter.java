/*
 * Binds each StationData in the station picker list to a row_station row. The name and sub name go
 * into two TextViews, and the type goes to StationLinearLayout, which draws the matching line
 * marks. Rows are recycled through a StationHolder kept in the view's tag, so findViewById runs
 * only when a row is first inflated.
 */
package com.lannenix.nishitetsu_train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.R;
import com.lannenix.nishitetsu_train.data.StationData;
import com.lannenix.nishitetsu_train.layout.StationLinearLayout;

import java.util.List;

/**
 * 駅選択画面で使用するアダプタ
 */
public class StationAdapter extends ArrayAdapter<StationData> {
	
	private LayoutInflater inflater;
	
    public StationAdapter(Context context, int textViewResourceId, List<StationData> objects) {
        super(context, textViewResourceId, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
     
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	StationData data = getItem(position);
    	StationHolder holder;
    	
    	// A new row is inflated and its holder cached, while a recycled row reuses its holder.
    	// Every field below is therefore reset on each call so that a previous station's data
    	// never shows.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.row_station, null);
    		holder = new StationHolder();
    		holder.layRowStation = (StationLinearLayout)convertView.findViewById(R.id.layRowStation);
    		holder.txvRowStationMain = (TextView)convertView.findViewById(R.id.txvRowStationMain);
    		holder.txvRowStationSub = (TextView)convertView.findViewById(R.id.txvRowStationSub);
    		convertView.setTag(holder);
    	} else {
    		holder = (StationHolder) convertView.getTag();
    	}
    	
    	holder.layRowStation.setType(data.getType());
    	holder.txvRowStationMain.setText(data.getName());
		holder.txvRowStationSub.setText(data.getSubName());
     
        return convertView;
    }

    static class StationHolder {
    	StationLinearLayout layRowStation; // 駅リスト項目のレイアウト
    	TextView txvRowStationMain; // 駅リスト項目の駅名(漢字)
    	TextView txvRowStationSub; // 駅リスト項目の駅名(カナ)
    }
}
