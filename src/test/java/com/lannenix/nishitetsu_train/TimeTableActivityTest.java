/*
 * Tests TimeTableActivity under Robolectric against station tables that are rebuilt before each
 * test. It covers opening from the main list, the hour bar, the weekday and holiday buttons, the
 * direction menu, saving favourites, the back result and the web ad. Each test opens the activity
 * from an intent carrying name, line, no and week, then drains the looper. Departures are checked
 * row by row through the list adapter with assertDepartures, which compares type text, HH:MM time
 * and, optionally, destination.
 */
package com.lannenix.nishitetsu_train;

import static com.lannenix.nishitetsu_train.ScreenHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.textview.ColorTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimeTableActivityTest {

    /**
     * 西鉄二日市 (line 1, no 12): to Fukuoka (for 1) :10 local and :40 limited express every hour,
     * to Omuta (for 2) :20 express every hour, on both weeks. 紫 (no 13): one weekday train to
     * Omuta at 5:30 and, on holidays, trains at 10 and 11 only.
     */
    @Before
    public void setUpTimetables() {
        // Each test rebuilds the two station tables here, so the rows written below are the only
        // timetable data.
        SQLiteDatabase db = openWritable();
        db.execSQL("DELETE FROM station_1_12");
        db.execSQL("DELETE FROM station_1_13");
        for (int week = 1; week <= 2; week++) {
            // Hours 5 to 24 give 20 rows per direction and week, matching the 20 hour buttons that
            // start at 5 in the tests below.
            for (int hour = 5; hour <= 24; hour++) {
                // The tests expect direction 12 to be shown as 福岡（天神）, and types 1 and 3 as 普通 and
                // 特急.
                insertTrain(db, "station_1_12", week, 1, hour, 10, 1, 12);
                insertTrain(db, "station_1_12", week, 1, hour, 40, 3, 12);
            }
            for (int hour = 5; hour <= 24; hour++) {
                insertTrain(db, "station_1_12", week, 2, hour, 20, 2, 2);
            }
        }
        // Every row for station 13 is for direction 2, so it has no Fukuoka-bound departures in
        // either week.
        insertTrain(db, "station_1_13", 1, 2, 5, 30, 1, 0);
        insertTrain(db, "station_1_13", 2, 2, 10, 5, 1, 2);
        insertTrain(db, "station_1_13", 2, 2, 10, 35, 2, 0);
        insertTrain(db, "station_1_13", 2, 2, 11, 5, 1, 2);
        db.close();
    }

    @Test
    public void tappingStationOpensItsTimetableAtCurrentHour() {
        // The hour is read before launching, so the selected hour button can be compared with it.
        int hour = adjustedNow()[0];
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView stations = (ListView) main.findViewById(R.id.lstStation);
        // List position 11 of the first line is expected to be 西鉄二日市, station no 12.
        stations.performItemClick(null, 11, 11);
        // The main screen starts the timetable for a result, so the intent comes from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TimeTableActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("西鉄二日市", intent.getStringExtra("name"));
        assertEquals(1, intent.getIntExtra("line", 0));
        assertEquals(12, intent.getIntExtra("no", 0));

        Activity activity = open(intent);
        assertEquals("西鉄二日市", text(activity, R.id.txvTimeTableLabel));
        assertEquals(activity.getString(R.string.for_fukuoka), text(activity, R.id.txvTimeTableSubLabel));
        LinearLayout bar = (LinearLayout) activity.findViewById(R.id.layHourNavi);
        // Button i shows hour i + 5; every button is enabled for this station, and only the
        // current hour is selected.
        assertEquals(20, bar.getChildCount());
        for (int i = 0; i < 20; i++) {
            Button button = (Button) bar.getChildAt(i);
            assertEquals(NishitetsuUtil.convertTimeText(i + 5), button.getText().toString());
            assertTrue(button.isEnabled());
            assertEquals(i + 5 == hour, button.isSelected());
        }
        // scrolled to the selected hour, each button being 60dp wide
        HorizontalScrollView scroll = (HorizontalScrollView) activity.findViewById(R.id.hsvHourNavi);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected scroll is the selected button's left edge, (hour - 5) × 60 dp rounded to
        // pixels, capped at bar width minus view width. For example, hour 8 at density 1.5 gives
        // 270 px unless the cap is smaller.
        assertEquals(Math.min((int) ((hour - 5) * 60 * density + 0.5f), bar.getWidth() - scroll.getWidth()),
                scroll.getScrollX());
        assertDepartures(activity, new String[] {"普通", "特急"}, new int[] {hour, hour}, new int[] {10, 40},
                "福岡（天神）");
        // Row 1 is the type-3 train, whose type text takes the limited-express colour.
        ColorTextView type = (ColorTextView) row(activity, 1).findViewById(R.id.txvTimeTableType);
        assertEquals(activity.getResources().getColor(R.color.type_limited), type.getCurrentTextColor());
    }

    @Test
    public void hourButtonShowsThatHoursDepartures() {
        Activity activity = open(1, 12, 1);
        LinearLayout bar = (LinearLayout) activity.findViewById(R.id.layHourNavi);
        // Picks hour 8, or 9 when 8 is the current hour, so the click always moves the selection;
        // its button index is hour - 5.
        int other = adjustedNow()[0] == 8 ? 9 : 8;
        bar.getChildAt(other - 5).performClick();
        idle();
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(i + 5 == other, bar.getChildAt(i).isSelected());
        }
        assertDepartures(activity, new String[] {"普通", "特急"}, new int[] {other, other}, new int[] {10, 40},
                "福岡（天神）");
    }

    @Test
    public void weekButtonsShowThatWeeksHours() {
        // Station 13 opened with week 1 starts on the weekday button.
        Activity activity = open(1, 13, 1);
        LinearLayout bar = (LinearLayout) activity.findViewById(R.id.layHourNavi);
        View weekdays = activity.findViewById(R.id.btnWeekdays);
        View holidays = activity.findViewById(R.id.btnHolidays);
        assertTrue(weekdays.isSelected());

        holidays.performClick();
        idle();
        assertTrue(holidays.isSelected());
        assertFalse(weekdays.isSelected());
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(i + 5 == 10 || i + 5 == 11, bar.getChildAt(i).isEnabled());
            // no holiday train runs at or before 5, so the first hour with trains is shown
            assertEquals(i + 5 == 10, bar.getChildAt(i).isSelected());
        }
        // The destination is not checked here because the two holiday rows go to directions 2 and
        // 0.
        assertDepartures(activity, new String[] {"普通", "急行"}, new int[] {10, 10}, new int[] {5, 35}, null);

        weekdays.performClick();
        idle();
        assertTrue(weekdays.isSelected());
        assertFalse(holidays.isSelected());
        // Weekday trains exist only at 5, so button 0 is enabled again and button 5, hour 10, is
        // disabled.
        assertTrue(bar.getChildAt(0).isEnabled());
        assertFalse(bar.getChildAt(10 - 5).isEnabled());
        // the selected hour has no weekday train, so the nearest earlier hour with trains is shown
        assertTrue(bar.getChildAt(0).isSelected());
        assertDepartures(activity, new String[] {"普通"}, new int[] {5}, new int[] {30}, "大牟田");
    }

    @Test
    public void hourBarFallsBackToNearestEarlierHourWithTrains() {
        // Station 13's only weekday hour is 5, so button 0 alone is expected to be enabled and
        // selected, whatever the current hour.
        Activity activity = open(1, 13, 1);
        LinearLayout bar = (LinearLayout) activity.findViewById(R.id.layHourNavi);
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(i == 0, bar.getChildAt(i).isEnabled());
            assertEquals(i == 0, bar.getChildAt(i).isSelected());
        }
        // With no Fukuoka-bound rows for this station, the sub label is expected to show Omuta.
        assertEquals(activity.getString(R.string.for_omuta), text(activity, R.id.txvTimeTableSubLabel));
        assertDepartures(activity, new String[] {"普通"}, new int[] {5}, new int[] {30}, "大牟田");
    }

    @Test
    public void directionMenuShowsChosenWaysDepartures() {
        // Opened with week 2; station 12 has the same rows in both weeks, so the current hour
        // always has a :20 express to Omuta.
        Activity activity = open(1, 12, 2);
        int hour = adjustedNow()[0];
        clickButton(activity, R.string.description_menu);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The direction menu lists two entries, with Omuta at index 1.
        assertEquals(2, dialog.getListView().getCount());
        assertEquals(activity.getString(R.string.for_omuta), dialog.getListView().getItemAtPosition(1));
        shadowOf(dialog).clickOnItem(1);
        idle();
        assertEquals(activity.getString(R.string.for_omuta), text(activity, R.id.txvTimeTableSubLabel));
        assertDepartures(activity, new String[] {"急行"}, new int[] {hour}, new int[] {20}, "久留米");
    }

    @Test
    public void favoriteIsSavedToEmptySlotAndMainScreenShowsItOnReturn() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ListView) main.findViewById(R.id.lstStation)).performItemClick(null, 11, 11);
        // started keeps the request intent, so the result can be handed to main by hand with
        // receiveResult below.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity activity = open(started.intent);

        clickButton(activity, R.string.description_favorite);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The slot row is built through the dialog's adapter; an empty slot 1 is expected to show
        // the no-setting label.
        View slot = dialog.getListView().getAdapter().getView(0, null, dialog.getListView());
        assertEquals(activity.getString(R.string.label_favorite) + "1",
                ((TextView) slot.findViewById(R.id.txvRowFavoriteCaption)).getText().toString());
        assertEquals(activity.getString(R.string.label_no_setting),
                ((TextView) slot.findViewById(R.id.txvRowFavoriteName)).getText().toString());
        // Choosing an empty slot saves at once without asking, writing line1, no1 and for1, and
        // shows a toast naming the slot.
        shadowOf(dialog).clickOnItem(0);
        idle();
        assertEquals(activity.getString(R.string.message_regist, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(1, preferences().getInt("line1", 0));
        assertEquals(12, preferences().getInt("no1", 0));
        assertEquals(NishitetsuConst.FOR_FUKUOKA, preferences().getInt("for1", 0));

        // After saving, back is expected to finish with RESULT_OK. That result is fed to main,
        // whose favourite tab then shows the new card for slot 1.
        pressBack(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(main).receiveResult(started.intent, shadowOf(activity).getResultCode(), null);
        idle();
        main.findViewById(R.id.btnTabFavorite).performClick();
        idle();
        View card = card(main, 1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layFavorite).getVisibility());
        assertEquals("西鉄二日市", ((TextView) card.findViewById(R.id.txvStationName)).getText().toString());
        assertEquals(activity.getString(R.string.for_fukuoka),
                ((TextView) card.findViewById(R.id.txvStationDirection)).getText().toString());
    }

    @Test
    public void usedSlotIsOverwrittenOnlyAfterConfirmation() {
        saveFavorite(2, 3, 1, NishitetsuConst.FOR_DAZAIFU);
        Activity activity = open(1, 12, 1);

        clickButton(activity, R.string.description_favorite);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View slot = dialog.getListView().getAdapter().getView(1, null, dialog.getListView());
        assertEquals("西鉄五条", ((TextView) slot.findViewById(R.id.txvRowFavoriteName)).getText().toString());
        assertEquals(activity.getString(R.string.for_dazaifu),
                ((TextView) slot.findViewById(R.id.txvRowFavoriteDirection)).getText().toString());
        // Picking a used slot asks first; the negative button must leave line2 at 3.
        shadowOf(dialog).clickOnItem(1);
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.message_confirm_favorite, 2),
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, preferences().getInt("line2", 0));

        clickButton(activity, R.string.description_favorite);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, preferences().getInt("line2", 0));
        assertEquals(12, preferences().getInt("no2", 0));
        assertEquals(NishitetsuConst.FOR_FUKUOKA, preferences().getInt("for2", 0));
    }

    @Test
    public void backWithoutSavingReturnsCanceled() {
        Activity activity = open(1, 12, 1);
        // With nothing saved, back is expected to finish the activity with RESULT_CANCELED.
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void webAdLoadsOnlyWhenConnected() {
        Activity activity = open(1, 12, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layTimeTableAds).getVisibility());
        // While a network is active, the ad WebView is expected to load the bundled ads.html from
        // assets.
        assertEquals("file:///android_asset/ads.html",
                shadowOf((WebView) activity.findViewById(R.id.wbvAds)).getLastLoadedUrl());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad layout is gone and the WebView loads nothing, yet the
        // station label is still filled.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = open(1, 12, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.layTimeTableAds).getVisibility());
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.wbvAds)).getLastLoadedUrl());
        assertEquals("西鉄二日市", text(activity, R.id.txvTimeTableLabel));
    }

    /** Opens the timetable with the extras that the main screen's list sends. */
    private static Activity open(int line, int no, int week) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeTableActivity.class);
        // The name extra is built from line and no through getTrainName, like the name the list
        // sends.
        intent.putExtra("name", NishitetsuUtil.getTrainName(RuntimeEnvironment.getApplication().getResources(), line, no));
        intent.putExtra("line", line);
        intent.putExtra("no", no);
        intent.putExtra("week", week);
        return open(intent);
    }

    private static Activity open(Intent intent) {
        // setup takes the activity through create, start and resume; idle then drains queued
        // main-thread work before the activity is returned.
        Activity activity = Robolectric.buildActivity(TimeTableActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void pressBack(Activity activity) {
        // Both key events are sent because the activity handles back on the up event after
        // tracking the down event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.lstTimeTable);
        // A null convert view makes getView build a fresh row, so the test reads exactly what the
        // adapter binds for that position.
        return list.getAdapter().getView(position, null, list);
    }

    /** The shown departures: type, HH:MM time and, when given, every row's destination. */
    private static void assertDepartures(Activity activity, String[] types, int[] hours, int[] minutes,
            String direction) {
        // The row count must equal the number of expected types; hours and minutes are indexed in
        // step with types.
        assertEquals(types.length, ((ListView) activity.findViewById(R.id.lstTimeTable)).getCount());
        for (int i = 0; i < types.length; i++) {
            View row = row(activity, i);
            assertEquals(types[i], ((TextView) row.findViewById(R.id.txvTimeTableType)).getText().toString());
            assertEquals(NishitetsuUtil.getHourMinuteText(hours[i], minutes[i]),
                    ((TextView) row.findViewById(R.id.txvTimeTableTime)).getText().toString());
            // A null direction skips the destination check, for lists whose rows go different
            // ways.
            if (direction != null) {
                assertEquals(direction,
                        ((TextView) row.findViewById(R.id.txvTimeTableDirection)).getText().toString());
            }
        }
    }
}
