package com.lannenix.nishitetsu_train;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.database.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Calendar;

/** What the screen tests share: the installed database, saved favourites and taps on views. */
final class ScreenHelper {

    private ScreenHelper() {
    }

    /** The hour as adjustHour gives it and the minute, now, kept off a minute's end. */
    static int[] adjustedNow() {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.SECOND) >= 55) {
            try {
                Thread.sleep(6000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            now = Calendar.getInstance();
        }
        return new int[] {NishitetsuUtil.adjustHour(now.get(Calendar.HOUR_OF_DAY)), now.get(Calendar.MINUTE)};
    }

    /** The installed database, as the app's helper installs it on first launch, open for the test to change. */
    static SQLiteDatabase openWritable() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.getReadableDatabase();
        try {
            helper.createEmptyDataBase();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        helper.close();
        return SQLiteDatabase.openDatabase(context.getDatabasePath("nishitetsu_train.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /** Adds a departure to a station's table; rows go in (week, for, hour, minute) order. */
    static void insertTrain(SQLiteDatabase db, String table, int week, int trainFor, int hour, int minute,
            int type, int direction) {
        db.execSQL("INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?, ?, 0)",
                new Object[] {week, trainFor, hour, minute, type, direction});
    }

    /** Saves a favourite slot as TimeTableActivity.registFavorite does. */
    static void saveFavorite(int slot, int line, int no, int trainFor) {
        preferences().edit().putBoolean("is_init", true)
                .putInt("line" + slot, line).putInt("no" + slot, no).putInt("for" + slot, trainFor).commit();
    }

    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("nishitetsu_train", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the activity's button that shows the given text. */
    static void clickButton(Activity activity, int textId) {
        findByText(activity.getWindow().getDecorView(), activity.getString(textId)).performClick();
        idle();
    }

    static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The card of the given favourite slot in the pager. */
    static View card(Activity activity, int slot) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pagerFavorite);
        String label = activity.getString(R.string.label_favorite) + slot;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (label.equals(((TextView) page.findViewById(R.id.txvFavoriteLabel)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no card for slot " + slot);
    }
}
