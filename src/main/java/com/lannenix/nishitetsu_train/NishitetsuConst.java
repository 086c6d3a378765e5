/*
 * Holds the app's shared constants: preference names for three numbered slots, result column keys,
 * numeric codes for lines, train types, directions, destinations and week kinds, and the SQL text
 * that reads stations, timetables, holidays and upcoming departures. NishitetsuUtil turns the
 * line, direction and destination codes into display strings. The three favorite-query parameters
 * must be bound in the order the placeholders appear.
 */
package com.lannenix.nishitetsu_train;

public class NishitetsuConst {
    public static final String FILE_NAME = "nishitetsu_train";

    // preference
    public static final String NAME_LINE_PREFIX = "line";
    /**
     * Each slot name is its prefix plus a 1-based index, so NAME_LINE_2 is "line2"; the three
     * indices match MAX_FAVORITE, and callers can also build them as prefix + index.
     */
    public static final String NAME_LINE_1 = NAME_LINE_PREFIX + "1";
    public static final String NAME_LINE_2 = NAME_LINE_PREFIX + "2";
    public static final String NAME_LINE_3 = NAME_LINE_PREFIX + "3";
    public static final String NAME_NO_PREFIX = "no";
    public static final String NAME_NO_1 = NAME_NO_PREFIX + "1";
    public static final String NAME_NO_2 = NAME_NO_PREFIX + "2";
    public static final String NAME_NO_3 = NAME_NO_PREFIX + "3";
    public static final String NAME_FOR_PREFIX = "for";
    public static final String NAME_FOR_1 = NAME_FOR_PREFIX + "1";
    public static final String NAME_FOR_2 = NAME_FOR_PREFIX + "2";
    public static final String NAME_FOR_3 = NAME_FOR_PREFIX + "3";

    public static final String NAME_IS_INIT = "is_init";
    public static final String NAME_CURRENT_NO = "current_no";

    // table row id
    public static final String KEY_LINE = "line";
    /**
     * KEY_LINE, KEY_NO, KEY_TYPE and KEY_WEEK are also spliced into the SQL strings below, so
     * changing one of their values changes the queries too.
     */
    public static final String KEY_NO= "no";
    public static final String KEY_NAME = "name";
    public static final String KEY_STATION_NAME = "station_name";
    public static final String KEY_STATION_DIRECTION = "station_direction";
    /**
     * Three numbered groups of type, time and direction keys, the same count as the rows
     * SQL_GET_FAVORITE can return.
     */
    public static final String KEY_TYPE_1 = "type_1";
    public static final String KEY_TIME_1 = "time_1";
    public static final String KEY_DIRECTION_1 = "direction_1";
    public static final String KEY_TYPE_2 = "type_2";
    public static final String KEY_TIME_2 = "time_2";
    public static final String KEY_DIRECTION_2 = "direction_2";
    public static final String KEY_TYPE_3 = "type_3";
    public static final String KEY_TIME_3 = "time_3";
    public static final String KEY_DIRECTION_3 = "direction_3";
    public static final String KEY_TYPE = "type";
    public static final String KEY_WEEK = "week";

    public static final int MAX_FAVORITE = 3;

    // line no, line name
    public static final int LINE_OMUTA = 1;
    public static final int LINE_KAIDUKA = 2;
    public static final int LINE_DAZAIFU = 3;
    public static final int LINE_AMAGI = 4;
    public static final String LINE_NAME_OMUTA = "omuta";
    public static final String LINE_NAME_KAIDUKA = "kaiduka";
    public static final String LINE_NAME_DAZAIFU = "dazaifu";
    public static final String LINE_NAME_AMAGI = "amagi";

    // train type
    public static final int TYPE_NONE = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EXPRESS = 2;
    public static final int TYPE_LIMITED = 3;

    // train direction no
    public static final int DIRECTION_OOMUTA = 0;
    public static final int DIRECTION_FUTSUKAICHI = 1;
    public static final int DIRECTION_KURUME = 2;
    public static final int DIRECTION_DAZAIFU = 3;
    public static final int DIRECTION_CHIKUSHI = 4;
    public static final int DIRECTION_OGORI = 5;
    public static final int DIRECTION_HANABATAKE = 6;
    public static final int DIRECTION_TSUBUKU = 7;
    public static final int DIRECTION_DAIZENJI = 8;
    public static final int DIRECTION_YANAGAWA = 9;
    public static final int DIRECTION_AMAGI = 10;
    public static final int DIRECTION_HONGO = 11;
    public static final int DIRECTION_FUKUOKA = 12;
    public static final int DIRECTION_SHINGU = 13;
    public static final int DIRECTION_KAIDUKA = 14;

    // train for no
    public static final int FOR_FUKUOKA = 1;
    public static final int FOR_OMUTA = 2;
    public static final int FOR_DAZAIFU = 3;
    public static final int FOR_AMAGI = 4;
    public static final int FOR_SHINGU = 5;
    public static final int FOR_KAIDUKA = 6;
    public static final int FOR_FUTSUKAICHI = 7;

    // week no
    public static final int WEEK_NO_WEEKDAY = 1;
    public static final int WEEK_NO_HOLIDAY = 2;

    /**
     * Takes no parameters; rows come sorted by line, then by station number.
     */
    public static final String SQL_GET_STATION =
            "SELECT " + KEY_LINE + ", "
                    + KEY_NO + ", "
                    + KEY_TYPE
                    + " FROM train"
                    + " ORDER BY " + KEY_LINE + ", " + KEY_NO + ";";

    public static final String SQL_GET_TIMETABLE =
            "SELECT " + KEY_WEEK + ", "
                    + "for, "
                    + "hour, "
                    + "minute, "
                    + KEY_TYPE + ", "
                    + "direction, "
                    + "mark"
                    + " FROM table"
                    + " ORDER BY " + KEY_WEEK + ", for, hour, minute;";

    /**
     * The single placeholder is bound to the year, returning the number, month and day of each
     * matching holiday row.
     */
    public static final String SQL_GET_HOLIDAYS =
            "SELECT " + KEY_NO + ", "
                    + "month, "
                    + "day FROM holiday"
                    + " WHERE year=?;";

    /**
     * Placeholders bind in order week, for, hour, hour, minute; with hour 8 and minute 30 it
     * returns at most three trains from 8:30 on, such as 8:30, 8:45 and 9:05, by accepting any
     * later hour or the same hour with minute 30 or more.
     */
    public static final String SQL_GET_FAVORITE =
            "SELECT hour,minute,"+ KEY_TYPE + ",direction"
                    + " FROM table"
                    + " WHERE week=? AND for=?"
                    + " AND (hour > ? OR (hour=? AND minute>=?))"
                    + " ORDER BY hour, minute"
                    + " LIMIT 3;";

    public static final int REQUEST_CODE_TIMETABLE = 1;

    // default setting no
    public static final int NO_SETTING = 0;

    public static final String ASTRSK_ADS_ID = "YOUR_ASTRSK_ADS_ID";
}
