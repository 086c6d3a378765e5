/*
 * Starts MainActivity through Robolectric's full launch sequence, then looks up the two tab
 * buttons, the line label and the station list by id and prints them. It asserts nothing, so it
 * passes whenever the launch and the casts succeed.
 */
package com.lannenix.nishitetsu_train;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.data.StationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: launches MainActivity as Android would and
 * prints what the main screen shows. Run with: mvn -q test -Dtest=AppLaunch
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() {
        // setupActivity takes the activity through create, start and resume, so the views read
        // below are already bound.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button favorite = (Button) activity.findViewById(R.id.btnTabFavorite);
        Button timetable = (Button) activity.findViewById(R.id.btnTabTimeTable);
        TextView line = (TextView) activity.findViewById(R.id.txvLineLabel);
        ListView list = (ListView) activity.findViewById(R.id.lstStation);

        // Prints the tabs as [label] [label*], with the asterisk after whichever button reports
        // isSelected.
        System.out.println("[" + favorite.getText() + (favorite.isSelected() ? "*" : "") + "] ["
                + timetable.getText() + (timetable.isSelected() ? "*" : "") + "]");
        System.out.println(line.getText());
        for (int i = 0; i < list.getCount(); i++) {
            // Each list item is cast to StationData, so an adapter returning any other item type
            // makes this throw ClassCastException.
            StationData station = (StationData) list.getItemAtPosition(i);
            System.out.println("  " + station.getName() + " (" + station.getSubName() + ")");
        }
    }
}
