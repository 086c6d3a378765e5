/*
 * Shows the departure timetable of one station, picked by the line and number extras of the
 * starting Intent, and lets the user switch day type, destination and hour. initialize looks up
 * the views, reads the extras, and loads every row of that station's table into listTimeTable,
 * grouped by week, destination and hour. It then builds the hour bar, the list and the destination
 * menu. Later clicks only change selectedWeek, selectedFor or selectedHour and rerun
 * updateHourNavi and createTimeTable over that data in memory. The hour buttons are inflated once;
 * their enabled and selected states are rebuilt from listHour on each update. Saving the current
 * station into a numbered preference slot makes the back key report RESULT_OK.
 */
package com.lannenix.nishitetsu_train;

import android.app.AlertDialog;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannenix.nishitetsu_train.adapter.TimeTableAdapter;
import com.lannenix.nishitetsu_train.data.DetailData;
import com.lannenix.nishitetsu_train.data.HourData;
import com.lannenix.nishitetsu_train.data.TimeTableData;
import com.lannenix.nishitetsu_train.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class TimeTableActivity extends FragmentActivity {
	private TextView txvTimeTableLabel;
	private TextView txvTimeTableSubLabel;

	private Button btnWeekdays;
	private Button btnHolidays;

	private LinearLayout layHourNavi;
	private HorizontalScrollView hsvHourNavi;
	private ListView lstTimeTable;

	private WebView wbvAds;

	private DatabaseHelper mDbHelper;
	private SQLiteDatabase db;

	// 選択可能な行先リスト
	private List<Integer> listFor = new ArrayList<Integer>();

	// 時刻リスト
	private List<HourData> listHour = new ArrayList<HourData>();

	// 時刻表
	private List<TimeTableData> listTimeTable = new ArrayList<TimeTableData>();
	private TimeTableAdapter adapter;

	/**
	 * Line and station number from the Intent; together they name the table station_<line>_<no>,
	 * and they are what a favorite slot stores.
	 */
	private int selectedLine = 0;
	private int selectedNo = 0;
	/**
	 * Day type shown, one of NishitetsuConst.WEEK_NO_WEEKDAY or WEEK_NO_HOLIDAY, as set by the two
	 * day buttons.
	 */
	private int selectedWeek;
	/**
	 * Destination code shown; it comes from the first loaded group or from a listFor entry picked
	 * in the menu.
	 */
	private int selectedFor;
	/**
	 * Hour shown in the list. 0 means none chosen yet, in which case createHourList takes the
	 * first hour that has trains.
	 */
	private int selectedHour;

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/**
	 * Set after the first updateHourNavi so the hour buttons are inflated only once; later updates
	 * only toggle their states.
	 */
	private boolean isCreate = false;
	/**
	 * Set once any favorite is saved; dispatchKeyEvent turns it into the activity result.
	 */
	private boolean updatedFavorite = false;

	/**
	 * Screen density, used to turn the dp scroll offset of the hour bar into pixels.
	 */
	private float scale;

	private CharSequence[] menuItems;
	/**
	 * Display text for each favorite slot, refilled each time the favorite dialog opens; an empty
	 * second row marks an unset slot.
	 */
	private String[] listItemsFirstRow = new String[NishitetsuConst.MAX_FAVORITE];
	private String[] listItemsSecondRow = new String[NishitetsuConst.MAX_FAVORITE];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.timetable);

		initialize();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// On a back key press the result is set before super handles the event and the activity
		// finishes, so the caller learns whether favorites changed.
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_DOWN) {
			if (updatedFavorite) {
				setResult(RESULT_OK);
			} else {
				setResult(RESULT_CANCELED);
			}
		}

		return super.dispatchKeyEvent(e);
	}

	/**
	 * 平日ボタンクリック時
	 * 
	 * @param v
	 */
	public void btnWeekdaysOnClick(View v) {
		// Also called with a null view from getParameters to apply the Intent's day type; the view
		// is not used.
		btnWeekdays.setSelected(true);
		btnHolidays.setSelected(false);

		selectedWeek = NishitetsuConst.WEEK_NO_WEEKDAY;

		// 時刻バーの更新
		updateHourNavi();

		// 時刻表の表示
		createTimeTable();
	}

	/**
	 * 休日ボタンクリック時
	 * 
	 * @param v
	 */
	public void btnHolidaysOnClick(View v) {
		btnWeekdays.setSelected(false);
		btnHolidays.setSelected(true);

		selectedWeek = NishitetsuConst.WEEK_NO_HOLIDAY;

		// 時刻バーの更新
		updateHourNavi();

		// 時刻表の表示
		createTimeTable();
	}

	/**
	 * メニューボタンクリック時
	 * 
	 * @param v
	 */
	public void btnMenuOnClick(View v) {

		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle(getResources().getString(R.string.title_line));
		dlg.setItems(menuItems, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {

				// position indexes menuItems and listFor alike, because createFor builds menuItems
				// in listFor order.
				txvTimeTableSubLabel.setText(menuItems[position]);
				selectedFor = listFor.get(position);

				updateHourNavi();
				createTimeTable();

			}
		});
		dlg.create().show();
	}

	/**
	 * お気に入りボタンクリック時
	 * 
	 * @param v
	 */
	public void btnFavoriteOnClick(View v) {

		// 事前準備（データの取得）
		int line1 = preferences.getInt("line1", NishitetsuConst.NO_SETTING);
		int line2 = preferences.getInt("line2", NishitetsuConst.NO_SETTING);
		int line3 = preferences.getInt("line3", NishitetsuConst.NO_SETTING);

		int no1 = preferences.getInt("no1", NishitetsuConst.NO_SETTING);
		int no2 = preferences.getInt("no2", NishitetsuConst.NO_SETTING);
		int no3 = preferences.getInt("no3", NishitetsuConst.NO_SETTING);

		int for1 = preferences.getInt("for1", NishitetsuConst.NO_SETTING);
		int for2 = preferences.getInt("for2", NishitetsuConst.NO_SETTING);
		int for3 = preferences.getInt("for3", NishitetsuConst.NO_SETTING);

		// A set slot shows its train name and destination; an unset slot shows the no-setting
		// label with an empty second row, which the click handler below reads as free.
		if (line1 != NishitetsuConst.NO_SETTING) {
			listItemsFirstRow[0] = NishitetsuUtil.getTrainName(getResources(), line1, no1);
			listItemsSecondRow[0] = NishitetsuUtil.getForName(getResources(), for1);
		} else {
			listItemsFirstRow[0] = getResources().getString(R.string.label_no_setting);
			listItemsSecondRow[0] = "";
		}

		if (line2 != NishitetsuConst.NO_SETTING) {
			listItemsFirstRow[1] = NishitetsuUtil.getTrainName(getResources(), line2, no2);
			listItemsSecondRow[1] = NishitetsuUtil.getForName(getResources(), for2);
		} else {
			listItemsFirstRow[1] = getResources().getString(R.string.label_no_setting);
			listItemsSecondRow[1] = "";
		}

		if (line3 != NishitetsuConst.NO_SETTING) {
			listItemsFirstRow[2] = NishitetsuUtil.getTrainName(getResources(), line3, no3);
			listItemsSecondRow[2] = NishitetsuUtil.getForName(getResources(), for3);
		} else {
			listItemsFirstRow[2] = getResources().getString(R.string.label_no_setting);
			listItemsSecondRow[2] = "";
		}

		// アラートダイアログの表示
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle(getResources().getString(R.string.title_favorite));
		dlg.setAdapter(new FavoriteAdapter(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int position) {

				String subText = listItemsSecondRow[position];

				// Occupied slots ask for confirmation before being overwritten; free slots are
				// written straight away.
				if (subText.length() > 0) {
					confirmRegistFavorite(position);
				} else {
					registFavorite(position);
				}

			}
		});
		dlg.create().show();
	}

	/**
	 * アラートダイアログの表示
	 * 
	 * @param position
	 */
	private void confirmRegistFavorite(int position) {
		final int pos = position;
		// Slots are shown 1-based, so position 0 appears as favorite 1 in the message.
		final int no = position + 1;

		Resources res = getResources();

		AlertDialog.Builder dlg = new AlertDialog.Builder(this);
		dlg.setTitle(res.getString(R.string.title_confirm));
		dlg.setMessage(res.getString(R.string.message_confirm_favorite, no));
		dlg.setPositiveButton(res.getString(R.string.label_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {

				registFavorite(pos);

			}
		});
		dlg.setNegativeButton(res.getString(R.string.label_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {

				// 処理なし

			}
		});
		dlg.create().show();
	}

	/**
	 * お気に入りの登録
	 * 
	 * @param position
	 */
	private void registFavorite(int position) {
		final int no = position + 1;

		editor = preferences.edit();

		// Keys use the 1-based slot number; for example, position 1 writes line2, no2 and for2,
		// the keys btnFavoriteOnClick reads back.
		editor.putInt("line" + no, selectedLine);
		editor.putInt("no" + no, selectedNo);
		editor.putInt("for" + no, selectedFor);

		// commit writes synchronously, so the values are stored before the toast appears and
		// before the back key reports the change.
		editor.commit();

		Toast.makeText(this, getResources().getString(R.string.message_regist, no), Toast.LENGTH_SHORT).show();

		updatedFavorite = true;
	}

	/**
	 * フォーム初期化
	 */
	private void initialize() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();

		// コンポーネントの取得
		txvTimeTableLabel = (TextView) findViewById(R.id.txvTimeTableLabel);
		txvTimeTableSubLabel = (TextView) findViewById(R.id.txvTimeTableSubLabel);

		btnWeekdays = (Button) findViewById(R.id.btnWeekdays);
		btnHolidays = (Button) findViewById(R.id.btnHolidays);

		layHourNavi = (LinearLayout) findViewById(R.id.layHourNavi);
		hsvHourNavi = (HorizontalScrollView) findViewById(R.id.hsvHourNavi);
		lstTimeTable = (ListView) findViewById(R.id.lstTimeTable);

		wbvAds = (WebView) findViewById(R.id.wbvAds);

		preferences = getSharedPreferences("nishitetsu_train", MODE_PRIVATE);

		scale = getResources().getDisplayMetrics().density;

		// Order matters: getParameters needs the label and day buttons found above, and it sets
		// selectedLine and selectedNo, which loadDatabase uses. setSelectedFor needs the loaded
		// groups, and createHourNavi and createTimeTable need selectedFor.
		getParameters();

		loadDatabase();

		setSelectedFor();

		createHourNavi();

		createTimeTable();

		createFor();

		// Without an active connection the ad area is hidden; otherwise the bundled ads.html page
		// is loaded into the WebView with JavaScript on and caching off.
		if (nInfo == null || !nInfo.isConnected()) {
			LinearLayout layTimeTableAds = (LinearLayout) findViewById(R.id.layTimeTableAds);
			layTimeTableAds.setVisibility(View.GONE);
		} else {
			// WebViewのハードウェアアクセラレータを無効にする
			wbvAds.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			wbvAds.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			wbvAds.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			wbvAds.getSettings().setJavaScriptEnabled(true);
			wbvAds.loadUrl("file:///android_asset/ads.html");
		}

		// Queued with post so the scroll runs after initialize returns, once the hour buttons are
		// in place.
		hsvHourNavi.post(new Runnable() {
			@Override
			public void run() {
				// Treats each hour slot as 60 dp and rounds to pixels. With 8 selected,
				// getHourIndex gives 3, so at density 2.0 the bar scrolls to 3 * 60 * 2 + 0.5 =
				// 360.5, cast to 360.
				hsvHourNavi.scrollTo((int) (getHourIndex() * 60 * scale + 0.5f), 0);
			}
		});

	}

	/**
	 * データベースのロード
	 */
	private void loadDatabase() {
		try {
			// Openヘルパークラスのインスタンスを作成
			mDbHelper = new DatabaseHelper(this);

			// データベースをオープン
			db = mDbHelper.openDatabase();

			int currentWeek = 0;
			int currentFor = 0;
			int currentHour = 0;

			String sql = "SELECT week, for, hour, minute, type, direction, mark FROM table ORDER BY week, for, hour, minute;";
			sql = sql.replaceAll("table", "station_" + Integer.toString(selectedLine) + "_" + Integer.toString(selectedNo));

			Cursor cursor = db.rawQuery(sql, null);
			boolean hasRow = cursor.moveToFirst();
			List<DetailData> listChild = null;
			while (hasRow) {
				// Rows come sorted by week, destination, hour and minute, so a change in any of
				// the first three starts a new group, and rows with the same key join the group
				// opened last. For example, rows (1,2,6,05), (1,2,6,20) and (1,2,7,03) give an
				// hour 6 group with two trains and an hour 7 group with one.
				if (cursor.getInt(0) != currentWeek || cursor.getInt(1) != currentFor || cursor.getInt(2) != currentHour) {

					listChild = new ArrayList<DetailData>();

					TimeTableData tData = new TimeTableData();
					tData.setWeek(cursor.getInt(0));
					tData.setFor(cursor.getInt(1));
					tData.setHour(cursor.getInt(2));
					tData.setList(listChild);
					listTimeTable.add(tData);

					currentWeek = cursor.getInt(0);
					currentFor = cursor.getInt(1);
					currentHour = cursor.getInt(2);
				}

				DetailData dData = new DetailData();
				dData.setWeek(cursor.getInt(0));
				dData.setTrainFor(cursor.getInt(1));
				dData.setHour(cursor.getInt(2));
				dData.setMinute(cursor.getInt(3));
				dData.setType(cursor.getInt(4));
				dData.setDirection(cursor.getInt(5));
				dData.setMark(cursor.getInt(6));
				listChild.add(dData);

				hasRow = cursor.moveToNext();
			}
			cursor.close();

			// データーベースを閉じる
			db.close();

		} catch (Exception e) {
			// Any failure while opening or reading the database is rethrown as an Error that
			// carries only the message.
			throw new Error(e.getMessage());
		}
	}

	/**
	 * 引数の取得
	 */
	private void getParameters() {
		Intent intent = getIntent();
		txvTimeTableLabel.setText(intent.getStringExtra("name"));

		// Both extras default to 0 when missing.
		selectedLine = intent.getIntExtra("line", 0);
		selectedNo = intent.getIntExtra("no", 0);
		selectedWeek = intent.getIntExtra("week", NishitetsuConst.WEEK_NO_WEEKDAY);

		// Running a day button handler here, before loadDatabase, builds the hour buttons while
		// listTimeTable is still empty and selectedHour is 0, so the buttons start disabled and
		// unselected; createHourNavi later only updates them. A week value other than the two
		// constants runs neither handler.
		switch (selectedWeek) {
		case NishitetsuConst.WEEK_NO_WEEKDAY:
			btnWeekdaysOnClick(null);
			break;
		case NishitetsuConst.WEEK_NO_HOLIDAY:
			btnHolidaysOnClick(null);
			break;
		}
	}

	/**
	 * 選択中の行先の設定
	 */
	private void setSelectedFor() {
		// Takes the destination of the first loaded group, which under the query's ordering is the
		// first destination of the lowest week value.
		TimeTableData tData = listTimeTable.get(0);
		selectedFor = tData.getFor();
	}

	/**
	 * 時刻バーの作成
	 */
	private void createHourNavi() {
		// Starts on the current clock hour as passed through NishitetsuUtil.adjustHour.
		selectedHour = NishitetsuUtil.adjustHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

		updateHourNavi();
	}

	/**
	 * 時刻バーの更新
	 */
	private void updateHourNavi() {
		// Enabled flags are rebuilt from scratch for the current week and destination on every
		// call.
		initHourData();

		createHourList();

		// 既に作成されていない場合はボタンを作成
		if (!isCreate) {
			// 時刻ボタンの作成
			createHourButtons();

			isCreate = true;
		}

		// 時刻ボタンの有効／無効
		setHourEnabled();
	}

	/**
	 * 時刻リストの初期化データの作成
	 */
	private void initHourData() {
		listHour.clear();
		// Creates twenty slots, hours 5 through 24, all disabled; an hour outside this range in
		// the data never gets a slot.
		for (int hour = 5; hour <= 24; hour++) {
			HourData hData = new HourData();
			hData.setHour(hour);
			hData.setEnabled(false);
			listHour.add(hData);
		}
	}

	/**
	 * 時刻リストの作成
	 */
	private void createHourList() {
		int currentHour = 0;

		// 5時の時刻表が無い場合、6時を選択状態とする
		boolean hasFive = false;
		for (int index = 0; index < listTimeTable.size(); index++) {
			TimeTableData tData = listTimeTable.get(index);

			if (tData.getWeek() == selectedWeek && tData.getFor() == selectedFor) {
				if (tData.getHour() == 5) {
					hasFive = true;
					break;
				}
			}
		}
		// Only hour 5 is special-cased here: when the selected week and destination have no 5
		// o'clock trains, a selection of 5 moves to 6. setHourEnabled handles any other selected
		// hour that has no trains.
		if (!hasFive && selectedHour == 5) {
			selectedHour++;
		}

		// 時刻リストの時刻を有効かするが、あわせて有効ボタンがなかった場合は有効な時刻ボタンの一番上を選択状態とする
		for (int index = 0; index < listTimeTable.size(); index++) {
			TimeTableData tData = listTimeTable.get(index);

			if (tData.getWeek() == selectedWeek && tData.getFor() == selectedFor) {
				// Groups for one week and destination appear in ascending hour, so currentHour
				// skips repeats and each hour enables its matching slot once.
				if (tData.getHour() != currentHour) {
					for (int hourIndex = 0; hourIndex < listHour.size(); hourIndex++) {
						HourData hData = listHour.get(hourIndex);

						if (hData.getHour() == tData.getHour()) {
							// With no hour chosen yet, the first hour that has trains becomes the
							// selection.
							if (selectedHour == 0) {
								selectedHour = hData.getHour();
							}

							hData.setEnabled(true);
							break;
						}
					}

					currentHour = tData.getHour();
				}
			}
		}
	}

	/**
	 * 時刻ボタンの作成
	 */
	private void createHourButtons() {

		// 時刻バーが存在する場合はクリア
		layHourNavi.removeAllViews();

		for (int index = 0; index < listHour.size(); index++) {
			final HourData hData = listHour.get(index);

			// Button text is the hour from NishitetsuUtil.convertTimeText. The click handler and
			// setHourEnabled read it back with Integer.parseInt and compare it with listHour
			// hours, so that text must parse to the same number.
			Button btn = (Button) getLayoutInflater().inflate(R.layout.hour_button, null);
			btn.setText(NishitetsuUtil.convertTimeText(hData.getHour()));
			// Buttons start disabled; setHourEnabled decides which hours can be clicked.
			btn.setEnabled(false);

			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Button btn = (Button) view;
					// The clicked hour becomes the selection, every other button is deselected,
					// and the list shows that hour's group.
					selectedHour = Integer.parseInt(btn.getText().toString());

					for (int index = 0; index < layHourNavi.getChildCount(); index++) {
						Button btnHour = (Button) layHourNavi.getChildAt(index);
						int hour = Integer.parseInt(btnHour.getText().toString());

						if (selectedHour != hour) {
							btnHour.setSelected(false);
						} else {
							btnHour.setSelected(true);
						}
					}

					createTimeTable();
				}
			});

			if (selectedHour == hData.getHour()) {
				btn.setSelected(true);
			}

			layHourNavi.addView(btn);
		}
	}

	/**
	 * 時刻表の作成
	 */
	private void createTimeTable() {
		for (int index = 0; index < listTimeTable.size(); index++) {
			TimeTableData tData = listTimeTable.get(index);

			// At most one group matches, since loadDatabase opens one group per week, destination
			// and hour; if none matches, the list keeps its previous adapter.
			if (tData.getWeek() == selectedWeek && tData.getFor() == selectedFor && tData.getHour() == selectedHour) {
				adapter = new TimeTableAdapter(this, 0, tData.getList());
				lstTimeTable.setAdapter(adapter);

				redraw();

				break;
			}
		}
	}

	/**
	 * 選択可能な行先リストの作成
	 */
	private void createFor() {
		List<Integer> list = new ArrayList<Integer>();

		int currentFor = 0;
		for (int index = 0; index < listTimeTable.size(); index++) {
			TimeTableData tData = listTimeTable.get(index);

			// Consecutive repeats are skipped here, but a destination recurs under each week, so
			// the HashSet below removes the rest.
			if (tData.getFor() != currentFor) {
				list.add(tData.getFor());

				currentFor = tData.getFor();
			}
		}

		// 重複を削除
		HashSet<Integer> forSet = new HashSet<Integer>(list);
		// listFor takes the HashSet's iteration order rather than first-appearance order, and
		// menuItems is built in that same order.
		listFor.addAll(forSet);
		
		menuItems = new CharSequence[listFor.size()];
		for (int index = 0; index < listFor.size(); index++) {
			// A destination code outside these cases leaves its menu entry null.
			switch (listFor.get(index)) {
			case NishitetsuConst.FOR_FUKUOKA:
				menuItems[index] = getResources().getString(R.string.for_fukuoka);
				break;
			case NishitetsuConst.FOR_OMUTA:
				menuItems[index] = getResources().getString(R.string.for_omuta);
				break;
			case NishitetsuConst.FOR_DAZAIFU:
				menuItems[index] = getResources().getString(R.string.for_dazaifu);
				break;
			case NishitetsuConst.FOR_AMAGI:
				menuItems[index] = getResources().getString(R.string.for_amagi);
				break;
			case NishitetsuConst.FOR_SHINGU:
				menuItems[index] = getResources().getString(R.string.for_shingu);
				break;
			case NishitetsuConst.FOR_KAIDUKA:
				menuItems[index] = getResources().getString(R.string.for_kaizuka);
				break;
			case NishitetsuConst.FOR_FUTSUKAICHI:
				menuItems[index] = getResources().getString(R.string.for_futsukaichi);
				break;
			}
		}

		// The sub label starts on the first menu entry.
		txvTimeTableSubLabel.setText(menuItems[0]);
	}

	/**
	 * 時刻ボタンの有効／無効
	 */
	private void setHourEnabled() {

		// 全ての時刻ボタンを無効にする
		for (int btnIndex = 0; btnIndex < layHourNavi.getChildCount(); btnIndex++) {
			// Every button is disabled first; then each button takes the enabled flag of the
			// listHour slot with the same hour.
			Button btn = (Button) layHourNavi.getChildAt(btnIndex);
			btn.setEnabled(false);
		}

		for (int index = 0; index < listHour.size(); index++) {
			HourData hData = listHour.get(index);

			for (int btnIndex = 0; btnIndex < layHourNavi.getChildCount(); btnIndex++) {
				Button btn = (Button) layHourNavi.getChildAt(btnIndex);
				int hour = Integer.parseInt(btn.getText().toString());

				if (hData.getHour() == hour) {
					btn.setEnabled(hData.isEnabled());
					break;
				}
			}

		}

		// Walks from the last hour button to the first. When the selected hour's button is
		// disabled, selectedHour is lowered by one so the next earlier button can match, which
		// ends on the nearest earlier enabled hour. For example, if 23 is selected but disabled
		// and 22 is enabled, 22 becomes selected. If no earlier hour is enabled, selectedHour ends
		// below the first hour shown and the first enabled hour is selected instead.
		for (int btnIndex = layHourNavi.getChildCount() - 1; btnIndex >= 0; btnIndex--) {
			Button btn = (Button) layHourNavi.getChildAt(btnIndex);
			btn.setSelected(false);
		}

		// 選択中の時刻が無効な場合は、それより前の有効な時刻を選択する
		for (int btnIndex = layHourNavi.getChildCount() - 1; btnIndex >= 0; btnIndex--) {
			Button btn = (Button) layHourNavi.getChildAt(btnIndex);
			int hour = Integer.parseInt(btn.getText().toString());

			if (selectedHour == hour) {
				if (btn.isEnabled()) {
					btn.setSelected(true);
					break;
				} else {
					btn.setSelected(false);
					selectedHour--;
				}
			}
		}

		// 前に有効な時刻が無い場合は、有効な時刻ボタンの一番上を選択する
		for (int btnIndex = 0; btnIndex < layHourNavi.getChildCount() && selectedHour < listHour.get(0).getHour(); btnIndex++) {
			// Runs only while selectedHour is below the first slot's hour. The first enabled
			// button found sets selectedHour back to 5 or more, which ends the loop, so only the
			// earliest enabled hour gets selected. If no button is enabled, selectedHour stays
			// below 5 and nothing is selected.
			Button btn = (Button) layHourNavi.getChildAt(btnIndex);

			if (btn.isEnabled()) {
				btn.setSelected(true);
				selectedHour = Integer.parseInt(btn.getText().toString());
			}
		}

	}

	/**
	 * 再描画
	 */
	private void redraw() {
		// Refreshes the list and moves it back to its first row.
		adapter.notifyDataSetChanged();
		lstTimeTable.setSelectionAfterHeaderView();
	}

	/**
	 * 時刻インデックスの取得
	 * 
	 * @return
	 */
	private int getHourIndex() {
		// Returns the listHour position of selectedHour, or 0 when it has no slot, for example
		// when it fell below 5 because setHourEnabled found nothing enabled.
		int index = 0;
		for (int rowIndex = 0; rowIndex < listHour.size(); rowIndex++) {
			HourData hData = listHour.get(rowIndex);

			if (hData.getHour() == selectedHour) {
				index = rowIndex;
				break;
			}
		}

		return index;
	}

	/**
	 * お気に入りの種類のアダプター
	 * 
	 */
	class FavoriteAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One row per favorite slot, sized by NishitetsuConst.MAX_FAVORITE.
			return listItemsFirstRow.length;
		}

		@Override
		public Object getItem(int position) {
			return listItemsFirstRow[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		// 行ごとのビューの作成
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses a recycled row when one is given; the caption is the favorite label followed
			// by the 1-based slot number.
			if (convertView == null) {
				LayoutInflater inflater = getLayoutInflater();
				convertView = inflater.inflate(R.layout.row_favorite, null);
			}

			TextView txvRowFavoriteCaption = (TextView) convertView.findViewById(R.id.txvRowFavoriteCaption);
			txvRowFavoriteCaption.setText(getResources().getString(R.string.label_favorite) + (position + 1));

			TextView txvRowFavoriteName = (TextView) convertView.findViewById(R.id.txvRowFavoriteName);
			txvRowFavoriteName.setText(listItemsFirstRow[position]);

			TextView txvRowFavoriteDirection = (TextView) convertView.findViewById(R.id.txvRowFavoriteDirection);
			txvRowFavoriteDirection.setText(listItemsSecondRow[position]);

			return convertView;
		}
	}

}
