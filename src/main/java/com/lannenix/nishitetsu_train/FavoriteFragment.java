/*
 * Builds one favorite card from the arguments bundle. The card shows a numbered label, then either
 * a station with its direction and up to three upcoming times and directions, or an empty layout.
 * Each row's type value is passed to the ColorTextView pair for that row. The presence of
 * "station_name" decides which layout is shown.
 */
package com.lannenix.nishitetsu_train;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.textview.ColorTextView;

/** 
* <p><b>お気に入りの時刻情報を表示するフラグメント</b></p>
* 
*/
public class FavoriteFragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Passes false for attachToRoot because the fragment manager attaches the returned view to
		// the container itself.
		View layout = inflater.inflate(R.layout.fragment_favorite, container, false);
		
		// getArguments returns null when no arguments were set, so the bundle must be supplied
		// before the fragment is shown, or the getString calls below fail.
		Bundle bundle = this.getArguments();
		String no = bundle.getString("no");
		String stationName = bundle.getString("station_name");
		String direction = bundle.getString("station_direction");
		String time1 = bundle.getString("time_1");
		String direction1 = bundle.getString("direction_1");
		// getInt yields 0 when a key is absent, so an empty row still gets a defined type.
		int type1 = bundle.getInt("type_1");
		String time2 = bundle.getString("time_2");
		String direction2 = bundle.getString("direction_2");
		int type2 = bundle.getInt("type_2");
		String time3 = bundle.getString("time_3");
		String direction3 = bundle.getString("direction_3");
		int type3 = bundle.getInt("type_3");

		ImageButton btnDeleteFavorite 		= (ImageButton) layout.findViewById(R.id.btnDeleteFavorite);
		LinearLayout layFavorite 			= (LinearLayout) layout.findViewById(R.id.layFavorite);
		LinearLayout layNoneFavorite 		= (LinearLayout) layout.findViewById(R.id.layNoneFavorite);
		TextView txvFavoriteLabel 	 		= (TextView) layout.findViewById(R.id.txvFavoriteLabel);
		TextView txvStationName 	 		= (TextView) layout.findViewById(R.id.txvStationName);
		TextView txvStationDirection 		= (TextView) layout.findViewById(R.id.txvStationDirection);
		ColorTextView txvFirstNextTime 		= (ColorTextView) layout.findViewById(R.id.txvFirstNextTime);
		ColorTextView txvFirstNextDirection = (ColorTextView) layout.findViewById(R.id.txvFirstNextDirection);
		ColorTextView txvSecondNextTime 	= (ColorTextView) layout.findViewById(R.id.txvSecondNextTime);
		ColorTextView txvSecondNextDirection = (ColorTextView) layout.findViewById(R.id.txvSecondNextDirection);
		ColorTextView txvThirdNextTime 		= (ColorTextView) layout.findViewById(R.id.txvThirdNextTime);
		ColorTextView txvThirdNextDirection = (ColorTextView) layout.findViewById(R.id.txvThirdNextDirection);

		/* 文字設定 */
		txvFavoriteLabel.setText(getResources().getString(R.string.label_favorite) + no);
		// A null station name marks an unused slot, and the time and direction values read above
		// are then ignored.
		if (stationName != null) {
			layFavorite.setVisibility(View.VISIBLE);
			layNoneFavorite.setVisibility(View.GONE);
			txvStationName.setText(stationName);
			txvStationDirection.setText(direction);
			txvFirstNextTime.setText(time1);
			// The same row type goes to both the time and the direction view, so the two views in
			// a row get the same type setting.
			txvFirstNextTime.setType(type1);
			txvFirstNextDirection.setText(direction1);
			txvFirstNextDirection.setType(type1);
			txvSecondNextTime.setText(time2);
			txvSecondNextTime.setType(type2);
			txvSecondNextDirection.setText(direction2);
			txvSecondNextDirection.setType(type2);
			txvThirdNextTime.setText(time3);
			txvThirdNextTime.setType(type3);
			txvThirdNextDirection.setText(direction3);
			txvThirdNextDirection.setType(type3);
		} else {
			layFavorite.setVisibility(View.GONE);
			layNoneFavorite.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the button's space, so the header layout does not
			// shift on empty cards.
			btnDeleteFavorite.setVisibility(View.INVISIBLE);
		}

		return layout;
	}
}
