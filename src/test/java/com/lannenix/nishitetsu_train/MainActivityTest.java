/*
 * Drives MainActivity under Robolectric against the database installed from assets. It covers the
 * first-launch install, the tab switcher, the line menu, favourite cards, deletion, the remembered
 * pager page, holiday detection and the icon ad. Tests set up state through ScreenHelper before
 * launching the activity: openWritable installs the database and opens it for edits, and
 * saveFavorite writes slots into the shared preferences. The activity is expected to read both at
 * start. idle drains queued main-looper work so views are read only after it has run.
 */
package com.lannenix.nishitetsu_train;

import static com.lannenix.nishitetsu_train.ScreenHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lannenix.nishitetsu_train.data.StationData;
import com.lannenix.nishitetsu_train.textview.ColorTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * On a clean run, launching the activity is expected to copy the asset database into place.
     * The test reads it back directly and expects the train table to hold 72 rows.
     */
    @Test
    public void firstLaunchInstallsDatabaseAndShowsFirstLineOnTimetableTab() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("nishitetsu_train.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM train", null);
        cursor.moveToFirst();
        assertEquals(72, cursor.getInt(0));
        cursor.close();
        db.close();

        // With no favourite saved, the timetable tab, child 1 of the switcher, is expected to be
        // selected, together with the first line.
        assertTrue(activity.findViewById(R.id.btnTabTimeTable).isSelected());
        assertFalse(activity.findViewById(R.id.btnTabFavorite).isSelected());
        assertEquals(1, ((ViewSwitcher) activity.findViewById(R.id.switchMain)).getDisplayedChild());
        assertEquals(activity.getString(R.string.line_omuta), text(activity, R.id.txvLineLabel));

        ListView list = (ListView) activity.findViewById(R.id.lstStation);
        assertEquals(49, list.getCount());
        assertEquals("西鉄福岡（天神）", ((StationData) list.getItemAtPosition(0)).getName());
        assertEquals("大牟田", ((StationData) list.getItemAtPosition(48)).getName());
        // getView with a null convert view builds a fresh row, so the texts checked are exactly
        // what the adapter binds for position 0.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.station_omuta_1),
                ((TextView) row.findViewById(R.id.txvRowStationMain)).getText().toString());
        assertEquals(activity.getString(R.string.station_sub_omuta_1),
                ((TextView) row.findViewById(R.id.txvRowStationSub)).getText().toString());
    }

    @Test
    public void laterLaunchKeepsInstalledDatabase() {
        // The first launch installs the file. The deletion below then edits it, and the second
        // launch must keep that edit rather than copy the asset again.
        Robolectric.setupActivity(MainActivity.class);
        SQLiteDatabase db = openWritable();
        db.execSQL("DELETE FROM train WHERE line=4 AND no=11");
        db.close();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        clickMenuItem(activity, 3);
        assertEquals(10, ((ListView) activity.findViewById(R.id.lstStation)).getCount());
    }

    @Test
    public void tabsSwitchBetweenFavoritesAndTimetable() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewSwitcher switcher = (ViewSwitcher) activity.findViewById(R.id.switchMain);
        View favorite = activity.findViewById(R.id.btnTabFavorite);
        View timetable = activity.findViewById(R.id.btnTabTimeTable);

        favorite.performClick();
        assertEquals(0, switcher.getDisplayedChild());
        assertTrue(favorite.isSelected());
        assertFalse(timetable.isSelected());

        // Clicking the tab that is already selected must leave both the switcher child and the
        // selection unchanged; the same is checked for the timetable tab below.
        favorite.performClick();
        assertEquals(0, switcher.getDisplayedChild());
        assertTrue(favorite.isSelected());

        timetable.performClick();
        assertEquals(1, switcher.getDisplayedChild());
        assertTrue(timetable.isSelected());
        assertFalse(favorite.isSelected());

        timetable.performClick();
        assertEquals(1, switcher.getDisplayedChild());
    }

    @Test
    public void lineMenuShowsChosenLinesStationsWithStopMarks() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Menu item 2 picks the Dazaifu line, with two stations. stopMarks returns one colour for
        // each circle a row draws, so 太宰府 drawing one circle is checked as a count of 1.
        clickMenuItem(activity, 2);

        assertEquals(activity.getString(R.string.line_dazaifu), text(activity, R.id.txvLineLabel));
        ListView list = (ListView) activity.findViewById(R.id.lstStation);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("太宰府", ((TextView) row.findViewById(R.id.txvRowStationMain)).getText().toString());
        assertEquals("ダザイフ", ((TextView) row.findViewById(R.id.txvRowStationSub)).getText().toString());
        assertEquals(1, stopMarks(row).size());

        // Item 0 returns to the 49-station first line. Row 0 is expected to draw three circles,
        // row 7 two and row 5 one.
        clickMenuItem(activity, 0);
        list = (ListView) activity.findViewById(R.id.lstStation);
        assertEquals(49, list.getCount());
        // 西鉄福岡（天神） is a limited express stop, 春日原 an express stop and 井尻 a local stop
        List<Integer> limited = stopMarks(list.getAdapter().getView(0, null, list));
        // contains is used, so the order in which the three circles are drawn does not matter,
        // only that each type colour appears.
        assertEquals(3, limited.size());
        assertTrue(limited.contains(activity.getResources().getColor(R.color.type_normal)));
        assertTrue(limited.contains(activity.getResources().getColor(R.color.type_express)));
        assertTrue(limited.contains(activity.getResources().getColor(R.color.type_limited)));
        assertEquals(2, stopMarks(list.getAdapter().getView(7, null, list)).size());
        assertEquals(1, stopMarks(list.getAdapter().getView(5, null, list)).size());
    }

    @Test
    public void favoriteCardShowsNextThreeDeparturesFromNow() {
        // now holds the hour as adjustHour gives it and the minute, read at least five seconds
        // before the minute ends. This keeps the minute still current when the activity picks the
        // next departures.
        int[] now = adjustedNow();
        SQLiteDatabase db = openWritable();
        // Clears station 1-12 so that only the rows below exist. Each row is written for week 1
        // and week 2, so the card shows them whether today counts as a weekday or a holiday; for 2
        // is the Omuta direction.
        db.execSQL("DELETE FROM station_1_12");
        for (int week = 1; week <= 2; week++) {
            // stored ahead of earlier departures, yet shown after them
            insertTrain(db, "station_1_12", week, 2, now[0] + 1, 9, 1, 6);
            // the departure a minute before now is left out; the one at this very minute is not
            insertTrain(db, "station_1_12", week, 2, now[0], now[1] - 1, 1, 4);
            insertTrain(db, "station_1_12", week, 2, now[0], now[1], 3, 0);
            insertTrain(db, "station_1_12", week, 2, now[0] + 1, 0, 2, 2);
            insertTrain(db, "station_1_12", week, 2, now[0] + 1, 5, 1, 5);
        }
        db.close();
        saveFavorite(1, 1, 12, NishitetsuConst.FOR_OMUTA);

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();

        assertTrue(activity.findViewById(R.id.btnTabFavorite).isSelected());
        View card = card(activity, 1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layFavorite).getVisibility());
        assertEquals("西鉄二日市", ((TextView) card.findViewById(R.id.txvStationName)).getText().toString());
        assertEquals("大牟田方面", ((TextView) card.findViewById(R.id.txvStationDirection)).getText().toString());
        // Worked trace for now = 14:30. The rows are 15:09, 14:29, 14:30, 15:00 and 15:05. The
        // first three at or after now are 14:30 (type 3, direction 0), 15:00 (type 2, direction 2)
        // and 15:05 (type 1), so 15:09 falls fourth and is not shown.
        ColorTextView time1 = (ColorTextView) card.findViewById(R.id.txvFirstNextTime);
        assertEquals(NishitetsuUtil.getHourMinuteText(now[0], now[1]), time1.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.type_limited), time1.getCurrentTextColor());
        // The test expects direction 0 to be shown as 大牟田 and direction 2 as 久留米.
        assertEquals("大牟田", ((TextView) card.findViewById(R.id.txvFirstNextDirection)).getText().toString());
        ColorTextView time2 = (ColorTextView) card.findViewById(R.id.txvSecondNextTime);
        assertEquals(NishitetsuUtil.getHourMinuteText(now[0] + 1, 0), time2.getText().toString());
        // The second departure's colour is read from its direction view and the third's from its
        // time view, so both views carry the type colour.
        assertEquals(activity.getResources().getColor(R.color.type_express),
                ((ColorTextView) card.findViewById(R.id.txvSecondNextDirection)).getCurrentTextColor());
        assertEquals("久留米", ((TextView) card.findViewById(R.id.txvSecondNextDirection)).getText().toString());
        assertEquals(NishitetsuUtil.getHourMinuteText(now[0] + 1, 5),
                ((TextView) card.findViewById(R.id.txvThirdNextTime)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.type_normal),
                ((ColorTextView) card.findViewById(R.id.txvThirdNextTime)).getCurrentTextColor());
    }

    @Test
    public void emptySlotShowsPlaceholderAndSwipingMovesGuideCircle() {
        // Only slot 2 is filled. The first card should show the placeholder with its delete button
        // INVISIBLE rather than GONE, and the pager should start on page 0 with the first guide
        // circle lit.
        saveFavorite(2, 3, 1, NishitetsuConst.FOR_DAZAIFU);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();

        View empty = card(activity, 1);
        assertEquals(View.GONE, empty.findViewById(R.id.layFavorite).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layNoneFavorite).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.btnDeleteFavorite).getVisibility());
        assertTrue(activity.findViewById(R.id.btnGuideCircle1).isSelected());

        ((ViewPager) activity.findViewById(R.id.pagerFavorite)).setCurrentItem(1);
        idle();
        assertFalse(activity.findViewById(R.id.btnGuideCircle1).isSelected());
        assertTrue(activity.findViewById(R.id.btnGuideCircle2).isSelected());
        assertFalse(activity.findViewById(R.id.btnGuideCircle3).isSelected());
        View used = card(activity, 2);
        assertEquals(View.VISIBLE, used.findViewById(R.id.layFavorite).getVisibility());
        assertEquals(View.VISIBLE, used.findViewById(R.id.btnDeleteFavorite).getVisibility());
        assertEquals("西鉄五条", ((TextView) used.findViewById(R.id.txvStationName)).getText().toString());
    }

    @Test
    public void deleteAsksFirstAndClearsTheShownSlot() {
        saveFavorite(1, 1, 12, NishitetsuConst.FOR_OMUTA);
        // Two slots are filled so the test can check that deleting slot 2 leaves slot 1 untouched.
        saveFavorite(2, 2, 3, NishitetsuConst.FOR_SHINGU);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        ((ViewPager) activity.findViewById(R.id.pagerFavorite)).setCurrentItem(1);
        idle();
        SharedPreferences preferences = preferences();

        card(activity, 2).findViewById(R.id.btnDeleteFavorite).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm message carries the slot number 2. The negative button below must leave
        // line2 at 2 and keep the card filled.
        assertEquals(activity.getString(R.string.message_confirm_delete, 2),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, preferences.getInt("line2", 0));
        assertEquals(View.VISIBLE, card(activity, 2).findViewById(R.id.layFavorite).getVisibility());

        card(activity, 2).findViewById(R.id.btnDeleteFavorite).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Each of slot 2's keys is read with a default of -1 yet expected as 0, so the keys are
        // expected to be written as 0 rather than removed. Slot 1's line stays 1, and a toast
        // names slot 2.
        assertEquals(0, preferences.getInt("line2", -1));
        assertEquals(0, preferences.getInt("no2", -1));
        assertEquals(0, preferences.getInt("for2", -1));
        assertEquals(1, preferences.getInt("line1", 0));
        assertEquals(activity.getString(R.string.message_delete, 2), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, card(activity, 2).findViewById(R.id.layNoneFavorite).getVisibility());
        assertEquals(View.VISIBLE, card(activity, 1).findViewById(R.id.layFavorite).getVisibility());
    }

    @Test
    public void reopensOnFavoritePageShownLastTime() {
        saveFavorite(3, 4, 2, NishitetsuConst.FOR_AMAGI);
        // buildActivity with setup returns a controller, so this first activity can be paused,
        // stopped and destroyed after page 2 is chosen. The second launch is then expected to
        // reopen on that page, with the third guide circle lit and the favourite tab selected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((ViewPager) controller.get().findViewById(R.id.pagerFavorite)).setCurrentItem(2);
        idle();
        controller.pause().stop().destroy();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pagerFavorite)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.btnGuideCircle3).isSelected());
        assertFalse(activity.findViewById(R.id.btnGuideCircle1).isSelected());
        assertTrue(activity.findViewById(R.id.btnTabFavorite).isSelected());
    }

    @Test
    public void holidayFromTableOrWeekendOpensHolidayTimetable() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
        boolean weekend = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;

        SQLiteDatabase db = openWritable();
        // Every holiday row for this year is removed first, so only the rows inserted below can
        // mark dates in it.
        db.execSQL("DELETE FROM holiday WHERE year=?", new Object[] {year});
        // the same day in another month, and today in another year, are not today
        db.execSQL("INSERT INTO holiday VALUES (90, ?, ?, ?)", new Object[] {year, month % 12 + 1, day});
        db.execSQL("INSERT INTO holiday VALUES (91, ?, ?, ?)", new Object[] {year + 1, month, day});
        db.close();
        // Before a row for today exists, the week follows the weekday alone: 2 on Saturday or
        // Sunday, 1 otherwise.
        assertEquals(weekend ? 2 : 1, weekOfOpenedTimetable());

        db = openWritable();
        // Row 92 matches this year, month and day, so week 2 is expected even on a weekday.
        db.execSQL("INSERT INTO holiday VALUES (92, ?, ?, ?)", new Object[] {year, month, day});
        db.close();
        assertEquals(2, weekOfOpenedTimetable());
    }

    @Test
    public void iconAdIsHandedToLoaderOnlyWhenConnected() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layTopAds).getVisibility());
        // myIconLoader is private, so reflection reads it. It is expected to be set while a
        // network is active, and null on a launch without one.
        java.lang.reflect.Field loader = MainActivity.class.getDeclaredField("myIconLoader");
        loader.setAccessible(true);
        assertNotNull(loader.get(activity));
        // A pause and resume with the loader present must leave the station list at its 49 rows.
        controller.pause().resume();
        assertEquals(49, ((ListView) activity.findViewById(R.id.lstStation)).getCount());
        controller.pause().stop().destroy();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next launch see no connection. The ad layout
        // should be gone and the loader null, while resume and the line menu still work, the
        // menu's second line listing 10 stations.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.layTopAds).getVisibility());
        assertNull(loader.get(activity));
        controller.pause().resume();
        clickMenuItem(activity, 1);
        assertEquals(10, ((ListView) activity.findViewById(R.id.lstStation)).getCount());
    }

    /** The week handed to the timetable when the first station of the list is tapped. */
    private static int weekOfOpenedTimetable() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lstStation);
        // performItemClick with a null view still reaches the list's item listener. The started
        // intent's week extra is read back, with 0 returned if the extra is absent.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getIntExtra("week", 0);
    }

    /**
     * Opens the menu by tapping the view whose text is the menu description, picks the dialog row
     * at the given index, then drains the looper so the new list is bound before the caller reads
     * it.
     */
    private static void clickMenuItem(MainActivity activity, int index) {
        clickButton(activity, R.string.description_menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Colours of the stop marks that a station row draws. */
    private static List<Integer> stopMarks(View row) {
        final List<Integer> colors = new ArrayList<Integer>();
        // The row is measured exactly 480 px wide with unconstrained height and then laid out, so
        // it has a real size before it is drawn.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        // This Canvas records the paint colour of each drawCircle call instead of drawing, so the
        // list holds one entry per circle, in draw order.
        row.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colors.add(paint.getColor());
            }
        });
        return colors;
    }
}
