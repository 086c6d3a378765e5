/*
 * Turns favorite entries into ViewPager pages: addAll replaces the list, getCount reports its
 * size, and getItem builds a FavoriteFragment whose arguments Bundle holds the station and three
 * departures. Since getItemPosition answers POSITION_NONE, a notifyDataSetChanged after addAll
 * makes the pager drop and rebuild its pages.
 */
package com.lannenix.nishitetsu_train.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;

import com.lannenix.nishitetsu_train.FavoriteFragment;
import com.lannenix.nishitetsu_train.NishitetsuConst;

import java.util.ArrayList;

/**
 * お気に入りタブのFragment Pagerクラス
 */
public class FavoriteFragmentPagerAdapter extends FragmentStatePagerAdapter {
	
	/**
	 * Each entry is keyed 0 to 11: station number, name and direction, then time, direction and
	 * type for each of three departures.
	 */
	private ArrayList<SparseArrayCompat<String>> mList = new ArrayList<SparseArrayCompat<String>>();

	public FavoriteFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {

    	SparseArrayCompat<String> item = mList.get(position);
    	
		Bundle bundle = new Bundle();

		// 駅
		bundle.putString("no", item.get(0));
		bundle.putString("station_name", item.get(1));
		bundle.putString("station_direction", item.get(2));

		// 1
		bundle.putString("time_1", item.get(3));
		bundle.putString("direction_1", item.get(4));
		// A present type must be a decimal string, since Integer.parseInt throws
		// NumberFormatException otherwise; keys 8 and 11 follow the same rule.
		if(item.get(5) != null){
			bundle.putInt("type_1", Integer.parseInt(item.get(5)));
		}else{
			// 値がない場合は0(なし)で保持
			bundle.putInt("type_1", NishitetsuConst.TYPE_NONE);
		}

		// 2
		bundle.putString("time_2", item.get(6));
		bundle.putString("direction_2", item.get(7));
		if(item.get(8) != null){
			bundle.putInt("type_2", Integer.parseInt(item.get(8)));
		}else{
			bundle.putInt("type_2", NishitetsuConst.TYPE_NONE);
		}

		// 3
		bundle.putString("time_3", item.get(9));
		bundle.putString("direction_3", item.get(10));
		if(item.get(11) != null){
			bundle.putInt("type_3", Integer.parseInt(item.get(11)));
		}else{
			bundle.putInt("type_3", NishitetsuConst.TYPE_NONE);
		}

		FavoriteFragment frag = new FavoriteFragment();
		frag.setArguments(bundle);

		return frag;
	}

	@Override
	public int getCount() {
		return mList.size();
	}
	
	/**
	 * Replaces rather than appends and does not notify, so the pager sees the new entries only
	 * after notifyDataSetChanged.
	 */
	public void addAll(ArrayList<SparseArrayCompat<String>> list) {
		mList.clear();
		mList.addAll(list);
	}

	@Override
	public int getItemPosition(Object item) {
		return POSITION_NONE;
	}
}
