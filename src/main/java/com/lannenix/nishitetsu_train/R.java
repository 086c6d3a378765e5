package com.lannenix.nishitetsu_train;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int appTheme=0x7f010018;
        public static final int buyButtonAppearance=0x7f01001f;
        public static final int buyButtonHeight=0x7f01001c;
        public static final int buyButtonText=0x7f01001e;
        public static final int buyButtonWidth=0x7f01001d;
        public static final int cameraBearing=0x7f010008;
        public static final int cameraTargetLat=0x7f010009;
        public static final int cameraTargetLng=0x7f01000a;
        public static final int cameraTilt=0x7f01000b;
        public static final int cameraZoom=0x7f01000c;
        public static final int circleCrop=0x7f010006;
        public static final int direction=0x7f010017;
        public static final int environment=0x7f010019;
        public static final int fragmentMode=0x7f01001b;
        public static final int fragmentStyle=0x7f01001a;
        public static final int mapType=0x7f010007;
        public static final int maskedWalletDetailsBackground=0x7f010022;
        public static final int maskedWalletDetailsButtonBackground=0x7f010024;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010023;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010021;
        public static final int maskedWalletDetailsLogoImageType=0x7f010026;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010025;
        public static final int maskedWalletDetailsTextAppearance=0x7f010020;
        public static final int liteMode=0x7f01000d;
        public static final int uiCompass=0x7f01000e;
        public static final int uiRotateGestures=0x7f01000f;
        public static final int uiScrollGestures=0x7f010010;
        public static final int uiTiltGestures=0x7f010011;
        public static final int uiZoomControls=0x7f010012;
        public static final int uiZoomGestures=0x7f010013;
        public static final int useViewLifecycle=0x7f010014;
        public static final int zOrderOnTop=0x7f010015;
        public static final int uiMapToolbar=0x7f010016;
        public static final int imageAspectRatio=0x7f010005;
        public static final int imageAspectRatioAdjust=0x7f010004;
        public static final int windowTransitionStyle=0x7f010003;
    }
    public static final class color {
        public static final int arrow=0x7f050000;
        public static final int border=0x7f050001;
        public static final int circle_off=0x7f050002;
        public static final int circle_on=0x7f050003;
        public static final int common_action_bar_splitter=0x7f050004;
        public static final int common_signin_btn_dark_text_default=0x7f050005;
        public static final int common_signin_btn_dark_text_disabled=0x7f050006;
        public static final int common_signin_btn_dark_text_focused=0x7f050007;
        public static final int common_signin_btn_dark_text_pressed=0x7f050008;
        public static final int common_signin_btn_default_background=0x7f050009;
        public static final int common_signin_btn_light_text_default=0x7f05000a;
        public static final int common_signin_btn_light_text_disabled=0x7f05000b;
        public static final int common_signin_btn_light_text_focused=0x7f05000c;
        public static final int common_signin_btn_light_text_pressed=0x7f05000d;
        public static final int common_signin_btn_text_dark=0x7f05002c;
        public static final int common_signin_btn_text_light=0x7f05002d;
        public static final int gray=0x7f05000e;
        public static final int header=0x7f05000f;
        public static final int holidays=0x7f050010;
        public static final int orange=0x7f050011;
        public static final int pager_arrow=0x7f050012;
        public static final int scroll_bar=0x7f050013;
        public static final int sub_header=0x7f050014;
        public static final int tab_text=0x7f050015;
        public static final int text=0x7f050016;
        public static final int text_disable=0x7f050017;
        public static final int type_express=0x7f050018;
        public static final int type_limited=0x7f050019;
        public static final int type_normal=0x7f05001a;
        public static final int unselect_days=0x7f05001b;
        public static final int unselect_days_text=0x7f05001c;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f05001d;
        public static final int wallet_bright_foreground_holo_dark=0x7f05001e;
        public static final int wallet_bright_foreground_holo_light=0x7f05001f;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f050020;
        public static final int wallet_dim_foreground_holo_dark=0x7f050021;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f050022;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f050023;
        public static final int wallet_highlighted_text_holo_dark=0x7f050024;
        public static final int wallet_highlighted_text_holo_light=0x7f050025;
        public static final int wallet_hint_foreground_holo_dark=0x7f050026;
        public static final int wallet_hint_foreground_holo_light=0x7f050027;
        public static final int wallet_holo_blue_light=0x7f050028;
        public static final int wallet_link_text_light=0x7f050029;
        public static final int wallet_primary_text_holo_light=0x7f05002e;
        public static final int wallet_secondary_text_holo_dark=0x7f05002f;
        public static final int weekdays=0x7f05002a;
        public static final int white=0x7f05002b;
    }
    public static final class drawable {
        public static final int border_bottom=0x7f020000;
        public static final int border_right=0x7f020001;
        public static final int border_top=0x7f020002;
        public static final int color_holidays=0x7f020003;
        public static final int color_hour=0x7f020004;
        public static final int color_tab=0x7f020005;
        public static final int color_week_text=0x7f020006;
        public static final int color_weekdays=0x7f020007;
        public static final int common_full_open_on_phone=0x7f020008;
        public static final int common_ic_googleplayservices=0x7f020009;
        public static final int common_signin_btn_icon_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000e;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000f;
        public static final int common_signin_btn_icon_focus_light=0x7f020010;
        public static final int common_signin_btn_icon_light=0x7f020011;
        public static final int common_signin_btn_icon_normal_dark=0x7f020012;
        public static final int common_signin_btn_icon_normal_light=0x7f020013;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020014;
        public static final int common_signin_btn_icon_pressed_light=0x7f020015;
        public static final int common_signin_btn_text_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020019;
        public static final int common_signin_btn_text_disabled_light=0x7f02001a;
        public static final int common_signin_btn_text_focus_dark=0x7f02001b;
        public static final int common_signin_btn_text_focus_light=0x7f02001c;
        public static final int common_signin_btn_text_light=0x7f02001d;
        public static final int common_signin_btn_text_normal_dark=0x7f02001e;
        public static final int common_signin_btn_text_normal_light=0x7f02001f;
        public static final int common_signin_btn_text_pressed_dark=0x7f020020;
        public static final int common_signin_btn_text_pressed_light=0x7f020021;
        public static final int guide_circle=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int ic_plusone_medium_off_client=0x7f020024;
        public static final int ic_plusone_small_off_client=0x7f020025;
        public static final int ic_plusone_standard_off_client=0x7f020026;
        public static final int ic_plusone_tall_off_client=0x7f020027;
        public static final int icon_delete=0x7f020028;
        public static final int icon_delete_pressed=0x7f020029;
        public static final int icon_favorite=0x7f02002a;
        public static final int icon_favorite_pressed=0x7f02002b;
        public static final int icon_menu=0x7f02002c;
        public static final int icon_menu_pressed=0x7f02002d;
        public static final int icon_tab_favorite=0x7f02002e;
        public static final int icon_tab_favorite_pressed=0x7f02002f;
        public static final int icon_tab_favorite_selected=0x7f020030;
        public static final int icon_tab_timetable=0x7f020031;
        public static final int icon_tab_timetable_pressed=0x7f020032;
        public static final int icon_tab_timetable_selected=0x7f020033;
        public static final int powered_by_google_dark=0x7f020034;
        public static final int powered_by_google_light=0x7f020035;
        public static final int scrollbar_thumb=0x7f020036;
        public static final int skin_icon_delete=0x7f020037;
        public static final int skin_icon_favorite=0x7f020038;
        public static final int skin_icon_menu=0x7f020039;
        public static final int skin_icon_tab_favorite=0x7f02003a;
        public static final int skin_icon_tab_timetable=0x7f02003b;
    }
    public static final class id {
        public static final int adjust_height=0x7f090002;
        public static final int adjust_width=0x7f090003;
        public static final int adsTop=0x7f09002c;
        public static final int book_now=0x7f090011;
        public static final int btnDeleteFavorite=0x7f09001d;
        public static final int btnGuideCircle1=0x7f090019;
        public static final int btnGuideCircle2=0x7f09001a;
        public static final int btnGuideCircle3=0x7f09001b;
        public static final int btnHolidays=0x7f09003b;
        public static final int btnTabFavorite=0x7f090029;
        public static final int btnTabTimeTable=0x7f09002a;
        public static final int btnWeekdays=0x7f09003a;
        public static final int buyButton=0x7f09000d;
        public static final int buy_now=0x7f090012;
        public static final int buy_with_google=0x7f090013;
        public static final int classic=0x7f090015;
        public static final int donate_with_google=0x7f090014;
        public static final int grayscale=0x7f090016;
        public static final int holo_dark=0x7f090008;
        public static final int holo_light=0x7f090009;
        public static final int hsvHourNavi=0x7f09003c;
        public static final int hybrid=0x7f090004;
        public static final int layFavorite=0x7f09001e;
        public static final int layHourNavi=0x7f09003d;
        public static final int layNoneFavorite=0x7f090027;
        public static final int layRowStation=0x7f090030;
        public static final int layTimeTableAds=0x7f09003f;
        public static final int layTopAds=0x7f09002b;
        public static final int lstStation=0x7f090037;
        public static final int lstTimeTable=0x7f09003e;
        public static final int match_parent=0x7f09000f;
        public static final int monochrome=0x7f090017;
        public static final int none=0x7f090000;
        public static final int normal=0x7f090005;
        public static final int pagerFavorite=0x7f090018;
        public static final int production=0x7f09000a;
        public static final int sandbox=0x7f09000b;
        public static final int satellite=0x7f090006;
        public static final int selectionDetails=0x7f09000e;
        public static final int slide=0x7f090001;
        public static final int strict_sandbox=0x7f09000c;
        public static final int switchMain=0x7f090028;
        public static final int terrain=0x7f090007;
        public static final int txvFavoriteLabel=0x7f09001c;
        public static final int txvFirstNextDirection=0x7f090022;
        public static final int txvFirstNextTime=0x7f090021;
        public static final int txvLineLabel=0x7f090036;
        public static final int txvRowFavoriteCaption=0x7f09002d;
        public static final int txvRowFavoriteDirection=0x7f09002f;
        public static final int txvRowFavoriteName=0x7f09002e;
        public static final int txvRowStationMain=0x7f090031;
        public static final int txvRowStationSub=0x7f090032;
        public static final int txvSecondNextDirection=0x7f090024;
        public static final int txvSecondNextTime=0x7f090023;
        public static final int txvStationDirection=0x7f090020;
        public static final int txvStationName=0x7f09001f;
        public static final int txvThirdNextDirection=0x7f090026;
        public static final int txvThirdNextTime=0x7f090025;
        public static final int txvTimeTableDirection=0x7f090035;
        public static final int txvTimeTableLabel=0x7f090038;
        public static final int txvTimeTableSubLabel=0x7f090039;
        public static final int txvTimeTableTime=0x7f090034;
        public static final int txvTimeTableType=0x7f090033;
        public static final int wbvAds=0x7f090040;
        public static final int wrap_content=0x7f090010;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int favorite=0x7f030000;
        public static final int fragment_favorite=0x7f030001;
        public static final int hour_button=0x7f030002;
        public static final int main=0x7f030003;
        public static final int row_favorite=0x7f030004;
        public static final int row_station=0x7f030005;
        public static final int row_timetable=0x7f030006;
        public static final int station=0x7f030007;
        public static final int timetable=0x7f030008;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f040000;
    }
    public static final class string {
        public static final int accept=0x7f070000;
        public static final int decline=0x7f070027;
        public static final int app_name=0x7f070001;
        public static final int button_favorite=0x7f070002;
        public static final int button_holidays=0x7f070003;
        public static final int button_timetable=0x7f070004;
        public static final int button_weekdays=0x7f070005;
        public static final int common_android_wear_notification_needs_update_text=0x7f070006;
        public static final int common_android_wear_update_text=0x7f070007;
        public static final int common_android_wear_update_title=0x7f070008;
        public static final int common_google_play_services_enable_button=0x7f070009;
        public static final int common_google_play_services_enable_text=0x7f07000a;
        public static final int common_google_play_services_enable_title=0x7f07000b;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f07000c;
        public static final int common_google_play_services_install_button=0x7f07000d;
        public static final int common_google_play_services_install_text_phone=0x7f07000e;
        public static final int common_google_play_services_install_text_tablet=0x7f07000f;
        public static final int common_google_play_services_install_title=0x7f070010;
        public static final int common_google_play_services_invalid_account_text=0x7f070011;
        public static final int common_google_play_services_invalid_account_title=0x7f070012;
        public static final int common_google_play_services_needs_enabling_title=0x7f070013;
        public static final int common_google_play_services_network_error_text=0x7f070014;
        public static final int common_google_play_services_network_error_title=0x7f070015;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f070016;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070017;
        public static final int common_google_play_services_notification_ticker=0x7f070018;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070019;
        public static final int common_google_play_services_sign_in_failed_title=0x7f07001a;
        public static final int common_google_play_services_unknown_issue=0x7f07001b;
        public static final int common_google_play_services_unsupported_text=0x7f07001c;
        public static final int common_google_play_services_unsupported_title=0x7f07001d;
        public static final int common_google_play_services_update_button=0x7f07001e;
        public static final int common_google_play_services_update_text=0x7f07001f;
        public static final int common_google_play_services_update_title=0x7f070020;
        public static final int common_open_on_phone=0x7f070021;
        public static final int common_signin_button_text=0x7f070022;
        public static final int common_signin_button_text_long=0x7f070023;
        public static final int commono_google_play_services_api_unavailable_text=0x7f070024;
        public static final int create_calendar_message=0x7f070025;
        public static final int create_calendar_title=0x7f070026;
        public static final int description_delete=0x7f070028;
        public static final int description_favorite=0x7f070029;
        public static final int description_menu=0x7f07002a;
        public static final int direction_0=0x7f07002b;
        public static final int direction_1=0x7f07002c;
        public static final int direction_10=0x7f07002d;
        public static final int direction_11=0x7f07002e;
        public static final int direction_12=0x7f07002f;
        public static final int direction_13=0x7f070030;
        public static final int direction_14=0x7f070031;
        public static final int direction_15=0x7f070032;
        public static final int direction_16=0x7f070033;
        public static final int direction_17=0x7f070034;
        public static final int direction_18=0x7f070035;
        public static final int direction_2=0x7f070036;
        public static final int direction_3=0x7f070037;
        public static final int direction_4=0x7f070038;
        public static final int direction_5=0x7f070039;
        public static final int direction_6=0x7f07003a;
        public static final int direction_7=0x7f07003b;
        public static final int direction_8=0x7f07003c;
        public static final int direction_9=0x7f07003d;
        public static final int for_amagi=0x7f07003e;
        public static final int for_dazaifu=0x7f07003f;
        public static final int for_fukuoka=0x7f070040;
        public static final int for_futsukaichi=0x7f070041;
        public static final int for_kaizuka=0x7f070042;
        public static final int for_kurosaki=0x7f070043;
        public static final int for_nogata=0x7f070044;
        public static final int for_omuta=0x7f070045;
        public static final int for_shingu=0x7f070046;
        public static final int label_cancel=0x7f070047;
        public static final int label_direction=0x7f070048;
        public static final int label_favorite=0x7f070049;
        public static final int label_kind=0x7f07004a;
        public static final int label_next_train=0x7f07004b;
        public static final int label_no_setting=0x7f07004c;
        public static final int label_ok=0x7f07004d;
        public static final int label_time=0x7f07004e;
        public static final int line_amagi=0x7f07004f;
        public static final int line_chikuho=0x7f070050;
        public static final int line_dazaifu=0x7f070051;
        public static final int line_kaiduka=0x7f070052;
        public static final int line_omuta=0x7f070053;
        public static final int mark_0=0x7f070054;
        public static final int mark_1=0x7f070055;
        public static final int mark_2=0x7f070056;
        public static final int mark_3=0x7f070057;
        public static final int mark_4=0x7f070058;
        public static final int mark_5=0x7f070059;
        public static final int mark_6=0x7f07005a;
        public static final int mark_7=0x7f07005b;
        public static final int mark_8=0x7f07005c;
        public static final int mark_9=0x7f07005d;
        public static final int message_confirm_delete=0x7f07005e;
        public static final int message_confirm_favorite=0x7f07005f;
        public static final int message_delete=0x7f070060;
        public static final int message_regist=0x7f070061;
        public static final int station_amagi_1=0x7f070062;
        public static final int station_amagi_10=0x7f070063;
        public static final int station_amagi_11=0x7f070064;
        public static final int station_amagi_2=0x7f070065;
        public static final int station_amagi_3=0x7f070066;
        public static final int station_amagi_4=0x7f070067;
        public static final int station_amagi_5=0x7f070068;
        public static final int station_amagi_6=0x7f070069;
        public static final int station_amagi_7=0x7f07006a;
        public static final int station_amagi_8=0x7f07006b;
        public static final int station_amagi_9=0x7f07006c;
        public static final int station_dazaifu_1=0x7f07006d;
        public static final int station_dazaifu_2=0x7f07006e;
        public static final int station_kaiduka_1=0x7f07006f;
        public static final int station_kaiduka_10=0x7f070070;
        public static final int station_kaiduka_2=0x7f070071;
        public static final int station_kaiduka_3=0x7f070072;
        public static final int station_kaiduka_4=0x7f070073;
        public static final int station_kaiduka_5=0x7f070074;
        public static final int station_kaiduka_6=0x7f070075;
        public static final int station_kaiduka_7=0x7f070076;
        public static final int station_kaiduka_8=0x7f070077;
        public static final int station_kaiduka_9=0x7f070078;
        public static final int station_omuta_1=0x7f070079;
        public static final int station_omuta_10=0x7f07007a;
        public static final int station_omuta_11=0x7f07007b;
        public static final int station_omuta_12=0x7f07007c;
        public static final int station_omuta_13=0x7f07007d;
        public static final int station_omuta_14=0x7f07007e;
        public static final int station_omuta_15=0x7f07007f;
        public static final int station_omuta_16=0x7f070080;
        public static final int station_omuta_17=0x7f070081;
        public static final int station_omuta_18=0x7f070082;
        public static final int station_omuta_19=0x7f070083;
        public static final int station_omuta_2=0x7f070084;
        public static final int station_omuta_20=0x7f070085;
        public static final int station_omuta_21=0x7f070086;
        public static final int station_omuta_22=0x7f070087;
        public static final int station_omuta_23=0x7f070088;
        public static final int station_omuta_24=0x7f070089;
        public static final int station_omuta_25=0x7f07008a;
        public static final int station_omuta_26=0x7f07008b;
        public static final int station_omuta_27=0x7f07008c;
        public static final int station_omuta_28=0x7f07008d;
        public static final int station_omuta_29=0x7f07008e;
        public static final int station_omuta_3=0x7f07008f;
        public static final int station_omuta_30=0x7f070090;
        public static final int station_omuta_31=0x7f070091;
        public static final int station_omuta_32=0x7f070092;
        public static final int station_omuta_33=0x7f070093;
        public static final int station_omuta_34=0x7f070094;
        public static final int station_omuta_35=0x7f070095;
        public static final int station_omuta_36=0x7f070096;
        public static final int station_omuta_37=0x7f070097;
        public static final int station_omuta_38=0x7f070098;
        public static final int station_omuta_39=0x7f070099;
        public static final int station_omuta_4=0x7f07009a;
        public static final int station_omuta_40=0x7f07009b;
        public static final int station_omuta_41=0x7f07009c;
        public static final int station_omuta_42=0x7f07009d;
        public static final int station_omuta_43=0x7f07009e;
        public static final int station_omuta_44=0x7f07009f;
        public static final int station_omuta_45=0x7f0700a0;
        public static final int station_omuta_46=0x7f0700a1;
        public static final int station_omuta_47=0x7f0700a2;
        public static final int station_omuta_48=0x7f0700a3;
        public static final int station_omuta_49=0x7f0700a4;
        public static final int station_omuta_5=0x7f0700a5;
        public static final int station_omuta_6=0x7f0700a6;
        public static final int station_omuta_7=0x7f0700a7;
        public static final int station_omuta_8=0x7f0700a8;
        public static final int station_omuta_9=0x7f0700a9;
        public static final int station_sub_amagi_1=0x7f0700aa;
        public static final int station_sub_amagi_10=0x7f0700ab;
        public static final int station_sub_amagi_11=0x7f0700ac;
        public static final int station_sub_amagi_2=0x7f0700ad;
        public static final int station_sub_amagi_3=0x7f0700ae;
        public static final int station_sub_amagi_4=0x7f0700af;
        public static final int station_sub_amagi_5=0x7f0700b0;
        public static final int station_sub_amagi_6=0x7f0700b1;
        public static final int station_sub_amagi_7=0x7f0700b2;
        public static final int station_sub_amagi_8=0x7f0700b3;
        public static final int station_sub_amagi_9=0x7f0700b4;
        public static final int station_sub_dazaifu_1=0x7f0700b5;
        public static final int station_sub_dazaifu_2=0x7f0700b6;
        public static final int station_sub_kaiduka_1=0x7f0700b7;
        public static final int station_sub_kaiduka_10=0x7f0700b8;
        public static final int station_sub_kaiduka_2=0x7f0700b9;
        public static final int station_sub_kaiduka_3=0x7f0700ba;
        public static final int station_sub_kaiduka_4=0x7f0700bb;
        public static final int station_sub_kaiduka_5=0x7f0700bc;
        public static final int station_sub_kaiduka_6=0x7f0700bd;
        public static final int station_sub_kaiduka_7=0x7f0700be;
        public static final int station_sub_kaiduka_8=0x7f0700bf;
        public static final int station_sub_kaiduka_9=0x7f0700c0;
        public static final int station_sub_omuta_1=0x7f0700c1;
        public static final int station_sub_omuta_10=0x7f0700c2;
        public static final int station_sub_omuta_11=0x7f0700c3;
        public static final int station_sub_omuta_12=0x7f0700c4;
        public static final int station_sub_omuta_13=0x7f0700c5;
        public static final int station_sub_omuta_14=0x7f0700c6;
        public static final int station_sub_omuta_15=0x7f0700c7;
        public static final int station_sub_omuta_16=0x7f0700c8;
        public static final int station_sub_omuta_17=0x7f0700c9;
        public static final int station_sub_omuta_18=0x7f0700ca;
        public static final int station_sub_omuta_19=0x7f0700cb;
        public static final int station_sub_omuta_2=0x7f0700cc;
        public static final int station_sub_omuta_20=0x7f0700cd;
        public static final int station_sub_omuta_21=0x7f0700ce;
        public static final int station_sub_omuta_22=0x7f0700cf;
        public static final int station_sub_omuta_23=0x7f0700d0;
        public static final int station_sub_omuta_24=0x7f0700d1;
        public static final int station_sub_omuta_25=0x7f0700d2;
        public static final int station_sub_omuta_26=0x7f0700d3;
        public static final int station_sub_omuta_27=0x7f0700d4;
        public static final int station_sub_omuta_28=0x7f0700d5;
        public static final int station_sub_omuta_29=0x7f0700d6;
        public static final int station_sub_omuta_3=0x7f0700d7;
        public static final int station_sub_omuta_30=0x7f0700d8;
        public static final int station_sub_omuta_31=0x7f0700d9;
        public static final int station_sub_omuta_32=0x7f0700da;
        public static final int station_sub_omuta_33=0x7f0700db;
        public static final int station_sub_omuta_34=0x7f0700dc;
        public static final int station_sub_omuta_35=0x7f0700dd;
        public static final int station_sub_omuta_36=0x7f0700de;
        public static final int station_sub_omuta_37=0x7f0700df;
        public static final int station_sub_omuta_38=0x7f0700e0;
        public static final int station_sub_omuta_39=0x7f0700e1;
        public static final int station_sub_omuta_4=0x7f0700e2;
        public static final int station_sub_omuta_40=0x7f0700e3;
        public static final int station_sub_omuta_41=0x7f0700e4;
        public static final int station_sub_omuta_42=0x7f0700e5;
        public static final int station_sub_omuta_43=0x7f0700e6;
        public static final int station_sub_omuta_44=0x7f0700e7;
        public static final int station_sub_omuta_45=0x7f0700e8;
        public static final int station_sub_omuta_46=0x7f0700e9;
        public static final int station_sub_omuta_47=0x7f0700ea;
        public static final int station_sub_omuta_48=0x7f0700eb;
        public static final int station_sub_omuta_49=0x7f0700ec;
        public static final int station_sub_omuta_5=0x7f0700ed;
        public static final int station_sub_omuta_6=0x7f0700ee;
        public static final int station_sub_omuta_7=0x7f0700ef;
        public static final int station_sub_omuta_8=0x7f0700f0;
        public static final int station_sub_omuta_9=0x7f0700f1;
        public static final int store_picture_message=0x7f0700f2;
        public static final int store_picture_title=0x7f0700f3;
        public static final int title_confirm=0x7f0700f4;
        public static final int title_favorite=0x7f0700f5;
        public static final int title_line=0x7f0700f6;
        public static final int type_express=0x7f0700f7;
        public static final int type_limited=0x7f0700f8;
        public static final int type_normal=0x7f0700f9;
        public static final int wallet_buy_button_place_holder=0x7f0700fa;
        public static final int week_holidays=0x7f0700fb;
        public static final int week_weekdays=0x7f0700fc;
    }
    public static final class style {
        public static final int AdsFooterBackground=0x7f080000;
        public static final int BaseButton=0x7f080001;
        public static final int BaseImageButton=0x7f080002;
        public static final int BaseTextView=0x7f080003;
        public static final int FavoriteContentBackground=0x7f080004;
        public static final int FavoriteDirectionBigTextView=0x7f080005;
        public static final int FavoriteDirectionTextView=0x7f080006;
        public static final int FavoriteImageButton=0x7f080007;
        public static final int FavoriteTextView=0x7f080008;
        public static final int FavoriteTimeBigTextView=0x7f080009;
        public static final int FooterBackground=0x7f08000a;
        public static final int GuideBackground=0x7f08000b;
        public static final int GuideCircleButton=0x7f08000c;
        public static final int HeaderBackground=0x7f08000d;
        public static final int HeaderTextView=0x7f08000e;
        public static final int HolidaysButton=0x7f08000f;
        public static final int HourBackground=0x7f080010;
        public static final int HourButton=0x7f080011;
        public static final int HourScrollView=0x7f080012;
        public static final int HourTextView=0x7f080013;
        public static final int MainBackground=0x7f080014;
        public static final int NaviBackground=0x7f080015;
        public static final int NaviTextView=0x7f080016;
        public static final int NextTrainTextView=0x7f080017;
        public static final int NoSettingTextView=0x7f080018;
        public static final int PagerButton=0x7f080019;
        public static final int RowFavoriteBackground=0x7f08001a;
        public static final int RowFavoriteCaptionTextView=0x7f08001b;
        public static final int RowFavoriteSubTextView=0x7f08001c;
        public static final int RowFavoriteTextView=0x7f08001d;
        public static final int RowStationBackground=0x7f08001e;
        public static final int RowStationMainTextView=0x7f08001f;
        public static final int RowStationSubTextView=0x7f080020;
        public static final int RowTimeTableBackground=0x7f080021;
        public static final int RowTimeTableDirectionTextView=0x7f080022;
        public static final int RowTimeTableTextTimeView=0x7f080023;
        public static final int RowTimeTableTextView=0x7f080024;
        public static final int StationTextView=0x7f080025;
        public static final int TabButton=0x7f080026;
        public static final int Theme_IAPTheme=0x7f080027;
        public static final int TimeTableCaptionBackground=0x7f080028;
        public static final int TimeTableCaptionTextView=0x7f080029;
        public static final int TimeTableHeaderSubTextView=0x7f08002a;
        public static final int TimeTableHeaderTextView=0x7f08002b;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f08002c;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f08002d;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f08002e;
        public static final int WalletFragmentDefaultStyle=0x7f08002f;
        public static final int WeekButton=0x7f080030;
        public static final int WeekdaysButton=0x7f080031;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000,
            0x7f010001,
            0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CustomWalletTheme = {
            0x7f010003
        };
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] LoadingImageView = {
            0x7f010004,
            0x7f010005,
            0x7f010006
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = {
            0x7f010007,
            0x7f010008,
            0x7f010009,
            0x7f01000a,
            0x7f01000b,
            0x7f01000c,
            0x7f01000d,
            0x7f01000e,
            0x7f01000f,
            0x7f010010,
            0x7f010011,
            0x7f010012,
            0x7f010013,
            0x7f010014,
            0x7f010015,
            0x7f010016
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int[] PagerButton = {
            0x7f010017
        };
        public static final int PagerButton_direction = 0;
        public static final int[] WalletFragmentOptions = {
            0x7f010018,
            0x7f010019,
            0x7f01001a,
            0x7f01001b
        };
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int[] WalletFragmentStyle = {
            0x7f01001c,
            0x7f01001d,
            0x7f01001e,
            0x7f01001f,
            0x7f010020,
            0x7f010021,
            0x7f010022,
            0x7f010023,
            0x7f010024,
            0x7f010025,
            0x7f010026
        };
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }
}
