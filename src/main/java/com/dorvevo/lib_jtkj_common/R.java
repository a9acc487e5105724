package com.dorvevo.lib_jtkj_common;

/**
 * 自定义组件库的资源id定义
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int action_bar_background = 2130968615;
        /**
         * 左侧标题图片
         */
        public static int barlefticon = 2130968687;
        /**
         * 标题
         */
        public static int batTitle = 2130968692;
        public static int enableLeftBottom = 2130969116;
        public static int enableLeftTop = 2130969117;
        public static int enableRightBottom = 2130969119;
        public static int enableRightTop = 2130969120;
        public static int et_show_button = 2130969143;
        public static int et_show_img = 2130969144;
        public static int et_tips_btn_name = 2130969145;
        public static int et_tips_desc = 2130969146;
        public static int et_tips_img_src = 2130969147;
        public static int et_tips_title = 2130969148;
        public static int righticon = 2130969885;
        public static int rightmenuname = 2130969886;
        public static int rightmenuname_color = 2130969887;
        public static int show_left_icon = 2130970129;
        public static int title_color = 2130970387;
        public static int use_type = 2130970434;
        public static int x_radius = 2130970465;
        public static int y_radius = 2130970466;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int common_input_dialog_content_bg = 2131230900;
        public static int common_input_edittext_bg = 2131230901;
        public static int common_tips_dialog_bg = 2131230902;
        public static int custom_progress_dialog_content_bg = 2131230904;
        public static int icon_no_data_img = 2131230966;
        public static int icon_red_circle_progress = 2131230972;
        public static int module_template_shape_base_tips_btn_bg = 2131231232;
        public static int permissionx_ic_alert = 2131231294;
        public static int permissionx_ic_install = 2131231295;
        public static int permissionx_ic_manage = 2131231296;
        public static int permissionx_ic_notification = 2131231297;
        public static int permissionx_ic_setting = 2131231298;
        public static int red_circle_pbar = 2131231385;
        public static int shape_img_load_error_drawable = 2131231403;
    }

    public static final class id {
        private id() {
        }

        public static int action_bar_container = 2131296321;
        public static int back_close = 2131296386;
        public static int btnAction = 2131296429;
        public static int ivBack = 2131296708;
        /**
         * 复制
         */
        public static int llCopyContainer = 2131297411;
        /**
         * 删除
         */
        public static int llDeleteContainer = 2131297412;
        /**
         * 重命名
         */
        public static int llRenameContainer = 2131297415;
        public static int messageText = 2131297474;
        public static int negativeBtn = 2131297533;
        public static int negativeLayout = 2131297534;
        public static int noDataImg = 2131297541;
        public static int normalBar = 2131297547;
        public static int permissionsLayout = 2131297625;
        public static int positiveBtn = 2131297639;
        public static int positiveLayout = 2131297640;
        public static int right_img_btn = 2131297711;
        public static int right_text_btn = 2131297714;
        public static int tvCancel = 2131297968;
        public static int tvConfirm = 2131297971;
        public static int tvContent = 2131297972;
        public static int tvProgress = 2131297993;
        public static int tvTips = 2131298010;
        public static int tvTipsContent = 2131298011;
        public static int tvTipsTitle = 2131298012;
        public static int tvTitle = 2131298013;
        public static int tv_action_title = 2131298021;
        public static int use_height = 2131298083;
        public static int use_padding_top = 2131298084;
        public static int viewContainer = 2131298127;
    }

    public static final class layout {
        private layout() {
        }

        public static int base_action_bar_layout = 2131492929;
        public static int custom_action_bar_layout = 2131492940;
        public static int custom_progress_dialog_layout = 2131492942;
        public static int dialog_common_input_layout = 2131492958;
        public static int dialog_common_tips_layout = 2131492959;
        /**
         * 草稿更多操作弹窗
         */
        public static int dialog_drafts_more_action_layout = 2131492960;
        public static int dialog_permission_apply = 2131492965;
        public static int module_template_no_content_tip_view_layout = 2131493209;
    }

    public static final class mipmap {
        private mipmap() {
        }

        /**
         * 草稿复制图标
         */
        public static int aa_icon_draft_copy_01 = 2131689513;
        public static int aa_spjj_jj_zgn6 = 2131689517;
        public static int base_fanhui = 2131689521;
        /**
         * 草稿重命名图标
         */
        public static int icon_edit_drafts_name = 2131689542;
        public static int icon_tab_back = 2131689550;
        public static int module_template_bg_networkerror_01 = 2131689597;
    }

    public static final class string {
        private string() {
        }

        public static int common_permission_install = 2131886145;
        public static int common_permission_location_background = 2131886147;
        public static int common_permission_manage_storage = 2131886148;
        public static int common_permission_notification = 2131886152;
        public static int common_permission_sensors_background = 2131886157;
        public static int common_permission_setting = 2131886158;
        public static int common_permission_window = 2131886163;
    }

    public static final class style {
        private style() {
        }

        public static int StyleBaseDialog = 2131952066;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int ErrorTipsView_et_show_button = 0;
        public static int ErrorTipsView_et_show_img = 1;
        public static int ErrorTipsView_et_tips_btn_name = 2;
        public static int ErrorTipsView_et_tips_desc = 3;
        public static int ErrorTipsView_et_tips_img_src = 4;
        public static int ErrorTipsView_et_tips_title = 5;
        public static int MyActionBar_action_bar_background = 0;
        public static int MyActionBar_barlefticon = 1;
        public static int MyActionBar_batTitle = 2;
        public static int MyActionBar_righticon = 3;
        public static int MyActionBar_rightmenuname = 4;
        public static int MyActionBar_rightmenuname_color = 5;
        public static int MyActionBar_show_left_icon = 6;
        public static int MyActionBar_title_color = 7;
        public static int RoundImageView_enableLeftBottom = 0;
        public static int RoundImageView_enableLeftTop = 1;
        public static int RoundImageView_enableRightBottom = 2;
        public static int RoundImageView_enableRightTop = 3;
        public static int RoundImageView_x_radius = 4;
        public static int RoundImageView_y_radius = 5;
        public static int StatusBarHeightView_use_type = 0;
        public static int[] ErrorTipsView = new int[]{2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
        public static int[] MyActionBar = new int[]{2130968615, 2130968687, 2130968692, 2130969885, 2130969886, 2130969887, 2130970129, 2130970387};
        public static int[] RoundImageView = new int[]{2130969116, 2130969117, 2130969119, 2130969120, 2130970465, 2130970466};
        public static int[] StatusBarHeightView = new int[]{2130970434};
    }

    public static final class xml {
        private xml() {
        }

        public static int basefilepaths = 2132082688;
    }
}
