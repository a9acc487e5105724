package com.torvato.module_hp_tool;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int hp_gj_activity_close = 2130772042;
        public static int hp_gj_activity_open = 2130772043;
        public static int hp_gj_activity_stay = 2130772044;
        public static int hp_gj_dialog_enter_anim = 2130772045;
        public static int hp_gj_dialog_exit_anim = 2130772046;
    }

    public static final class attr {
        private attr() {}

        public static int spread_center_color = 2130970155;
        public static int spread_delay_milliseconds = 2130970156;
        public static int spread_distance = 2130970157;
        public static int spread_max_radius = 2130970158;
        public static int spread_radius = 2130970159;
        public static int spread_spread_color = 2130970160;
    }

    public static final class color {
        private color() {}

        public static int divide = 2131099789;
        public static int hp_gong_gu_bg = 2131099821;
        public static int orange = 2131100525;
    }

    public static final class drawable {
        private drawable() {}

        public static int fw_gj_datetime_bg1 = 2131230919;
        public static int fw_gj_datetime_bg2 = 2131230920;
        public static int hp_gj_bottom_dialog_background = 2131230928;
        public static int hp_gj_button_bg = 2131230929;
        public static int hp_gj_color_selected_back = 2131230930;
        public static int module_love_dictionary_yuanjiao1_shape = 2131231223;
    }

    public static final class id {
        private id() {}

        public static int EE = 2131296265;
        public static int PI = 2131296270;
        public static int add = 2131296342;
        public static int allclear = 2131296347;
        public static int back = 2131296385;
        public static int backspace = 2131296387;
        public static int bannerContainer = 2131296388;
        public static int bannerContainer1 = 2131296389;
        public static int breathe_tv = 2131296425;
        public static int bt_back_color = 2131296426;
        public static int bt_submit = 2131296427;
        public static int bt_text_color = 2131296428;
        public static int but_0 = 2131296439;
        public static int but_1 = 2131296440;
        public static int but_2 = 2131296441;
        public static int but_3 = 2131296442;
        public static int but_4 = 2131296443;
        public static int but_5 = 2131296444;
        public static int but_6 = 2131296445;
        public static int but_7 = 2131296446;
        public static int but_8 = 2131296447;
        public static int but_9 = 2131296448;
        public static int but_a = 2131296449;
        public static int but_b = 2131296450;
        public static int but_c = 2131296451;
        public static int but_d = 2131296452;
        public static int but_e = 2131296453;
        public static int but_f = 2131296454;
        public static int clean_all = 2131296490;
        public static int cm_edit = 2131296497;
        public static int cm_text = 2131296498;
        public static int cos = 2131296515;
        public static int cube = 2131296518;
        public static int customs_tb_title = 2131296522;
        public static int date_picker = 2131296528;
        public static int dayShow = 2131296530;
        public static int division = 2131296561;
        public static int dm_edit = 2131296562;
        public static int dm_text = 2131296563;
        public static int dot = 2131296564;
        public static int e = 2131296574;
        public static int edit_text = 2131296581;
        public static int eight_edit = 2131296584;
        public static int eight_text = 2131296585;
        public static int endDateTime = 2131296590;
        public static int endDateTimeWarp = 2131296591;
        public static int equal = 2131296596;
        public static int et_val = 2131296600;
        public static int fenmi_edit = 2131296605;
        public static int fenmi_text = 2131296606;
        public static int full_back = 2131296639;
        public static int gridlayout1 = 2131296647;
        public static int gridlayout2 = 2131296648;
        public static int haomi_edit = 2131296652;
        public static int haomi_text = 2131296653;
        public static int history = 2131296660;
        public static int historylist = 2131296661;
        public static int hourShow = 2131296667;
        public static int img_close_dialog = 2131296680;
        public static int ivBack = 2131296708;
        public static int kmi_edit = 2131296766;
        public static int kmi_text = 2131296767;
        public static int l_edit = 2131297382;
        public static int l_text = 2131297383;
        public static int layout_root = 2131297386;
        public static int lbracket = 2131297387;
        public static int lcd_ll = 2131297388;
        public static int lcd_tv = 2131297389;
        public static int limi_edit = 2131297396;
        public static int limi_text = 2131297397;
        public static int linearLayout2 = 2131297403;
        public static int ln = 2131297421;
        public static int log = 2131297432;
        public static int m_edit = 2131297436;
        public static int m_text = 2131297437;
        public static int mi_edit = 2131297476;
        public static int mi_text = 2131297477;
        public static int minuteShow = 2131297481;
        public static int ml_edit = 2131297482;
        public static int ml_text = 2131297483;
        public static int mm_edit = 2131297484;
        public static int mm_text = 2131297485;
        public static int monthShow = 2131297488;
        public static int multi = 2131297519;
        public static int nami_edit = 2131297522;
        public static int nami_text = 2131297523;
        public static int number0 = 2131297561;
        public static int number1 = 2131297562;
        public static int number2 = 2131297563;
        public static int number3 = 2131297564;
        public static int number4 = 2131297565;
        public static int number5 = 2131297566;
        public static int number6 = 2131297567;
        public static int number7 = 2131297568;
        public static int number8 = 2131297569;
        public static int number9 = 2131297570;
        public static int plusorminus = 2131297630;
        public static int precent = 2131297642;
        public static int radio_group = 2131297676;
        public static int radio_normal = 2131297677;
        public static int radio_rainbow = 2131297678;
        public static int rbracket = 2131297695;
        public static int return_tb = 2131297704;
        public static int rulerView = 2131297728;
        public static int secondShow = 2131297763;
        public static int seek_bar = 2131297764;
        public static int sin = 2131297791;
        public static int sixteen_edit = 2131297792;
        public static int sixteen_text = 2131297793;
        public static int sleep_focus_bt = 2131297796;
        public static int sleep_focus_time_text = 2131297797;
        public static int spreadView = 2131297822;
        public static int square = 2131297826;
        public static int squareroot = 2131297827;
        public static int startDateTime = 2131297833;
        public static int startDateTimeWarp = 2131297834;
        public static int start_bt = 2131297838;
        public static int stop_bt = 2131297845;
        public static int subtract = 2131297849;
        public static int tan = 2131297874;
        public static int ten_edit = 2131297875;
        public static int ten_text = 2131297876;
        public static int tenncifang = 2131297877;
        public static int text_color_set = 2131297889;
        public static int text_normal = 2131297894;
        public static int text_rainbow = 2131297895;
        public static int text_view = 2131297897;
        public static int time_picker = 2131297905;
        public static int toolbar = 2131297917;
        public static int tv_font_size = 2131298040;
        public static int tv_light = 2131298046;
        public static int tv_val = 2131298059;
        public static int tv_val1 = 2131298060;
        public static int tv_val2 = 2131298061;
        public static int tv_val3 = 2131298062;
        public static int tv_val4 = 2131298063;
        public static int two_edit = 2131298066;
        public static int two_text = 2131298067;
        public static int weimi_edit = 2131298145;
        public static int weimi_text = 2131298146;
        public static int xncifang = 2131298157;
        public static int yearShow = 2131298158;
    }

    public static final class layout {
        private layout() {}

        public static int activity_hp_gong_ju_chang_du = 2131492896;
        public static int activity_hp_gong_ju_count = 2131492897;
        public static int activity_hp_gong_ju_full_text = 2131492898;
        public static int activity_hp_gong_ju_guang_xian = 2131492899;
        public static int activity_hp_gong_ju_history_list = 2131492900;
        public static int activity_hp_gong_ju_ji_suan = 2131492901;
        public static int activity_hp_gong_ju_jin_zhi = 2131492902;
        public static int activity_hp_gong_ju_lcd = 2131492903;
        public static int activity_hp_gong_ju_main = 2131492904;
        public static int activity_hp_gong_ju_md5 = 2131492905;
        public static int activity_hp_gong_ju_money = 2131492906;
        public static int activity_hp_gong_ju_ri_qi = 2131492907;
        public static int activity_hp_gong_ju_ruler = 2131492908;
        public static int activity_hp_gong_ju_ti_gi = 2131492909;
        public static int activity_hp_sleep_monitor = 2131492910;
        public static int fragment_fw_gong_ju_tab = 2131492971;
        public static int fragment_fw_ri_qi_ji_suan = 2131492972;
        public static int layout_setting_dialog = 2131493168;
        public static int time_hp_gong_ju_choose = 2131493299;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int fw_gong_ju_tab_banner_1 = 2131689525;
        public static int fw_gongju_btn1 = 2131689526;
        public static int fw_gongju_btn10 = 2131689527;
        public static int fw_gongju_btn2 = 2131689528;
        public static int fw_gongju_btn3 = 2131689529;
        public static int fw_gongju_btn4 = 2131689530;
        public static int fw_gongju_btn5 = 2131689531;
        public static int fw_gongju_btn6 = 2131689532;
        public static int fw_gongju_btn7 = 2131689533;
        public static int fw_gongju_btn8 = 2131689534;
        public static int fw_gongju_btn9 = 2131689535;
        public static int hp_gong_ju_btn_delete = 2131689536;
        public static int module_hp_gong_ju_img1 = 2131689569;
        public static int module_hp_gong_ju_img2 = 2131689570;
        public static int module_hp_sleep_back = 2131689571;
        public static int module_hp_sleep_img1 = 2131689572;
        public static int module_hp_sleep_img15 = 2131689573;
        public static int module_hp_sleep_img16 = 2131689574;
        public static int module_hp_sleep_img6 = 2131689575;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886108;
        public static int hello_blank_fragment = 2131886175;
    }

    public static final class style {
        private style() {}

        public static int DialogWindowAnim = 2131951920;
        public static int divide = 2131952817;
        public static int divide_bg = 2131952818;
        public static int divide_horizontal = 2131952819;
        public static int divide_vertical = 2131952820;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] SpreadView = {2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160};
        public static int SpreadView_spread_center_color = 0;
        public static int SpreadView_spread_delay_milliseconds = 1;
        public static int SpreadView_spread_distance = 2;
        public static int SpreadView_spread_max_radius = 3;
        public static int SpreadView_spread_radius = 4;
        public static int SpreadView_spread_spread_color = 5;
    }
}
