package com.lannenix.nishitetsu_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lannenix.nishitetsu_train.data.StationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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

        assertTrue(activity.findViewById(R.id.btnTabTimeTable).isSelected());
        assertFalse(activity.findViewById(R.id.btnTabFavorite).isSelected());
        assertEquals(1, ((ViewSwitcher) activity.findViewById(R.id.switchMain)).getDisplayedChild());
        assertEquals(activity.getString(R.string.line_omuta),
                ((TextView) activity.findViewById(R.id.txvLineLabel)).getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.lstStation);
        assertEquals(49, list.getCount());
        assertEquals("西鉄福岡（天神）", ((StationData) list.getItemAtPosition(0)).getName());
        assertEquals("大牟田", ((StationData) list.getItemAtPosition(48)).getName());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.station_omuta_1),
                ((TextView) row.findViewById(R.id.txvRowStationMain)).getText().toString());
        assertEquals(activity.getString(R.string.station_sub_omuta_1),
                ((TextView) row.findViewById(R.id.txvRowStationSub)).getText().toString());
    }
}
