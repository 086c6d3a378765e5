/*
 * Drives the main screen, whose ViewSwitcher holds a pager of favorite cards and a station list
 * for the chosen line. Startup writes default preferences on the first run and loads the station
 * and holiday lists from the database. It then builds each favorite's next three departures as a
 * SparseArray and hands them to the pager adapter. Each favorite slot lives in SharedPreferences
 * under the keys lineN, noN and forN. The visible card index is saved on destroy and restored on
 * the next start. Tapping a station opens TimeTableActivity, and a successful return rebuilds the
 * favorites, while deleting resets one slot's keys and blanks its card.
 */
package com.lannenix.nishitetsu_train;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.lannenix.nishitetsu_train.adapter.FavoriteFragmentPagerAdapter;
import com.lannenix.nishitetsu_train.adapter.StationAdapter;
import com.lannenix.nishitetsu_train.data.HolidayData;
import com.lannenix.nishitetsu_train.data.StationData;
import com.lannenix.nishitetsu_train.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/** 
* <p><b>メインのアクティビティです。</b></p>
* 
*/
public class MainActivity extends FragmentActivity {
    
    /**
     * Holds the activity for the line-menu listener, where this would refer to the anonymous
     * listener.
     */
    private Context mContext;

    private DatabaseHelper mDbHelper;
    
    /**
     * Opened and closed again inside loadDatabase and inside getFavoriteList, so it is not open
     * between those calls.
     */
    private SQLiteDatabase db;
    
    private SharedPreferences preferences;
    
    /**
     * Replaced by a fresh edit() before every group of writes, and each group ends with commit().
     */
    private SharedPreferences.Editor editor;
    
    /**
     * Captured once in initialize, so every later hour, minute, weekday and holiday lookup uses
     * that same instant.
     */
    private Calendar calendar;

    private CharSequence[] menuItems;
    
    /**
     * The outer index is the rank of each line value in ascending order (selectedLine 0..3), and
     * each inner list holds that line's stations in ascending no order.
     */
    private List<List<StationData>> listStation = new ArrayList<List<StationData>>();
    
    /**
     * Holds only the rows whose year equals the calendar's year, so getWeek matches on month and
     * day alone.
     */
    private List<HolidayData> listHoliday = new ArrayList<HolidayData>();
    
    /**
     * Holds one SparseArray per favorite slot, using the 0..11 key layout built by
     * initFavoriteData.
     */
    private ArrayList<SparseArrayCompat<String>> listFavorite;
    
    private StationAdapter adapterStation;
    
    private FavoriteFragmentPagerAdapter adapterFragment;
    
    // 広告
    private IconLoader<Integer> myIconLoader;
    
    /* UI */
    private ViewSwitcher switchMain;

    private ViewPager pagerFavorite;
    
    private Button btnTabFavorite;
    
    private Button btnTabTimeTable;
    
    private Button btnGuideCircle1;
    
    private Button btnGuideCircle2;
    
    private Button btnGuideCircle3;
    
    private TextView txvLineLabel;
    
    private ListView lstStation;
    
    /**
     * A 0-based index into menuItems and listStation, which is sent to TimeTableActivity as a
     * 1-based line number.
     */
    private int selectedLine = 0;
    
