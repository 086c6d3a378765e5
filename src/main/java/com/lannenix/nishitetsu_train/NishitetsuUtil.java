/*
 * Converts the numeric line, station, direction and destination codes from NishitetsuConst into
 * display strings, mostly by building string resource names at run time and looking them up in the
 * fixed app package. Also formats hours and minutes as zero-padded text and clamps hours.
 */
package com.lannenix.nishitetsu_train;

import android.content.res.Resources;

public class NishitetsuUtil {

    public static String getTrainName(Resources res, int line, int no) {
        String name_line = "";
        switch (line){
            case NishitetsuConst.LINE_OMUTA:
                name_line = NishitetsuConst.LINE_NAME_OMUTA;
                break;
            case NishitetsuConst.LINE_KAIDUKA:
                name_line = NishitetsuConst.LINE_NAME_KAIDUKA;
                break;
            case NishitetsuConst.LINE_DAZAIFU:
                name_line = NishitetsuConst.LINE_NAME_DAZAIFU;
                break;
            case NishitetsuConst.LINE_AMAGI:
                name_line = NishitetsuConst.LINE_NAME_AMAGI;
                break;
            default:
                break;
        }

        int resid = res.getIdentifier("station_" + name_line + "_" + no, "string",
                "com.lannenix.nishitetsu_train");

        return res.getString(resid);
    }

    /**
     * Same lookup as getTrainName under the "station_sub_" prefix, so every station needs a
     * resource of both kinds.
     */
    public static String getTrainSubName(Resources res, int line, int no) {
        String name_line = "";
        switch (line){
            case NishitetsuConst.LINE_OMUTA:
                name_line = NishitetsuConst.LINE_NAME_OMUTA;
                break;
            case NishitetsuConst.LINE_KAIDUKA:
                name_line = NishitetsuConst.LINE_NAME_KAIDUKA;
                break;
            case NishitetsuConst.LINE_DAZAIFU:
                name_line = NishitetsuConst.LINE_NAME_DAZAIFU;
                break;
            case NishitetsuConst.LINE_AMAGI:
                name_line = NishitetsuConst.LINE_NAME_AMAGI;
                break;
            default:
                break;
        }

        int resid = res.getIdentifier("station_sub_" + name_line + "_" + no, "string",
                "com.lannenix.nishitetsu_train");

        return res.getString(resid);
    }

    /**
     * Uses fixed resource ids rather than a built name, so an unknown code returns an empty string
     * instead of throwing.
     */
    public static String getForName(Resources res, int no) {
        String name_for = "";

        switch(no){
            case NishitetsuConst.FOR_FUKUOKA:
                name_for = res.getString(R.string.for_fukuoka);
                break;
            case NishitetsuConst.FOR_OMUTA:
                name_for = res.getString(R.string.for_omuta);
                break;
            case NishitetsuConst.FOR_DAZAIFU:
                name_for = res.getString(R.string.for_dazaifu);
                break;
            case NishitetsuConst.FOR_AMAGI:
                name_for = res.getString(R.string.for_amagi);
                break;
            case NishitetsuConst.FOR_SHINGU:
                name_for = res.getString(R.string.for_shingu);
                break;
            case NishitetsuConst.FOR_KAIDUKA:
                name_for = res.getString(R.string.for_kaizuka);
                break;
            case NishitetsuConst.FOR_FUTSUKAICHI:
                name_for = res.getString(R.string.for_futsukaichi);
                break;
            default:
                break;
        }

        return name_for;
    }

    /**
     * Looks up "direction_<no>"; a code with no such resource throws just as in getTrainName.
     */
    public static String getDirectionName(Resources res, int no) {
        int resid = res.getIdentifier("direction_" + no, "string",
                "com.lannenix.nishitetsu_train");
        return res.getString(resid);
    }

    /**
     * Pads one-digit values with a leading zero: 7 gives "07", while 12 stays "12".
     */
    public static String convertTimeText(int time) {
        return (time < 10 ? "0" + time : Integer.toString(time));
    }

    /**
     * Hour 0 becomes 24 and hours 1 to 4 become 5; others pass through, so 0, 3 and 13 give 24, 5
     * and 13.
     */
    public static int adjustHour(int hour) {
        return (hour == 0 ? 24 : hour < 5 ? 5 : hour);
    }

    /**
     * Both parts are padded, so hour 9 and minute 5 give "09:05".
     */
    public static String getHourMinuteText(int hour, int minute) {
        return convertTimeText(hour) + ":" + convertTimeText(minute);
    }

}