    /**
     * Holds either WEEK_NO_WEEKDAY or WEEK_NO_HOLIDAY, as returned by getWeek.
     */
    private int selectedWeek = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        initialize();
    }
    
    @Override
    public void onDestroy(){
    	// Saves the card index before super.onDestroy, while the guide circle buttons still hold
    	// their state.
    	writeCurrentNo();
    	super.onDestroy();
    }
    
    @Override
    public void onResume(){
    	super.onResume();
    	// The loader exists only when a network connection was present in initialize, so this
    	// check skips the ads when offline.
    	if(myIconLoader != null){
    		myIconLoader.startLoading();
    	}
    }

    @Override
    public void onPause(){
    	if(myIconLoader != null){
    		myIconLoader.stopLoading();
    	}
    	super.onPause();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only a successful return refreshes the favorites, and the request code is not checked.
    	if (resultCode == RESULT_OK) {
    		// お気に入りの情報を更新して通知
    		listFavorite = getFavoriteList();
    		// Hands the re-queried slot data to the pager adapter and asks it to rebuild the
    		// cards.
    		adapterFragment.addAll(listFavorite);
    		adapterFragment.notifyDataSetChanged();
    	}
    }
    
    /**
    * お気に入りをタブします。
    * 
    * @param  v タップを行ったボタン
    * @return なし
    */
    public void btnTabFavoriteOnClick(View v) {
    	// Skipping an already-selected tab stops a second tap from flipping the switcher past the
    	// favorites view.
    	if (!btnTabFavorite.isSelected()) {
    		btnTabFavorite.setSelected(true);
    		btnTabTimeTable.setSelected(false);
    		// A null view comes from setInitPosition at startup, when the ViewSwitcher already
    		// shows its first child (favorites), so no flip is needed.
    		if (v != null) {
    			// タップされた時のみ表示を切り替え
    			switchMain.showPrevious();
    		}
    	}
    }
    
    /**
    * 時刻表をタブします。
    * 
    * @param  v タップを行ったボタン
    * @return なし
    */
    public void btnTabTimeTableOnClick(View v) {
    	if (!btnTabTimeTable.isSelected()) {
    		btnTabFavorite.setSelected(false);
    		btnTabTimeTable.setSelected(true);
    		// Also runs with a null view from setInitPosition when no favorite is set, so the app
    		// opens on the timetable.
    		switchMain.showNext();
    	}
    }
    
    /**
    * メニューボタンを押した時の処理を記述します。
    * 
    * @param  v メニューボタン
    * @return なし
    */
    public void btnMenuOnClick(View v) {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle(getResources().getString(R.string.title_line));
        dlg.setItems(menuItems, new DialogInterface.OnClickListener() {
            // The dialog position equals the index into both menuItems and listStation.
            public void onClick(DialogInterface dialog, int position) {
                // 方面表記変更
                txvLineLabel.setText(menuItems[position]);
                selectedLine = position;
                // 時刻表のアダプタを再生成
                adapterStation = new StationAdapter(mContext, 0, listStation.get(selectedLine));
                lstStation.setAdapter(adapterStation);
                redraw();
            }
        });
        
        dlg.create().show();
    }
    
    /**
    * 「削除」ボタンを押した時の処理を記述します。
    * 
    * @param  v 削除ボタン
    * @return なし
    */
    public void btnDeleteOnClick(View v) {
    	// Captured as final for the OK listener, and it is 0 when no guide circle is selected.
    	final int no = getCurrentFavoriteNo();
    	Resources res = getResources();
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle(res.getString(R.string.title_confirm));
        // The favorite number is passed as the format argument of the confirmation message.
        dlg.setMessage(res.getString(R.string.message_confirm_delete, no));
        // 「OK」のクリックリスナー作成
        dlg.setPositiveButton(res.getString(R.string.label_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            	deleteFavorite(no);
            }
        });
        // 「キャンセル」のクリックリスナー作成
        dlg.setNegativeButton(res.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        
        dlg.create().show();
    }
    
    /**
    * フィールドを初期化します。
    * 
    * @param  なし
    * @return なし
    */
	private void initialize() {
		Resources res = getResources();
		// フラグメントマネージャ取得
		FragmentManager fm = this.getSupportFragmentManager();
		// コネクションマネージャ取得
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Returns null when there is no active network, and the ad branch below handles that case.
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		
		mContext = this;
		calendar = Calendar.getInstance();
		adapterFragment = new FavoriteFragmentPagerAdapter(fm);
		
		preferences = this.getSharedPreferences("nishitetsu_train", Context.MODE_PRIVATE);
		
        switchMain 			= (ViewSwitcher)findViewById(R.id.switchMain);
        pagerFavorite 		= (ViewPager)findViewById(R.id.pagerFavorite);
        btnTabFavorite		= (Button)findViewById(R.id.btnTabFavorite);
        btnTabTimeTable		= (Button)findViewById(R.id.btnTabTimeTable);
        btnGuideCircle1		= (Button)findViewById(R.id.btnGuideCircle1);
        btnGuideCircle2		= (Button)findViewById(R.id.btnGuideCircle2);
        btnGuideCircle3		= (Button)findViewById(R.id.btnGuideCircle3);
		txvLineLabel 		= (TextView)findViewById(R.id.txvLineLabel);
		lstStation 			= (ListView)findViewById(R.id.lstStation);
		
		// 初回起動の場合
		if (!preferences.getBoolean("is_init", false)) {
			createPreferences();
		}
		// DBを読み込み
		loadDatabase();
		// お気に入りのリストを取得
		listFavorite = getFavoriteList();
		// お気に入りの並びセット
		adapterFragment.addAll(listFavorite);
		// 曜日設定
		selectedWeek = getWeek(calendar.get(Calendar.DAY_OF_WEEK));
		
		// メニューアイテム作成
		menuItems = new CharSequence[4];
		// Each menu index must match the line's rank in the train table's ascending line order,
		// because the same index selects from listStation.
		menuItems[0] = res.getString(R.string.line_omuta);
		menuItems[1] = res.getString(R.string.line_kaiduka);
		menuItems[2] = res.getString(R.string.line_dazaifu);
		menuItems[3] = res.getString(R.string.line_amagi);
		// 路線名ラベルの設定
		txvLineLabel.setText(menuItems[selectedLine]);
		// フラグメントアダプタを設定
		pagerFavorite.setAdapter(adapterFragment);
		// ページを選択したときのリスナーを作成
		pagerFavorite.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			public void onPageSelected(int position) {
				updateGuideCircle(position);
			}
		});
		// 最初の位置を設定
		setInitPosition();
		// 時刻表を作成
		setTimeTable();
		
		// 広告の処理
		if(nInfo == null || !nInfo.isConnected()){
			// 接続状態でない場合そもそも広告を初期化しない
			findViewById(R.id.layTopAds).setVisibility(View.GONE);
		}else{
			// The ad loader is built only once and only when online. Icon titles are switched off
			// before the refresh interval is set.
			if(myIconLoader == null){

				myIconLoader = new IconLoader<Integer>("YOUR_ICON_LOADER_MEDIA_CODE", this);
				IconCell icon = (IconCell)findViewById(R.id.adsTop);
				icon.addToIconLoader(myIconLoader);

				icon.setShouldDrawTitle(false);
				myIconLoader.setRefreshInterval(30);
			}
		}
		
		// リストクリックリスナー作成
		lstStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        Intent intent = new Intent(MainActivity.this, TimeTableActivity.class);
		        // The list position is used directly as an index into the current line's station
		        // list.
		        String name = listStation.get(selectedLine).get(position).getName();
		        
		        intent.putExtra("name", name);
		        intent.putExtra("line", selectedLine + 1);
		        intent.putExtra("no", position + 1);
		        intent.putExtra("week", selectedWeek);
		        startActivityForResult(intent, NishitetsuConst.REQUEST_CODE_TIMETABLE);
			}
		});
	}
	
    /**
    * Preferenceデータを作成します。
    * 
    * @param なし
    * @return なし
    */
	private void createPreferences() {
		// Writes all three slots as NO_SETTING and current_no 0, so the first start shows the
		// first card on the timetable tab.
		editor = preferences.edit();
		editor.putBoolean("is_init", true);
		editor.putInt("current_no", 0);
		editor.putInt("line1", NishitetsuConst.NO_SETTING);
		editor.putInt("line2", NishitetsuConst.NO_SETTING);
		editor.putInt("line3", NishitetsuConst.NO_SETTING);
		editor.putInt("no1", NishitetsuConst.NO_SETTING);
		editor.putInt("no2", NishitetsuConst.NO_SETTING);
		editor.putInt("no3", NishitetsuConst.NO_SETTING);
		editor.putInt("for1", NishitetsuConst.NO_SETTING);
		editor.putInt("for2", NishitetsuConst.NO_SETTING);
		editor.putInt("for3", NishitetsuConst.NO_SETTING);
		editor.commit();
	}
	
    /**
    * データベースを読み込みます。
    * 
    * @param なし
    * @return なし
    */
	private void loadDatabase() {
		Cursor cursor = null;
        StationData sData = null;
        HolidayData hData = null;
        List<StationData> listChild = null;
    	try {
            mDbHelper = new DatabaseHelper(this);
    		mDbHelper.getReadableDatabase();
    		mDbHelper.createEmptyDataBase();
    		db = mDbHelper.openDatabase();
    		
    		// 固定情報読み込み
    		int currentLine = 0;
    		// 駅名リスト
 			cursor = db.rawQuery("SELECT line, no, type FROM train ORDER BY line, no;", null);
 			for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
            	if (cursor.getInt(0) != currentLine) {
                	listChild = new ArrayList<StationData>();
                	listStation.add(listChild);
            		currentLine = cursor.getInt(0);
            	}
            	// コピー
            	sData = new StationData();
            	sData.setLine(cursor.getInt(0));
            	sData.setName(NishitetsuUtil.getTrainName(getResources(), cursor.getInt(0), cursor.getInt(1)));
            	sData.setSubName(NishitetsuUtil.getTrainSubName(getResources(), cursor.getInt(0), cursor.getInt(1)));
            	sData.setType(cursor.getInt(2));
            	// リストに追加
            	listChild.add(sData);
            }
 			cursor.close();
 			// The current year binds the single placeholder in the holiday query.
 			String[] params = { 
 					Integer.toString(calendar.get(Calendar.YEAR)), };
			// 休日リスト
 			cursor = db.rawQuery("SELECT no, month, day FROM holiday WHERE year=?;", params);
			for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
	       		hData = new HolidayData();
	       		hData.setNo(cursor.getInt(0));
	       		hData.setMonth(cursor.getInt(1));
	       		hData.setDay(cursor.getInt(2));
	            // リストに追加
	       		listHoliday.add(hData);
			}
    		if (cursor != null) cursor.close();
    		// The database is closed here, and getFavoriteList reopens it through mDbHelper.
    		if (db.isOpen()) db.close();
    	} catch (Exception e) {
    		// Any failure becomes an unchecked Error carrying only the exception message, so the
    		// caller cannot recover from it.
    		throw new Error(e.getMessage());
    	}
    }
	
    /**
    * お気に入りの3つの時刻情報を取得します。
    * 
    * @param なし
    * @return ArrayList<SparseArrayCompat<String>> お気に入りリスト
    */
	private ArrayList<SparseArrayCompat<String>> getFavoriteList() {
		SparseArrayCompat<String> data = null;
		Cursor cursor = null;
        String sql = null;
		// Both values come from the calendar captured at startup, not from the current time at the
		// moment of the call.
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int line1 =  preferences.getInt("line1", NishitetsuConst.NO_SETTING);
		int line2 =  preferences.getInt("line2", NishitetsuConst.NO_SETTING);
		int line3 =  preferences.getInt("line3", NishitetsuConst.NO_SETTING);
		int no1 =  preferences.getInt("no1", NishitetsuConst.NO_SETTING);
		int no2 =  preferences.getInt("no2", NishitetsuConst.NO_SETTING);
		int no3 =  preferences.getInt("no3", NishitetsuConst.NO_SETTING);
		int for1 =  preferences.getInt("for1", NishitetsuConst.NO_SETTING);
		int for2 =  preferences.getInt("for2", NishitetsuConst.NO_SETTING);
		int for3 =  preferences.getInt("for3", NishitetsuConst.NO_SETTING);
		try {
    		db = mDbHelper.openDatabase();
    		// 曜日更新
    		selectedWeek = getWeek(calendar.get(Calendar.DAY_OF_WEEK));
    		// 検索用に時間を調整（5時に繰り上げる場合は0分から）
			if (hour >= 1 && hour < 5) {
				minute = 0;
			}
			hour = NishitetsuUtil.adjustHour(hour);
            ArrayList<SparseArrayCompat<String>> list = initFavoriteData();
            // The values follow the placeholder order: week, for, hour for the later-hour test,
            // then hour and minute for the same-hour test.
            String[] params = {
            		Integer.toString(selectedWeek),
                    "", // 下で設定
                    Integer.toString(hour),
                    Integer.toString(hour),
					Integer.toString(minute),};
			// お気に入り1
			if (line1 != NishitetsuConst.NO_SETTING) {
                // テーブル名除いて条件が全部同じなのでSQL文使いまわし
                sql = "SELECT hour,minute,type,direction FROM table WHERE week=? AND for=? AND (hour > ? OR (hour=? AND minute>=?)) ORDER BY hour, minute LIMIT 3;";
				sql = sql.replaceAll("table", "station_" + line1 + "_" + no1);
                params[1] = Integer.toString(for1);
	    		cursor = db.rawQuery(sql, params);
	    		// Slot 0 of the list receives favorite 1, and slots 1 and 2 receive favorites 2
	    		// and 3 below.
	    		data = list.get(0);
	    		// 駅名と方面設定
	    		data.put(1, NishitetsuUtil.getTrainName(getResources(), line1, no1));
	    		data.put(2, NishitetsuUtil.getForName(getResources(), for1));
                // 3つ分の情報設定
                int index = 3;
    			for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
                    data.put(index++, NishitetsuUtil.getHourMinuteText(cursor.getInt(0), cursor.getInt(1)));
                    data.put(index++, NishitetsuUtil.getDirectionName(getResources(), cursor.getInt(3)));
                    // The type is stored as a string so that all values fit the String-typed
                    // SparseArray.
                    data.put(index++, Integer.toString(cursor.getInt(2)));
    			}
    			cursor.close();
            }

			// お気に入り2
			if (line2 != NishitetsuConst.NO_SETTING) {
                // テーブル名除いて条件が全部同じなのでSQL文使いまわし
                sql = "SELECT hour,minute,type,direction FROM table WHERE week=? AND for=? AND (hour > ? OR (hour=? AND minute>=?)) ORDER BY hour, minute LIMIT 3;";
				sql = sql.replaceAll("table", "station_" + line2 + "_" + no2);
	    		params[1] = Integer.toString(for2);
	    		cursor = db.rawQuery(sql, params);
	    		data = list.get(1);
	    		// 駅名と方面設定
	    		data.put(1, NishitetsuUtil.getTrainName(getResources(), line2, no2));
	    		data.put(2, NishitetsuUtil.getForName(getResources(), for2));
                // 3つ分の情報設定
                int index = 3;
    			for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
                    data.put(index++, NishitetsuUtil.getHourMinuteText(cursor.getInt(0), cursor.getInt(1)));
                    data.put(index++, NishitetsuUtil.getDirectionName(getResources(), cursor.getInt(3)));
                    data.put(index++, Integer.toString(cursor.getInt(2)));
    			}
    			cursor.close();
            }
			// お気に入り3
			if (line3 != NishitetsuConst.NO_SETTING) {
                // テーブル名除いて条件が全部同じなのでSQL文使いまわし
                sql = "SELECT hour,minute,type,direction FROM table WHERE week=? AND for=? AND (hour > ? OR (hour=? AND minute>=?)) ORDER BY hour, minute LIMIT 3;";
				sql = sql.replaceAll("table", "station_" + line3 + "_" + no3);
	    		params[1] = Integer.toString(for3);
	    		cursor = db.rawQuery(sql, params);
	    		data = list.get(2);
	    		// 駅名と方面設定
	    		data.put(1, NishitetsuUtil.getTrainName(getResources(), line3, no3));
	    		data.put(2, NishitetsuUtil.getForName(getResources(), for3));
                // 3つ分の情報設定
                int index = 3;
    			for (boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
                    data.put(index++, NishitetsuUtil.getHourMinuteText(cursor.getInt(0), cursor.getInt(1)));
                    data.put(index++, NishitetsuUtil.getDirectionName(getResources(), cursor.getInt(3)));
                    data.put(index++, Integer.toString(cursor.getInt(2)));
    			}
    			cursor.close();
            }
    		// The close happens only on success, because an exception jumps straight to the Error
    		// rethrow.
    		if (db.isOpen()) db.close();
    		return list;
    	} catch (Exception e) {
    		throw new Error(e.getMessage());
    	}
    }
	
    /**
    * 前回保存した情報から前回表示させていた位置をセットします。
    * 
    * @param なし
    * @return なし
    */
	private void setInitPosition() {
		// The stored value is a 0-based card index written by writeCurrentNo.
		int position = preferences.getInt("current_no", 0);
		int line1 =  preferences.getInt("line1", NishitetsuConst.NO_SETTING);
		int line2 =  preferences.getInt("line2", NishitetsuConst.NO_SETTING);
		int line3 =  preferences.getInt("line3", NishitetsuConst.NO_SETTING);
		// お気に入り情報が全て0ならば時刻表タブに
		if (line1 == NishitetsuConst.NO_SETTING && line2 == NishitetsuConst.NO_SETTING && line3 == NishitetsuConst.NO_SETTING) {
			btnTabTimeTableOnClick(null);
		} else {
			btnTabFavoriteOnClick(null);
		}
		// 丸印変更
		updateGuideCircle(position);
		// 前回選択したカードに
		pagerFavorite.setCurrentItem(position);
	}
	
    /**
    * <p><b>空のお気に入りリストを作成して返します</b></p>
    * <p>ここに作る配列の中にお気に入りテーブルのデータを組み込みます</p>
    * 
    * @param なし
    * @return ArrayList<SparseArrayCompat<String>> 空のお気に入りリスト
    */
	private ArrayList<SparseArrayCompat<String>> initFavoriteData() {
		// Key 0 holds the slot number ("1", "2", …), and keys 1 and 2 hold the station and
		// direction names. Keys 3 to 11 hold three rows of time, direction and type, where "" is
		// an empty text and null is an unset station, direction or type. The keys are appended in
		// ascending order, which is the order append expects.
		ArrayList<SparseArrayCompat<String>> list = new ArrayList<SparseArrayCompat<String>>();
		for (int i = 0; i < NishitetsuConst.MAX_FAVORITE; i++) {
			SparseArrayCompat<String> data = new SparseArrayCompat<String>();
			data.append(0, Integer.toString(i + 1));
			data.append(1, null);
			data.append(2, null);
			data.append(3, "");
			data.append(4, "");
			data.append(5, null);
			data.append(6, "");
			data.append(7, "");
			data.append(8, null);
			data.append(9, "");
			data.append(10, "");
			data.append(11, null);
			list.add(data);
		}
		return list;
	}
	
    /**
    * 時刻表を作成します。
    * 
    * @param なし
    * @return なし
    */
	private void setTimeTable() {
        // Shows the station list for the line chosen at startup, index 0 unless selectedLine has
        // changed.
        adapterStation = new StationAdapter(this, 0, listStation.get(selectedLine));
		lstStation.setAdapter(adapterStation);
        // 再描画
        redraw();
	}

    /**
    * 時刻表を再描画します。
    * 
    * @param なし
    * @return なし
    */
	private void redraw() {
		// アダプターを通知し、リストビュー上の要素を頭出しする
	    adapterStation.notifyDataSetChanged();
	    // Scrolls the list back to its first item after the data changes.
	    lstStation.setSelectionAfterHeaderView();
	}
	
    /**
    * ガイド丸印上部を更新します。
    * 
    * @param  position 現在のお気に入りカードのposition
    * @return なし
    */
	private void updateGuideCircle(int position) {
		// Any position outside 0..2, such as a stored -1, leaves all three circles unchanged.
		switch (position) {
		case 0:
			btnGuideCircle1.setSelected(true);
			btnGuideCircle2.setSelected(false);
			btnGuideCircle3.setSelected(false);
			break;
		case 1:
			btnGuideCircle1.setSelected(false);
			btnGuideCircle2.setSelected(true);
			btnGuideCircle3.setSelected(false);
			break;
		case 2:
			btnGuideCircle1.setSelected(false);
			btnGuideCircle2.setSelected(false);
			btnGuideCircle3.setSelected(true);
			break;
		}
	}
	
    /**
    * 現在のお気に入り番号を取得します。
    * 
    * @param  なし
    * @return int お気に入り番号(1〜3, 未選択時は0)
    */
	private int getCurrentFavoriteNo() {
		// The first selected circle wins, giving 1..3, and 0 means none is selected.
		int no = 0;
		if (btnGuideCircle1.isSelected()) {
			no = 1;
		} else if (btnGuideCircle2.isSelected()) {
			no = 2;
		} else if (btnGuideCircle3.isSelected()) {
			no = 3;
		}
		return no;
	}
	
    /**
    * 週が平日か休日かを取得します。
    * 
    * @param  dayOfWeek 曜日
    * @return int week(1:平日, 2:休日)
    */
	private int getWeek(int dayOfWeek) {
		// The weekday result is the starting default, and a match in the holiday table below
		// overrides it.
		int week = NishitetsuConst.WEEK_NO_WEEKDAY;
		switch (dayOfWeek) {
		case Calendar.MONDAY:
		case Calendar.TUESDAY:
		case Calendar.WEDNESDAY:
		case Calendar.THURSDAY:
		case Calendar.FRIDAY:
			week = NishitetsuConst.WEEK_NO_WEEKDAY;
			break;
		case Calendar.SATURDAY:
		case Calendar.SUNDAY:
			week = NishitetsuConst.WEEK_NO_HOLIDAY;
			break;
		}
		for (int i = 0; i < listHoliday.size(); i++) {
			HolidayData hData = listHoliday.get(i);
			// 現在の年から休日を探す
			if (hData.getMonth() == calendar.get(Calendar.MONTH) + 1) {
				if (hData.getDay() == calendar.get(Calendar.DAY_OF_MONTH)) {
					week = NishitetsuConst.WEEK_NO_HOLIDAY;
				}	
			}
		}
		return week;
	}
	
    /**
    * 現在のお気に入り番号を保存します。
    * 
    * @param  なし
    * @return なし
    */
	private void writeCurrentNo() {
		// Converts the 1..3 favorite number into the 0-based card index used by setInitPosition,
		// and stores -1 when no circle is selected.
		int no = getCurrentFavoriteNo() - 1;
		editor = preferences.edit();
		editor.putInt("current_no", no);
		editor.commit();
	}
	
    /**
    * お気に入りを削除します。
    * 
    * @param  no お気に入り番号
    * @return なし
    */
	private void deleteFavorite(int no) {
		// Expects a favorite number from 1 to 3, which names the preference keys and, once reduced
		// by one, the listFavorite slot.
		editor = preferences.edit();
		// 全ての保存枠を0でクリア
		editor.putInt("line" + no, NishitetsuConst.NO_SETTING);
		editor.putInt("no" + no, NishitetsuConst.NO_SETTING);
		editor.putInt("for" + no, NishitetsuConst.NO_SETTING);
		editor.commit();
		// トースト
		Toast.makeText(this, getResources().getString(R.string.message_delete, no), Toast.LENGTH_SHORT).show();
		// カードの表示も削除
		SparseArrayCompat<String> data = listFavorite.get(no - 1);
		// Keys 1 to 11 are put back to their initial values, while key 0 keeps the slot number so
		// the card keeps its label. The SparseArray in listFavorite is changed in place before the
		// adapter is notified.
		data.append(1, null);
		data.append(2, null);
		data.append(3, "");
		data.append(4, "");
		data.append(5, null);
		data.append(6, "");
		data.append(7, "");
		data.append(8, null);
		data.append(9, "");
		data.append(10, "");
		data.append(11, null);
		adapterFragment.notifyDataSetChanged();
	}
}
