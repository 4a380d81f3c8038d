package com.zaldavan.volunteer.user;

public final class R {
	public static final class anim {

		public static final int photo_dialog_in_anim = 2130968576;
		public static final int photo_dialog_out_anim = 2130968577;

		public static final int shake_umeng_socialize_cycle_5 = 2130968578;

		public static final int shake_umeng_socialize_dlg_alpha = 2130968579;

		public static final int shake_umeng_socialize_dlg_scale = 2130968580;

		public static final int shake_umeng_socialize_edit_anim = 2130968581;

		public static final int shake_umeng_socialize_imageview_rotate = 2130968582;

		public static final int shake_umeng_socialize_scrshot_dlg = 2130968583;

		public static final int slide_in_from_bottom = 2130968584;

		public static final int slide_in_from_top = 2130968585;

		public static final int slide_out_to_bottom = 2130968586;
		public static final int slide_out_to_top = 2130968587;

		public static final int splash_anim = 2130968588;

		public static final int umeng_socialize_fade_in = 2130968589;

		public static final int umeng_socialize_fade_out = 2130968590;

		public static final int umeng_socialize_shareboard_animation_in = 2130968591;

		public static final int umeng_socialize_shareboard_animation_out = 2130968592;

		public static final int umeng_socialize_slide_in_from_bottom = 2130968593;

		public static final int umeng_socialize_slide_out_from_bottom = 2130968594;

	}

	public static final class array {
		public static final int jazzy_effects = 2131427328;
	}

	public static final class attr {

		public static final int circle = 2130772000;
		public static final int com_facebook_auxiliary_view_position = 2130771978;
		public static final int com_facebook_confirm_logout = 2130771968;
		public static final int com_facebook_foreground_color = 2130771974;
		public static final int com_facebook_horizontal_alignment = 2130771979;
		public static final int com_facebook_is_cropped = 2130771973;
		public static final int com_facebook_login_text = 2130771969;
		public static final int com_facebook_logout_text = 2130771970;
		public static final int com_facebook_object_id = 2130771975;
		public static final int com_facebook_object_type = 2130771976;
		public static final int com_facebook_preset_size = 2130771972;
		public static final int com_facebook_style = 2130771977;
		public static final int com_facebook_tooltip_mode = 2130771971;
		public static final int customImageViewStyle = 2130771999;
		public static final int radius = 2130772001;
		public static final int ptrAdapterViewBackground = 2130771996;
		public static final int ptrAnimationStyle = 2130771992;
		public static final int ptrDrawable = 2130771986;
		public static final int ptrDrawableBottom = 2130771998;
		public static final int ptrDrawableEnd = 2130771988;
		public static final int ptrDrawableStart = 2130771987;
		public static final int ptrDrawableTop = 2130771997;
		public static final int ptrHeaderBackground = 2130771981;
		public static final int ptrHeaderSubTextColor = 2130771983;
		public static final int ptrHeaderTextColor = 2130771982;
		public static final int ptrMode = 2130771984;
		public static final int ptrListViewExtrasEnabled = 2130771994;
		public static final int ptrRotateDrawableWhilePulling = 2130771995;
		public static final int ptrScrollingWhileRefreshingEnabled = 2130771993;
		public static final int ptrShowIndicator = 2130771985;
		public static final int ptrSubHeaderTextAppearance = 2130771991;
		public static final int ptrHeaderTextAppearance = 2130771990;
		public static final int ptrOverScroll = 2130771989;
		public static final int ptrRefreshableViewBackground = 2130771980;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131361832;
		public static final int AppTheme = 2131361833;

		public static final int CustomDialog = 2131361859;

		public static final int CustomDialog_fill = 2131361860;

		public static final int MessengerButton = 2131361799;
		public static final int MessengerButtonText = 2131361806;
		public static final int MessengerButtonText_Blue = 2131361807;
		public static final int MessengerButtonText_Blue_Large = 2131361808;
		public static final int MessengerButtonText_Blue_Small = 2131361809;
		public static final int MessengerButtonText_White = 2131361810;
		public static final int MessengerButtonText_White_Large = 2131361811;
		public static final int MessengerButtonText_White_Small = 2131361812;
		public static final int MessengerButton_Blue = 2131361800;
		public static final int MessengerButton_Blue_Large = 2131361801;
		public static final int MessengerButton_Blue_Small = 2131361802;
		public static final int MessengerButton_White = 2131361803;
		public static final int MessengerButton_White_Large = 2131361804;
		public static final int MessengerButton_White_Small = 2131361805;
		public static final int Notitle_Fullscreen = 2131361818;
		public static final int Theme_UMDefault = 2131361828;

		public static final int com_facebook_button = 2131361793;
		public static final int com_facebook_button_like = 2131361794;
		public static final int com_facebook_button_send = 2131361797;
		public static final int com_facebook_button_share = 2131361798;
		public static final int com_facebook_loginview_default_style = 2131361795;
		public static final int com_facebook_loginview_silver_style = 2131361796;

		public static final int tooltip_bubble_text = 2131361792;

		public static final int Dialog_Fullscreen = 2131361817;

		public static final int Theme_UMDialog = 2131361827;

		public static final int lan_DialogWindowAnim = 2131361814;
		public static final int notitleDialog = 2131361816;
		public static final int scrshot_dlg_style = 2131361813;
		public static final int snapshotDialogWindowAnim = 2131361815;

		public static final int active_filtrate_rb = 2131361862;
		public static final int btn_hollow = 2131361863;
		public static final int auth_select = 2131361864;
		public static final int recruit_title_menu = 2131361866;
		public static final int regist_auth_btn = 2131361865;
		public static final int recruit_tv_company_details = 2131361867;

		public static final int loginandregist_checkbox = 2131361838;
		public static final int transparentFrameWindowStyle = 2131361839;
		public static final int main_menu_animstyle = 2131361840;
		public static final int line = 2131361841;
		public static final int vertical_line = 2131361842;
		public static final int active_tv_info_head = 2131361845;
		public static final int active_tv_info_content = 2131361846;
		public static final int active_ll = 2131361847;
		public static final int team_item_iv = 2131361849;
		public static final int team_item_btn = 2131361848;
		public static final int user_active_title_menu = 2131361837;
		public static final int home_menu_text = 2131361835;

		public static final int whiteline = 2131361843;

		public static final int radioButton = 2131361836;

		public static final int title_text_content = 2131361834;

		public static final int vol_info_item_text_head = 2131361858;

		public static final int vol_info_item_text_body = 2131361857;

		public static final int setting_cotent_text_has_click = 2131361856;

		public static final int setting_cotent_text = 2131361855;

		public static final int setting_head_text = 2131361854;

		public static final int title_back = 2131361853;

		public static final int title_text = 2131361852;

		public static final int vol_verify_menu_num = 2131361851;

		public static final int vol_verify_menu = 2131361850;

		public static final int active_lv_item = 2131361844;

		public static final int title_city = 2131361861;

		public static final int umeng_socialize_action_bar_item_im = 2131361820;
		public static final int umeng_socialize_action_bar_item_tv = 2131361821;
		public static final int umeng_socialize_action_bar_itemlayout = 2131361819;
		public static final int umeng_socialize_dialog_anim_fade = 2131361825;

		public static final int umeng_socialize_dialog_animations = 2131361824;
		public static final int umeng_socialize_divider = 2131361829;

		public static final int umeng_socialize_edit_padding = 2131361831;

		public static final int umeng_socialize_list_item = 2131361830;
		public static final int umeng_socialize_popup_dialog = 2131361823;
		public static final int umeng_socialize_popup_dialog_anim = 2131361822;
		public static final int umeng_socialize_shareboard_animation = 2131361826;
	}

	public static final class color {

		public static final int activity_bg = 2131230758;

		public static final int black_green_color_selector = 2131230771;

		public static final int black_text = 2131230753;

		public static final int blue = 2131230752;

		public static final int click_green_bg = 2131230760;

		public static final int color_selector = 2131230772;

		public static final int color_selectornews = 2131230773;

		public static final int com_facebook_blue = 2131230720;

		public static final int com_facebook_button_background_color = 2131230725;
		public static final int com_facebook_button_background_color_disabled = 2131230726;
		public static final int com_facebook_button_background_color_pressed = 2131230727;
		public static final int com_facebook_button_like_background_color_selected = 2131230728;
		public static final int com_facebook_button_login_silver_background_color = 2131230729;
		public static final int com_facebook_button_login_silver_background_color_pressed = 2131230730;
		public static final int com_facebook_button_send_background_color = 2131230731;
		public static final int com_facebook_button_send_background_color_pressed = 2131230732;

		public static final int com_facebook_likeboxcountview_border_color = 2131230722;

		public static final int com_facebook_likeboxcountview_text_color = 2131230723;

		public static final int com_facebook_likeview_text_color = 2131230721;

		public static final int com_facebook_share_button_text_color = 2131230724;

		public static final int gray = 2131230755;

		public static final int gray_text = 2131230754;

		public static final int green_white_color_selector = 2131230774;

		public static final int litter_red = 2131230748;

		public static final int login_text_color = 2131230762;

		public static final int news_color = 2131230757;

		public static final int newtitleone = 2131230759;

		public static final int possible_result_points = 2131230763;

		public static final int province_line_border = 2131230747;

		public static final int red = 2131230751;

		public static final int result_view = 2131230769;

		public static final int selector_black_white = 2131230775;

		public static final int selector_gray_blue = 2131230776;

		public static final int status_view = 2131230767;

		public static final int tb_munion_item_force = 2131230770;

		public static final int text_color = 2131230761;

		public static final int text_color_selector = 2131230777;

		public static final int text_date = 2131230756;

		public static final int title_text_color_select = 2131230778;

		public static final int transparent = 2131230746;

		public static final int umeng_socialize_color_group = 2131230734;

		public static final int umeng_socialize_comments_bg = 2131230733;

		public static final int umeng_socialize_divider = 2131230737;
		public static final int umeng_socialize_edit_bg = 2131230744;

		public static final int umeng_socialize_grid_divider_line = 2131230745;

		public static final int umeng_socialize_list_item_bgcolor = 2131230736;
		public static final int umeng_socialize_list_item_textcolor = 2131230735;
		public static final int umeng_socialize_text_friends_list = 2131230740;

		public static final int umeng_socialize_text_share_content = 2131230741;

		public static final int umeng_socialize_text_time = 2131230738;
		public static final int umeng_socialize_text_title = 2131230739;
		public static final int umeng_socialize_text_ucenter = 2131230743;

		public static final int umeng_socialize_ucenter_bg = 2131230742;

		public static final int viewfinder_frame = 2131230766;

		public static final int viewfinder_laser = 2131230764;

		public static final int viewfinder_laser_trs = 2131230765;

		public static final int viewfinder_mask = 2131230768;

		public static final int black = 2131230750;

		public static final int white = 2131230749;
	}

	public static final class dimen {

		public static final int activity_horizontal_margin = 2131296304;

		public static final int alphabet_size = 2131296275;

		public static final int btn_height = 2131296298;

		public static final int btn_text_size = 2131296299;

		public static final int btn_width = 2131296297;

		public static final int capture_height = 2131296293;

		public static final int capture_width = 2131296292;

		public static final int com_facebook_likeboxcountview_border_radius = 2131296261;

		public static final int com_facebook_likeboxcountview_border_width = 2131296262;

		public static final int com_facebook_likeboxcountview_caret_height = 2131296260;

		public static final int com_facebook_likeboxcountview_caret_width = 2131296259;

		public static final int com_facebook_likeboxcountview_text_padding = 2131296264;

		public static final int com_facebook_likeboxcountview_text_size = 2131296263;

		public static final int com_facebook_likeview_edge_padding = 2131296257;

		public static final int com_facebook_likeview_internal_padding = 2131296258;

		public static final int com_facebook_likeview_text_size = 2131296256;

		public static final int com_facebook_profilepictureview_preset_size_large = 2131296267;

		public static final int com_facebook_profilepictureview_preset_size_normal = 2131296266;

		public static final int com_facebook_profilepictureview_preset_size_small = 2131296265;

		public static final int com_facebook_share_button_compound_drawable_padding = 2131296268;

		public static final int com_facebook_share_button_padding_bottom = 2131296269;

		public static final int com_facebook_share_button_padding_left = 2131296270;

		public static final int com_facebook_share_button_padding_right = 2131296271;

		public static final int com_facebook_share_button_padding_top = 2131296272;

		public static final int com_facebook_share_button_text_size = 2131296273;
		public static final int com_facebook_tooltip_horizontal_padding = 2131296274;

		public static final int filtrate_menu_height = 2131296289;

		public static final int filtrate_text_size = 2131296288;

		public static final int header_footer_left_right_padding = 2131296281;

		public static final int header_footer_top_bottom_padding = 2131296282;

		public static final int home_text_size_one = 2131296283;

		public static final int home_text_size_three = 2131296285;

		public static final int home_text_size_two = 2131296284;

		public static final int indicator_corner_radius = 2131296279;

		public static final int indicator_internal_padding = 2131296280;

		public static final int indicator_right_padding = 2131296278;

		public static final int main_title_height = 2131296291;
		public static final int min_text_size = 2131296287;

		public static final int mycode_marginTop = 2131296294;
		public static final int normal_text_size = 2131296286;

		public static final int radius_size = 2131296290;

		public static final int setting_heigth = 2131296296;
		public static final int setting_title = 2131296295;

		public static final int umeng_socialize_pad_window_height = 2131296276;

		public static final int umeng_socialize_pad_window_width = 2131296277;
		public static final int regist_drawablePadding = 2131296301;
		public static final int regist_edit_height = 2131296300;
		public static final int regist_edit_textSize = 2131296302;
		public static final int radius = 2131296303;
	}

	public static final class drawable {

		public static final int active = 2130837504;
		public static final int active_1 = 2130837505;
		public static final int active_2 = 2130837506;
		public static final int active_3 = 2130837507;
		public static final int active_4 = 2130837508;
		public static final int active_5 = 2130837509;
		public static final int active_6 = 2130837510;
		public static final int active_7 = 2130837511;
		public static final int active_8 = 2130837512;
		public static final int active_banner = 2130837513;
		public static final int active_finish = 2130837514;
		public static final int active_manager_team = 2130837515;
		public static final int active_map = 2130837516;
		public static final int active_start = 2130837517;
		public static final int active_time = 2130837518;
		public static final int active_verify_bg = 2130837519;

		public static final int actvie_peo_num = 2130837520;
		public static final int alarm_03 = 2130837521;
		public static final int applogo = 2130837522;
		public static final int auth_right_down = 2130837523;
		public static final int auth_right_up = 2130837524;
		public static final int auth_verifying = 2130837525;
		public static final int back = 2130837526;
		public static final int blue_circular_box_bg = 2130837527;

		public static final int boyicon = 2130837528;

		public static final int btn = 2130837529;

		public static final int btn_focus = 2130837530;
		public static final int btn_green = 2130837531;

		public static final int btn_normal = 2130837532;
		public static final int bus_details_bus = 2130837533;
		public static final int bus_details_walk = 2130837534;
		public static final int calendar = 2130837535;
		public static final int check_bg_check = 2130837536;

		public static final int check_bg_no = 2130837537;

		public static final int check_box_bg = 2130837538;
		public static final int check_box_bg_01 = 2130837539;

		public static final int check_box_click_bg_01 = 2130837540;
		public static final int check_box_normal_bg_01 = 2130837541;
		public static final int checkno = 2130837542;
		public static final int checkok = 2130837543;

		public static final int circular_blue_bg = 2130837544;

		public static final int circular_bottom_white_bg = 2130837545;

		public static final int circular_gray_bg = 2130837546;

		public static final int circular_green_bg = 2130837547;

		public static final int circular_green_click_bg = 2130837548;

		public static final int circular_top_green_bg = 2130837549;
		public static final int clear_cache = 2130837550;
		public static final int com_facebook_button_background = 2130837551;
		public static final int com_facebook_button_icon = 2130837552;
		public static final int com_facebook_button_like_background = 2130837553;
		public static final int com_facebook_button_like_icon_selected = 2130837554;
		public static final int com_facebook_button_login_silver_background = 2130837555;
		public static final int com_facebook_button_send_background = 2130837556;
		public static final int com_facebook_button_send_icon = 2130837557;
		public static final int com_facebook_close = 2130837558;
		public static final int com_facebook_profile_picture_blank_portrait = 2130837559;
		public static final int com_facebook_profile_picture_blank_square = 2130837560;
		public static final int com_facebook_tooltip_black_background = 2130837561;
		public static final int com_facebook_tooltip_black_bottomnub = 2130837562;
		public static final int com_facebook_tooltip_black_topnub = 2130837563;
		public static final int com_facebook_tooltip_black_xout = 2130837564;
		public static final int com_facebook_tooltip_blue_background = 2130837565;
		public static final int com_facebook_tooltip_blue_bottomnub = 2130837566;
		public static final int com_facebook_tooltip_blue_topnub = 2130837567;
		public static final int com_facebook_tooltip_blue_xout = 2130837568;
		public static final int default_img = 2130837569;
		public static final int default_ptr_flip = 2130837570;
		public static final int default_ptr_rotate = 2130837571;
		public static final int delete = 2130837572;
		public static final int dialog_bocop_loading_rotate_anim_img = 2130837573;
		public static final int dialog_circular_bg = 2130837574;

		public static final int dialog_exit_head = 2130837575;
		public static final int dialog_success_bg = 2130837576;

		public static final int disagree = 2130837577;
		public static final int disagree_bg = 2130837578;
		public static final int divider = 2130837579;
		public static final int drawer_arrow_dow = 2130837580;
		public static final int drawer_arrow_up = 2130837581;
		public static final int et_update_bg = 2130837582;
		public static final int eye_03 = 2130837583;
		public static final int gary = 2130837584;
		public static final int girlicon = 2130837585;

		public static final int gray_circular_bg = 2130837586;

		public static final int grayup = 2130837587;
		public static final int green = 2130837588;
		public static final int green_bg = 2130837589;

		public static final int green_circular_box_bg = 2130837590;
		public static final int greendown = 2130837591;
		public static final int greenup = 2130837592;
		public static final int gudie_01_img = 2130837593;
		public static final int guide_01_txt = 2130837594;
		public static final int guide_02_img = 2130837595;
		public static final int guide_02_txt = 2130837596;
		public static final int half_circle = 2130837597;
		public static final int hollow_btn = 2130837598;
		public static final int home_banner_01 = 2130837599;
		public static final int home_banner_02 = 2130837600;
		public static final int home_banner_03 = 2130837601;
		public static final int home_banner_04 = 2130837602;
		public static final int home_dream = 2130837603;
		public static final int home_min_good = 2130837604;
		public static final int home_page_normal = 2130837605;
		public static final int home_page_press = 2130837606;
		public static final int home_recruit = 2130837607;
		public static final int home_self = 2130837608;
		public static final int home_shop = 2130837609;
		public static final int home_team_num = 2130837610;
		public static final int home_vol_num = 2130837611;
		public static final int hot_03 = 2130837612;
		public static final int ic_error = 2130837613;
		public static final int ic_launcher = 2130837614;
		public static final int ic_stub = 2130837615;
		public static final int icon_bg = 2130837616;
		public static final int icon_boy = 2130837617;
		public static final int icon_girl = 2130837618;
		public static final int imaginary_box = 2130837619;
		public static final int indicator_arrow = 2130837620;
		public static final int indicator_bg_bottom = 2130837621;
		public static final int indicator_bg_top = 2130837622;
		public static final int integral = 2130837623;
		public static final int integral_bg = 2130837624;
		public static final int jf_circle_green = 2130837625;
		public static final int join_active_bg = 2130837626;
		public static final int light_07 = 2130837627;
		public static final int location_city = 2130837628;
		public static final int locked = 2130837629;
		public static final int login_pass = 2130837630;
		public static final int login_user = 2130837631;
		public static final int logo1_03 = 2130837632;
		public static final int logo2_07 = 2130837633;
		public static final int m_toast_bg = 2130837634;
		public static final int map_position = 2130837635;
		public static final int map_position_click = 2130837636;
		public static final int map_position_normal = 2130837637;
		public static final int map_range_click = 2130837638;
		public static final int map_range_normal = 2130837639;
		public static final int map_refresh = 2130837640;
		public static final int map_search_click = 2130837641;
		public static final int map_search_normal = 2130837642;
		public static final int market = 2130837643;
		public static final int menu_active_normal = 2130837644;
		public static final int menu_active_press = 2130837645;
		public static final int menu_news_normal = 2130837646;
		public static final int menu_news_press = 2130837647;
		public static final int menu_team_normal = 2130837648;
		public static final int menu_team_press = 2130837649;
		public static final int messenger_bubble_large_blue = 2130837650;
		public static final int messenger_bubble_large_white = 2130837651;
		public static final int messenger_bubble_small_blue = 2130837652;
		public static final int messenger_bubble_small_white = 2130837653;
		public static final int messenger_button_blue_bg_round = 2130837654;
		public static final int messenger_button_blue_bg_selector = 2130837655;
		public static final int messenger_button_send_round_shadow = 2130837656;
		public static final int messenger_button_white_bg_round = 2130837657;
		public static final int messenger_button_white_bg_selector = 2130837658;
		public static final int navi_round_green = 2130837659;
		public static final int navi_round_white = 2130837660;
		public static final int navigation = 2130837661;
		public static final int navigation_bus_noamal = 2130837662;
		public static final int navigation_bus_press = 2130837663;
		public static final int navigation_bus_select = 2130837664;
		public static final int navigation_change = 2130837665;
		public static final int navigation_destination = 2130837666;

		public static final int navigation_driving_noamal = 2130837667;
		public static final int navigation_driving_press = 2130837668;
		public static final int navigation_driving_select = 2130837669;

		public static final int navigation_my_position = 2130837670;
		public static final int navigation_person_noamal = 2130837671;
		public static final int navigation_person_press = 2130837672;
		public static final int navigation_person_select = 2130837673;
		public static final int news_list_item_divider = 2130837674;
		public static final int nick = 2130837675;
		public static final int notify_icon = 2130837676;
		public static final int notify_new = 2130837677;
		public static final int notify_see = 2130837678;

		public static final int oval__box_gray = 2130837679;
		public static final int person_bg = 2130837680;
		public static final int person_verify_code = 2130837681;
		public static final int phone = 2130837682;
		public static final int photo_camera_normal = 2130837683;
		public static final int photo_camera_pressed = 2130837684;

		public static final int photo_camera_selector = 2130837685;
		public static final int photo_cancel_normal = 2130837686;
		public static final int photo_cancel_pressed = 2130837687;
		public static final int photo_cancel_selector = 2130837688;
		public static final int photo_choose_bg = 2130837689;
		public static final int photo_gallery_normal = 2130837690;
		public static final int photo_gallery_pressed = 2130837691;

		public static final int photo_gallery_selector = 2130837692;
		public static final int point_bg = 2130837693;
		public static final int point_focused = 2130837694;
		public static final int point_normal = 2130837695;

		public static final int pull_down_btn = 2130837696;
		public static final int qr_code = 2130837697;
		public static final int range = 2130837698;
		public static final int range_btn_bg = 2130837699;
		public static final int range_green = 2130837700;
		public static final int refresh_normal = 2130837701;

		public static final int refresh_press = 2130837702;
		public static final int regist_clear_name = 2130837703;
		public static final int regist_email = 2130837704;
		public static final int regist_hint_msg = 2130837705;
		public static final int regist_idcard = 2130837706;
		public static final int regist_member = 2130837707;
		public static final int regist_member_normal = 2130837708;
		public static final int regist_member_press = 2130837709;
		public static final int regist_mz = 2130837710;
		public static final int regist_name = 2130837711;
		public static final int regist_nike = 2130837712;
		public static final int regist_pass = 2130837713;
		public static final int regist_pass_change = 2130837714;
		public static final int regist_real_name = 2130837715;
		public static final int regist_real_name_normal = 2130837716;
		public static final int regist_real_name_press = 2130837717;
		public static final int regist_rule_btn = 2130837718;
		public static final int regist_sex = 2130837719;
		public static final int regist_sex_boy_normal = 2130837720;
		public static final int regist_sex_boy_press = 2130837721;
		public static final int regist_sex_girl_normal = 2130837722;

		public static final int regist_sex_girl_press = 2130837723;
		public static final int regist_success = 2130837724;
		public static final int regist_tel = 2130837725;
		public static final int regist_ver_team = 2130837726;
		public static final int regist_verify = 2130837727;
		public static final int regist_woman = 2130837728;
		public static final int regist_woman_addr = 2130837729;
		public static final int regist_woman_normal = 2130837730;

		public static final int regist_woman_post = 2130837731;
		public static final int regist_woman_press = 2130837732;
		public static final int regist_woman_unit = 2130837733;
		public static final int right_arrow = 2130837734;
		public static final int round_gray = 2130837735;
		public static final int round_green = 2130837736;
		public static final int search = 2130837737;

		public static final int search_bg = 2130837738;

		public static final int select_btn = 2130837739;

		public static final int selector_c_gray_green = 2130837740;

		public static final int selector_my_position = 2130837741;

		public static final int selector_ser_intent_item = 2130837742;
		public static final int setting = 2130837743;

		public static final int shake_umeng_socialize_close = 2130837744;

		public static final int shake_umeng_socialize_close_button_style = 2130837745;

		public static final int shake_umeng_socialize_close_pressed = 2130837746;

		public static final int shake_umeng_socialize_edittext_corner = 2130837747;

		public static final int shake_umeng_socialize_imgview_border = 2130837748;

		public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837749;

		public static final int shake_umeng_socialize_shake_layout_corner = 2130837750;

		public static final int shake_umeng_socialize_share_btn_style = 2130837751;

		public static final int shape_exit = 2130837752;

		public static final int shape_loading_window_bg = 2130837753;

		public static final int shape_login = 2130837754;

		public static final int son_line = 2130837755;
		public static final int splash_bottom = 2130837756;
		public static final int splash_center = 2130837757;
		public static final int splash_logo = 2130837758;

		public static final int start = 2130837759;
		public static final int tb_munion_icon = 2130837760;

		public static final int tb_munion_item_selector = 2130837761;
		public static final int team_acitive_verify = 2130837762;
		public static final int team_check_pending_date = 2130837763;
		public static final int team_check_pending_num = 2130837764;
		public static final int team_icon_bg = 2130837765;
		public static final int team_info_banner = 2130837766;
		public static final int team_info_head = 2130837767;

		public static final int team_map_title_group_normal = 2130837768;

		public static final int team_map_title_group_press = 2130837769;

		public static final int team_map_title_position_normal = 2130837770;

		public static final int team_map_title_position_press = 2130837771;
		public static final int team_my_son_team = 2130837772;
		public static final int team_my_team = 2130837773;
		public static final int team_qr_code = 2130837774;
		public static final int team_vol_verify = 2130837775;
		public static final int umeng_common_gradient_green = 2130837776;

		public static final int umeng_common_gradient_orange = 2130837777;

		public static final int umeng_common_gradient_red = 2130837778;

		public static final int umeng_socialize_action_back = 2130837779;
		public static final int umeng_socialize_action_back_normal = 2130837780;
		public static final int umeng_socialize_action_back_selected = 2130837781;
		public static final int umeng_socialize_action_like = 2130837782;
		public static final int umeng_socialize_action_personal_icon = 2130837783;
		public static final int umeng_socialize_action_personal_normal = 2130837784;
		public static final int umeng_socialize_action_personal_selected = 2130837785;
		public static final int umeng_socialize_action_share_icon = 2130837786;
		public static final int umeng_socialize_action_share_normal = 2130837787;
		public static final int umeng_socialize_action_share_selected = 2130837788;
		public static final int umeng_socialize_action_unlike = 2130837789;
		public static final int umeng_socialize_actionbar_bg = 2130837790;

		public static final int umeng_socialize_at_button = 2130837791;

		public static final int umeng_socialize_at_normal = 2130837792;

		public static final int umeng_socialize_at_selected = 2130837793;

		public static final int umeng_socialize_bind_bg = 2130837794;

		public static final int umeng_socialize_button_blue = 2130837795;

		public static final int umeng_socialize_button_grey = 2130837796;

		public static final int umeng_socialize_button_grey_blue = 2130837797;

		public static final int umeng_socialize_button_login = 2130837798;

		public static final int umeng_socialize_button_login_normal = 2130837799;

		public static final int umeng_socialize_button_login_pressed = 2130837800;

		public static final int umeng_socialize_button_red = 2130837801;

		public static final int umeng_socialize_button_red_blue = 2130837802;

		public static final int umeng_socialize_button_white = 2130837803;

		public static final int umeng_socialize_button_white_blue = 2130837804;

		public static final int umeng_socialize_checked = 2130837805;

		public static final int umeng_socialize_comment_bg = 2130837806;

		public static final int umeng_socialize_comment_icon = 2130837807;

		public static final int umeng_socialize_comment_item_bg_shape = 2130837808;

		public static final int umeng_socialize_comment_normal = 2130837809;

		public static final int umeng_socialize_comment_selected = 2130837810;

		public static final int umeng_socialize_commnet_header_bg = 2130837811;

		public static final int umeng_socialize_default_avatar = 2130837812;

		public static final int umeng_socialize_divider_line = 2130837813;

		public static final int umeng_socialize_douban_off = 2130837814;
		public static final int umeng_socialize_douban_on = 2130837815;

		public static final int umeng_socialize_evernote = 2130837816;

		public static final int umeng_socialize_evernote_gray = 2130837817;

		public static final int umeng_socialize_facebook = 2130837818;

		public static final int umeng_socialize_facebook_close = 2130837819;

		public static final int umeng_socialize_facebook_off = 2130837820;

		public static final int umeng_socialize_fetch_image = 2130837821;

		public static final int umeng_socialize_fetch_location_disabled = 2130837822;

		public static final int umeng_socialize_flickr = 2130837823;

		public static final int umeng_socialize_flickr_gray = 2130837824;

		public static final int umeng_socialize_follow_check = 2130837825;

		public static final int umeng_socialize_follow_off = 2130837826;

		public static final int umeng_socialize_follow_on = 2130837827;

		public static final int umeng_socialize_foursquare = 2130837828;

		public static final int umeng_socialize_foursquare_gray = 2130837829;

		public static final int umeng_socialize_gmail_off = 2130837830;

		public static final int umeng_socialize_gmail_on = 2130837831;

		public static final int umeng_socialize_google = 2130837832;

		public static final int umeng_socialize_instagram_off = 2130837833;

		public static final int umeng_socialize_instagram_on = 2130837834;

		public static final int umeng_socialize_kakao = 2130837835;

		public static final int umeng_socialize_kakao_gray = 2130837836;

		public static final int umeng_socialize_laiwang = 2130837837;

		public static final int umeng_socialize_laiwang_dynamic = 2130837838;

		public static final int umeng_socialize_laiwang_dynamic_gray = 2130837839;

		public static final int umeng_socialize_laiwang_gray = 2130837840;

		public static final int umeng_socialize_light_bar_bg = 2130837841;

		public static final int umeng_socialize_light_bar_bg_pad = 2130837842;

		public static final int umeng_socialize_line = 2130837843;

		public static final int umeng_socialize_line_gray = 2130837844;

		public static final int umeng_socialize_linkedin = 2130837845;

		public static final int umeng_socialize_linkedin_gray = 2130837846;

		public static final int umeng_socialize_location_grey = 2130837847;

		public static final int umeng_socialize_location_ic = 2130837848;

		public static final int umeng_socialize_location_mark = 2130837849;

		public static final int umeng_socialize_location_off = 2130837850;

		public static final int umeng_socialize_location_on = 2130837851;

		public static final int umeng_socialize_nav_bar_bg = 2130837852;

		public static final int umeng_socialize_nav_bar_bg_pad = 2130837853;

		public static final int umeng_socialize_oauth_check = 2130837854;

		public static final int umeng_socialize_oauth_check_off = 2130837855;

		public static final int umeng_socialize_oauth_check_on = 2130837856;

		public static final int umeng_socialize_pinterest = 2130837857;

		public static final int umeng_socialize_pinterest_gray = 2130837858;

		public static final int umeng_socialize_pocket = 2130837859;

		public static final int umeng_socialize_pocket_gray = 2130837860;

		public static final int umeng_socialize_pulltorefresh_arrow = 2130837861;

		public static final int umeng_socialize_pv = 2130837862;

		public static final int umeng_socialize_qq_off = 2130837863;

		public static final int umeng_socialize_qq_on = 2130837864;

		public static final int umeng_socialize_qzone_off = 2130837865;

		public static final int umeng_socialize_qzone_on = 2130837866;

		public static final int umeng_socialize_refersh = 2130837867;

		public static final int umeng_socialize_renren_off = 2130837868;

		public static final int umeng_socialize_renren_on = 2130837869;

		public static final int umeng_socialize_search_icon = 2130837870;

		public static final int umeng_socialize_shape_solid_black = 2130837871;

		public static final int umeng_socialize_shape_solid_grey = 2130837872;

		public static final int umeng_socialize_share_music = 2130837873;

		public static final int umeng_socialize_share_pic = 2130837874;

		public static final int umeng_socialize_share_to_button = 2130837875;

		public static final int umeng_socialize_share_transparent_corner = 2130837876;

		public static final int umeng_socialize_share_video = 2130837877;

		public static final int umeng_socialize_shareboard_item_background = 2130837878;

		public static final int umeng_socialize_sidebar_normal = 2130837879;

		public static final int umeng_socialize_sidebar_selected = 2130837880;

		public static final int umeng_socialize_sidebar_selector = 2130837881;

		public static final int umeng_socialize_sina_off = 2130837882;

		public static final int umeng_socialize_sina_on = 2130837883;

		public static final int umeng_socialize_sms_off = 2130837884;

		public static final int umeng_socialize_sms_on = 2130837885;

		public static final int umeng_socialize_switchimage_choose = 2130837886;

		public static final int umeng_socialize_switchimage_unchoose = 2130837887;

		public static final int umeng_socialize_title_back_bt = 2130837888;

		public static final int umeng_socialize_title_back_bt_normal = 2130837889;

		public static final int umeng_socialize_title_back_bt_selected = 2130837890;

		public static final int umeng_socialize_title_right_bt = 2130837891;

		public static final int umeng_socialize_title_right_bt_normal = 2130837892;

		public static final int umeng_socialize_title_right_bt_selected = 2130837893;

		public static final int umeng_socialize_title_tab_button_left = 2130837894;

		public static final int umeng_socialize_title_tab_button_right = 2130837895;

		public static final int umeng_socialize_title_tab_left_normal = 2130837896;

		public static final int umeng_socialize_title_tab_left_pressed = 2130837897;

		public static final int umeng_socialize_title_tab_right_normal = 2130837898;

		public static final int umeng_socialize_title_tab_right_pressed = 2130837899;

		public static final int umeng_socialize_tumblr = 2130837900;

		public static final int umeng_socialize_tumblr_gray = 2130837901;

		public static final int umeng_socialize_twitter = 2130837902;

		public static final int umeng_socialize_tx_off = 2130837903;

		public static final int umeng_socialize_tx_on = 2130837904;

		public static final int umeng_socialize_wechat = 2130837905;

		public static final int umeng_socialize_wechat_gray = 2130837906;

		public static final int umeng_socialize_whatsapp = 2130837907;

		public static final int umeng_socialize_whatsapp_gray = 2130837908;

		public static final int umeng_socialize_window_shadow_pad = 2130837909;

		public static final int umeng_socialize_wxcircle = 2130837910;

		public static final int umeng_socialize_wxcircle_gray = 2130837911;

		public static final int umeng_socialize_x_button = 2130837912;

		public static final int umeng_socialize_yixin = 2130837913;

		public static final int umeng_socialize_yixin_circle = 2130837914;

		public static final int umeng_socialize_yixin_circle_gray = 2130837915;

		public static final int umeng_socialize_yixin_gray = 2130837916;

		public static final int umeng_socialize_ynote = 2130837917;

		public static final int umeng_socialize_ynote_gray = 2130837918;

		public static final int umeng_update_btn_check_off_focused_holo_light = 2130837919;

		public static final int umeng_update_btn_check_off_holo_light = 2130837920;

		public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837921;

		public static final int umeng_update_btn_check_on_focused_holo_light = 2130837922;

		public static final int umeng_update_btn_check_on_holo_light = 2130837923;

		public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837924;

		public static final int umeng_update_button_cancel_bg_focused = 2130837925;

		public static final int umeng_update_button_cancel_bg_normal = 2130837926;

		public static final int umeng_update_button_cancel_bg_selector = 2130837927;

		public static final int umeng_update_button_cancel_bg_tap = 2130837928;

		public static final int umeng_update_button_check_selector = 2130837929;

		public static final int umeng_update_button_close_bg_selector = 2130837930;

		public static final int umeng_update_button_ok_bg_focused = 2130837931;

		public static final int umeng_update_button_ok_bg_normal = 2130837932;

		public static final int umeng_update_button_ok_bg_selector = 2130837933;

		public static final int umeng_update_button_ok_bg_tap = 2130837934;

		public static final int umeng_update_close_bg_normal = 2130837935;

		public static final int umeng_update_close_bg_tap = 2130837936;

		public static final int umeng_update_dialog_bg = 2130837937;

		public static final int umeng_update_title_bg = 2130837938;

		public static final int umeng_update_wifi_disable = 2130837939;
		public static final int up_status = 2130837940;
		public static final int up_status_bg = 2130837941;
		public static final int verify_btn = 2130837942;
		public static final int verify_btn_press = 2130837943;

		public static final int verify_real_name = 2130837944;
		public static final int verify_real_name_ok = 2130837945;
		public static final int verify_realname_btn_no = 2130837946;
		public static final int verify_realname_btn_ok = 2130837947;
		public static final int verify_special = 2130837948;
		public static final int verify_special_btn_no = 2130837949;
		public static final int verify_special_btn_ok = 2130837950;
		public static final int verify_special_ok = 2130837951;

		public static final int verify_ty = 2130837952;
		public static final int verify_ty_btn_no = 2130837953;
		public static final int verify_ty_btn_ok = 2130837954;
		public static final int verify_ty_ok = 2130837955;
		public static final int verify_woman = 2130837956;
		public static final int verify_woman_btn_ok = 2130837957;
		public static final int verify_woman_btn_on = 2130837958;
		public static final int verify_woman_ok = 2130837959;

		public static final int vol_info_bottom_bg = 2130837960;
		public static final int vol_team_active = 2130837961;
		public static final int vol_team_addr = 2130837962;
		public static final int vol_team_date = 2130837963;
		public static final int vol_team_peonum = 2130837964;
		public static final int vol_team_server_time = 2130837965;
		public static final int vol_verify_title_bg = 2130837966;
		public static final int vol_verify_title_btn_left = 2130837967;
		public static final int vol_verify_title_btn_right = 2130837968;
		public static final int wait_btn_bg = 2130837969;
		public static final int wheel_bg = 2130837970;
		public static final int wheel_val = 2130837971;
		public static final int white_box_green_line_bg = 2130837972;
		public static final int white_circular_box_bg = 2130837973;
		public static final int white_shadow = 2130837974;
		public static final int yellow_circular = 2130837975;
		public static final int yellow_circular_bg = 2130837976;
	}

	public static final class id {
		public static final int _iv_bus = 2131099981;
		public static final int _iv_iamge = 2131099756;
		public static final int _iv_team_iamge = 2131099896;
		public static final int _iv_vol_iamge = 2131099894;
		public static final int _ll_title = 2131099813;
		public static final int _navigation_my_position = 2131100050;
		public static final int _navigation_tv_plan = 2131100063;
		public static final int _navigetion_line = 2131100060;
		public static final int _price = 2131100007;
		public static final int _regist_suc_iv = 2131099790;
		public static final int _tag_1 = 2131099769;
		public static final int _tag_2 = 2131099771;
		public static final int _tag_3 = 2131099773;
		public static final int _title = 2131099717;
		public static final int _unit = 2131099999;
		public static final int _vip_price = 2131099803;
		public static final int acitve_et_serarch = 2131099877;
		public static final int active_drawer_handler_bottom = 2131099706;
		public static final int active_drawer_handler_iv = 2131099708;
		public static final int active_drawer_handler_top = 2131099707;
		public static final int active_drawer_handler_tv = 2131099709;
		public static final int active_info_btn_vol_join_active = 2131100154;
		public static final int active_item_date = 2131099945;
		public static final int active_item_icon = 2131099941;
		public static final int active_item_length = 2131099936;
		public static final int active_item_pNum = 2131099946;
		public static final int active_item_teamName = 2131099944;
		public static final int active_item_title = 2131099942;
		public static final int active_iv_banner = 2131099872;
		public static final int active_iv_map = 2131099878;
		public static final int active_iv_map_position = 2131100394;
		public static final int active_map_slidingdrawer = 2131099703;
		public static final int active_pull_lv = 2131099879;
		public static final int active_tv_city = 2131099876;
		public static final int active_tv_title = 2131100155;
		public static final int actmap_bmapView = 2131099702;
		public static final int actsearch_btn_search = 2131099715;
		public static final int actsearch_et_key = 2131099714;
		public static final int actsearch_pull_lv = 2131099716;
		public static final int ad_image = 2131100172;
		public static final int auth_btn_next = 2131099818;
		public static final int auth_btn_real_name = 2131100386;
		public static final int auth_btn_special = 2131100389;
		public static final int auth_btn_team = 2131100388;
		public static final int auth_btn_woman = 2131100387;
		public static final int auth_et_idcard = 2131100077;
		public static final int auth_et_real_name = 2131100072;
		public static final int auth_fgt_member = 2131099815;
		public static final int auth_ll_base_info = 2131099816;
		public static final int auth_member_btn_next = 2131099884;
		public static final int auth_member_tv_auth_team = 2131099883;
		public static final int auth_member_tv_education = 2131099880;
		public static final int auth_member_tv_mem_identity = 2131099881;
		public static final int auth_member_tv_unit_category = 2131099882;
		public static final int auth_rb_sex_boy = 2131100074;
		public static final int auth_rb_sex_girl = 2131100075;
		public static final int auth_real_name_idcard_0 = 2131099819;
		public static final int auth_real_name_idcard_1 = 2131099821;
		public static final int auth_real_name_iv_idcard_0 = 2131099820;
		public static final int auth_real_name_iv_idcard_1 = 2131099822;
		public static final int auth_rg_sex = 2131100073;
		public static final int auth_tv_hint_msg = 2131099817;
		public static final int auth_tv_nation = 2131100076;
		public static final int auth_tv_select_team = 2131100078;
		public static final int auth_woman_btn_next = 2131099891;
		public static final int auth_woman_fl_ser_spec = 2131099889;
		public static final int auth_woman_fl_ser_time = 2131099887;
		public static final int auth_woman_tv_auth_team = 2131099890;
		public static final int auth_woman_tv_ser_spec = 2131099888;
		public static final int auth_woman_tv_ser_time = 2131099886;
		public static final int auth_woman_tv_team_type = 2131099885;
		public static final int auto_focus = 2131099666;
		public static final int automatic = 2131099648;
		public static final int back = 2131100336;
		public static final int both = 2131099681;
		public static final int bottom = 2131099660;
		public static final int box_count = 2131099659;
		public static final int bus_details_lv_allstep = 2131100053;
		public static final int bus_details_tv_length = 2131100048;
		public static final int bus_details_tv_time = 2131100047;
		public static final int bus_details_tv_title = 2131100046;
		public static final int bus_details_tv_walking_length = 2131100049;
		public static final int button = 2131099658;
		public static final int cancelBtn = 2131100140;
		public static final int center = 2131099663;
		public static final int com_facebook_body_frame = 2131099851;
		public static final int com_facebook_button_xout = 2131099853;
		public static final int com_facebook_fragment_container = 2131099849;
		public static final int com_facebook_login_activity_progress_bar = 2131099850;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131099855;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2131099854;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131099852;
		public static final int comp_details_tv_company_addr = 2131099727;
		public static final int comp_details_tv_company_desc = 2131099729;
		public static final int comp_details_tv_company_name = 2131099724;
		public static final int comp_details_tv_company_scale = 2131099728;
		public static final int comp_details_tv_company_type = 2131099725;
		public static final int comp_details_tv_industry = 2131099726;
		public static final int content = 2131099704;
		public static final int contentBtnLayout = 2131100139;
		public static final int contentEdit = 2131100147;
		public static final int contentLayout = 2131100138;
		public static final int cursor = 2131100059;
		public static final int decode = 2131099667;
		public static final int decode_failed = 2131099668;
		public static final int decode_succeeded = 2131099669;
		public static final int dialog_auth_woman_btn_confirm = 2131099869;
		public static final int dialog_auth_woman_et_addr = 2131099868;
		public static final int dialog_auth_woman_et_post = 2131099867;
		public static final int dialog_auth_woman_et_unit = 2131099866;
		public static final int dialog_auth_woman_type_btn = 2131099857;
		public static final int dialog_auth_woman_type_lv = 2131099856;
		public static final int dialog_cancel = 2131099859;
		public static final int dialog_confir = 2131099871;
		public static final int dialog_confirm = 2131099858;
		public static final int dialog_content = 2131099860;
		public static final int dialog_phone = 2131099870;
		public static final int dialog_verify_team_btn_search = 2131099864;
		public static final int dialog_verify_team_et_teamname = 2131099863;
		public static final int dialog_verify_team_lv = 2131099865;
		public static final int disabled = 2131099678;
		public static final int display_always = 2131099649;
		public static final int dream_btn_collect = 2131099722;
		public static final int dream_btn_company_details = 2131099719;
		public static final int dream_btn_post_details = 2131099718;
		public static final int dream_btn_submit = 2131099723;
		public static final int dream_lv_pulltorefresh = 2131099744;
		public static final int dream_rb_area = 2131099741;
		public static final int dream_rb_educ = 2131099742;
		public static final int dream_rb_industry = 2131099740;
		public static final int dream_rb_unit = 2131099743;
		public static final int dream_rg_title = 2131099739;
		public static final int encode_failed = 2131099670;
		public static final int encode_succeeded = 2131099671;
		public static final int eye = 2131099995;
		public static final int fgt_active_btn_space = 2131099873;
		public static final int fgt_active_btn_status = 2131099874;
		public static final int fgt_active_btn_type = 2131099875;
		public static final int fgt_et_verify_code = 2131100340;
		public static final int fgt_pw_dialog_btn_next = 2131099862;
		public static final int fgt_pw_dialog_et_username = 2131099861;
		public static final int fl_icon = 2131099910;
		public static final int fl_inner = 2131100115;
		public static final int fl_next_page = 2131099814;
		public static final int flip = 2131099686;
		public static final int forget_btn_confirm = 2131100342;
		public static final int forget_et_idcard = 2131100341;
		public static final int forget_tv_change_type = 2131100339;
		public static final int forget_tv_moblie_num = 2131100338;
		public static final int forget_tv_type_desc = 2131100337;
		public static final int gridview = 2131099687;
		public static final int guide_btn_start = 2131099746;
		public static final int guide_viewpager = 2131099745;
		public static final int half_textview = 2131100137;
		public static final int handle = 2131099705;
		public static final int header = 2131100251;
		public static final int home_banner = 2131099893;
		public static final int home_ll_dreamplan = 2131099899;
		public static final int home_ll_minicsr = 2131099898;
		public static final int home_ll_recruit = 2131099901;
		public static final int home_ll_shop = 2131099900;
		public static final int home_lv = 2131099892;
		public static final int home_lv_news = 2131099902;
		public static final int home_tv_team_num = 2131099897;
		public static final int home_tv_vol_num = 2131099895;
		public static final int il_page1 = 2131100362;
		public static final int il_page2 = 2131100363;
		public static final int il_space = 2131100088;
		public static final int inline = 2131099661;
		public static final int item_dialog_auth_w_type_cb = 2131099954;
		public static final int item_dialog_auth_w_type_tv_name = 2131099953;
		public static final int item_dialog_verify_team_tv_team_name = 2131100003;
		public static final int item_home_active_btn_apply = 2131099937;
		public static final int item_home_active_iv_icon = 2131099931;
		public static final int item_home_active_tv_date = 2131099934;
		public static final int item_home_active_tv_peonum = 2131099935;
		public static final int item_home_active_tv_title = 2131099932;
		public static final int iv_back = 2131099690;
		public static final int iv_head = 2131100156;
		public static final int iv_son_line_1 = 2131100087;
		public static final int iv_son_line_2 = 2131100092;
		public static final int iv_son_line_3 = 2131100097;
		public static final int iv_title_01 = 2131099823;
		public static final int ivartPic = 2131099987;
		public static final int large = 2131099653;
		public static final int launch_product_query = 2131099672;
		public static final int left = 2131099664;
		public static final int listView = 2131100219;
		public static final int ll_active_finish = 2131100026;
		public static final int ll_active_start = 2131100024;
		public static final int ll_bottom = 2131100153;
		public static final int ll_container = 2131100066;
		public static final int ll_content = 2131099692;
		public static final int ll_details = 2131100015;
		public static final int ll_item = 2131099948;
		public static final int ll_nickName = 2131100121;
		public static final int ll_one = 2131099943;
		public static final int ll_pointgroup = 2131100176;
		public static final int ll_tag = 2131100405;
		public static final int ll_title = 2131099991;
		public static final int ll_title_menu = 2131099924;
		public static final int ll_two = 2131099933;
		public static final int login_btn = 2131099827;
		public static final int login_btn_back = 2131099829;
		public static final int login_btn_forget = 2131099826;
		public static final int login_btn_regist = 2131099828;
		public static final int login_et_username = 2131099824;
		public static final int login_et_userpass = 2131099825;
		public static final int lv_item_active_map_btn_go_there = 2131099952;
		public static final int lv_item_active_map_tv_addrs = 2131099951;
		public static final int lv_item_active_map_tv_index = 2131099947;
		public static final int lv_item_active_map_tv_length = 2131099950;
		public static final int lv_item_active_map_tv_title = 2131099949;
		public static final int lv_item_bus_details_tv_end_station = 2131099983;
		public static final int lv_item_bus_details_tv_start_station = 2131099982;
		public static final int lv_item_bus_details_tv_station_nums = 2131099984;
		public static final int lv_item_bus_details_tv_walk_distance = 2131099979;
		public static final int lv_item_home_news_tv_date = 2131099956;
		public static final int lv_item_home_news_tv_title = 2131099955;
		public static final int lv_item_lavmsg_iv_icon = 2131099957;
		public static final int lv_item_lavmsg_tv_date = 2131099959;
		public static final int lv_item_lavmsg_tv_lavmsg = 2131099960;
		public static final int lv_item_lavmsg_tv_name = 2131099958;
		public static final int lv_item_mini_iv_icon = 2131099961;
		public static final int lv_item_mini_pb_money = 2131099963;
		public static final int lv_item_mini_tv_already_money = 2131099965;
		public static final int lv_item_mini_tv_count_money = 2131099966;
		public static final int lv_item_mini_tv_end_date = 2131099968;
		public static final int lv_item_mini_tv_initiator = 2131099969;
		public static final int lv_item_mini_tv_peo_num = 2131099967;
		public static final int lv_item_mini_tv_progress = 2131099964;
		public static final int lv_item_mini_tv_title = 2131099962;
		public static final int lv_item_navi_driving_iv_round = 2131099971;
		public static final int lv_item_navi_driving_line = 2131099970;
		public static final int lv_item_navi_driving_tv_step = 2131099972;
		public static final int lv_item_navigation_bus_tv_info = 2131099977;
		public static final int lv_item_navigation_bus_tv_length = 2131099975;
		public static final int lv_item_navigation_bus_tv_time = 2131099974;
		public static final int lv_item_navigation_bus_tv_title = 2131099973;
		public static final int lv_item_navigation_bus_tv_walking_length = 2131099976;
		public static final int lv_item_recruit_tv_addr = 2131100002;
		public static final int lv_item_recruit_tv_company = 2131100000;
		public static final int lv_item_recruit_tv_pay = 2131099998;
		public static final int lv_item_recruit_tv_type = 2131100001;
		public static final int lv_item_recruit_tv_work_name = 2131099997;
		public static final int lv_item_shop_btn_buy = 2131100009;
		public static final int lv_item_shop_iv_icon = 2131100004;
		public static final int lv_item_shop_tv_real_price = 2131100006;
		public static final int lv_item_shop_tv_title = 2131100005;
		public static final int lv_item_shop_tv_vip_price = 2131100008;
		public static final int lv_item_tdNews_hot = 2131099993;
		public static final int lv_item_tdNews_icon = 2131099990;
		public static final int lv_item_tdNews_seeNum = 2131099996;
		public static final int lv_item_tdNews_tag = 2131099994;
		public static final int lv_item_tdNews_title = 2131099992;
		public static final int lv_item_team_map_zd_btn_details = 2131100014;
		public static final int lv_item_team_map_zd_tv_addrs = 2131100013;
		public static final int lv_item_team_map_zd_tv_area = 2131100019;
		public static final int lv_item_team_map_zd_tv_details_addrs = 2131100020;
		public static final int lv_item_team_map_zd_tv_index = 2131100010;
		public static final int lv_item_team_map_zd_tv_length = 2131100012;
		public static final int lv_item_team_map_zd_tv_manager = 2131100016;
		public static final int lv_item_team_map_zd_tv_phone = 2131100017;
		public static final int lv_item_team_map_zd_tv_title = 2131100011;
		public static final int lv_item_team_map_zd_tv_type = 2131100018;
		public static final int lv_item_tv_welfare = 2131100041;
		public static final int lv_pulltorefresh = 2131099710;
		public static final int mViewPager = 2131099747;
		public static final int manualOnly = 2131099682;
		public static final int map_btn_refresh = 2131099691;
		public static final int map_iv_position = 2131099694;
		public static final int map_iv_range = 2131099697;
		public static final int map_iv_search = 2131099700;
		public static final int map_rang_btn_item = 2131100100;
		public static final int map_rl_position = 2131099693;
		public static final int map_rl_range = 2131099696;
		public static final int map_rl_search = 2131099699;
		public static final int map_tv_position = 2131099695;
		public static final int map_tv_range = 2131099698;
		public static final int map_tv_search = 2131099701;
		public static final int mbdmap = 2131099713;
		public static final int menu_iv_active = 2131099750;
		public static final int menu_iv_home = 2131099748;
		public static final int menu_iv_news = 2131099754;
		public static final int menu_iv_team = 2131099752;
		public static final int menu_tv_active = 2131099751;
		public static final int menu_tv_home = 2131099749;
		public static final int menu_tv_news = 2131099755;
		public static final int menu_tv_team = 2131099753;
		public static final int messenger_send_button = 2131100043;
		public static final int mini_btn_p_area = 2131099759;
		public static final int mini_btn_p_status = 2131099758;
		public static final int mini_btn_p_type = 2131099760;
		public static final int mini_csr_lv_pulltorefresh = 2131099761;
		public static final int mini_details_btn_donate = 2131099764;
		public static final int mini_details_btn_dz = 2131099763;
		public static final int mini_details_btn_lav_msg = 2131099779;
		public static final int mini_details_et_msg = 2131099778;
		public static final int mini_details_iv_icon = 2131099765;
		public static final int mini_details_lv_content = 2131099762;
		public static final int mini_details_pb_money = 2131099767;
		public static final int mini_details_tv_already_money = 2131099770;
		public static final int mini_details_tv_count_money = 2131099772;
		public static final int mini_details_tv_end_date = 2131099775;
		public static final int mini_details_tv_initiator = 2131099776;
		public static final int mini_details_tv_peo_num = 2131099774;
		public static final int mini_details_tv_progress = 2131099768;
		public static final int mini_details_tv_title = 2131099766;
		public static final int mini_details_webview = 2131099777;
		public static final int navigation_btn_navigation = 2131100052;
		public static final int navigation_iv_change = 2131100062;
		public static final int navigation_lv_bus = 2131100044;
		public static final int navigation_lv_driving = 2131100054;
		public static final int navigation_lv_walking = 2131100064;
		public static final int navigation_rb_bus = 2131100056;
		public static final int navigation_rb_driving = 2131100058;
		public static final int navigation_rb_walking = 2131100057;
		public static final int navigation_rg = 2131100055;
		public static final int navigation_tv_destination = 2131100061;
		public static final int navigation_tv_my_position = 2131100051;
		public static final int never_display = 2131099650;
		public static final int news_btn_notify = 2131099905;
		public static final int news_btn_trends = 2131099904;
		public static final int news_notify_pull_lv = 2131100065;
		public static final int news_show_time = 2131100069;
		public static final int news_show_title = 2131100068;
		public static final int news_show_webview = 2131100070;
		public static final int news_trends_pull_lv = 2131100071;
		public static final int normal = 2131099652;
		public static final int notify_item_icon = 2131099985;
		public static final int notify_pull_lv = 2131099907;
		public static final int notify_tv_item_date = 2131099989;
		public static final int notify_tv_item_num = 2131099988;
		public static final int notify_tv_item_title = 2131099986;
		public static final int open_graph = 2131099655;
		public static final int page = 2131099656;
		public static final int page2_btn_confirm = 2131100370;
		public static final int page2_btn_get_verify_code = 2131100368;
		public static final int page2_et_phone = 2131100367;
		public static final int page2_et_verify_code = 2131100369;
		public static final int person_active_await_check = 2131100321;
		public static final int person_active_bottom = 2131100330;
		public static final int person_active_btn_agree = 2131100332;
		public static final int person_active_btn_disagree = 2131100333;
		public static final int person_active_btn_select_all = 2131100331;
		public static final int person_active_disagree = 2131100327;
		public static final int person_active_pass = 2131100324;
		public static final int person_active_tv_await_check = 2131100322;
		public static final int person_active_tv_await_check_num = 2131100323;
		public static final int person_active_tv_disagree = 2131100328;
		public static final int person_active_tv_disagree_num = 2131100329;
		public static final int person_active_tv_pass = 2131100325;
		public static final int person_active_tv_pass_num = 2131100326;
		public static final int person_ll_ser_time = 2131099914;
		public static final int phone1_btn_update_phone = 2131100366;
		public static final int phone1_phone_desc = 2131100364;
		public static final int phone1_tv_showphone = 2131100365;
		public static final int platform_btn1 = 2131100141;
		public static final int platform_btn2 = 2131100142;
		public static final int platform_btn3 = 2131100143;
		public static final int platform_btn4 = 2131100144;
		public static final int platform_btn5 = 2131100145;
		public static final int pop_btn_confirm = 2131100081;
		public static final int pop_btn_regist = 2131100107;
		public static final int pop_gv_service_intent = 2131100106;
		public static final int pop_item_cb_ser_intent = 2131100108;
		public static final int pop_listview = 2131100082;
		public static final int pop_map_btn_confir = 2131100099;
		public static final int pop_map_btn_position = 2131100104;
		public static final int pop_map_et_position = 2131100101;
		public static final int pop_map_iv_delete = 2131100102;
		public static final int pop_map_lv_position = 2131100103;
		public static final int pop_map_more_sarch_nick_space = 2131100085;
		public static final int pop_map_more_sarch_nick_status = 2131100090;
		public static final int pop_map_more_sarch_nick_type = 2131100095;
		public static final int pop_map_more_sarch_space = 2131100086;
		public static final int pop_map_more_sarch_status = 2131100091;
		public static final int pop_map_more_sarch_type = 2131100096;
		public static final int pop_map_more_status = 2131100093;
		public static final int pop_map_more_type = 2131100098;
		public static final int pop_map_range_gv = 2131100105;
		public static final int pop_map_rl_space = 2131100084;
		public static final int pop_map_rl_status = 2131100089;
		public static final int pop_map_rl_type = 2131100094;
		public static final int pop_status_type = 2131100083;
		public static final int pop_team_map_select_lv = 2131100113;
		public static final int pop_team_map_select_nick_space = 2131100109;
		public static final int pop_team_map_select_nick_status = 2131100111;
		public static final int pop_team_map_select_space = 2131100110;
		public static final int pop_team_map_select_status = 2131100112;
		public static final int pop_wheel_city = 2131100079;
		public static final int pop_wheel_district = 2131100080;
		public static final int pop_wheel_view = 2131100114;
		public static final int post_details_gv_welfare = 2131099789;
		public static final int post_details_tv_company_name = 2131099731;
		public static final int post_details_tv_date = 2131099732;
		public static final int post_details_tv_education = 2131099734;
		public static final int post_details_tv_salary = 2131099733;
		public static final int post_details_tv_work_addr = 2131099737;
		public static final int post_details_tv_work_desc = 2131099738;
		public static final int post_details_tv_work_expe = 2131099735;
		public static final int post_details_tv_work_name = 2131099730;
		public static final int post_details_tv_work_type = 2131099736;
		public static final int preview_view = 2131099711;
		public static final int progressBar1 = 2131099939;
		public static final int progress_bar_parent = 2131100262;
		public static final int pullDownFromTop = 2131099683;
		public static final int pullFromEnd = 2131099680;
		public static final int pullFromStart = 2131099679;
		public static final int pullUpFromBottom = 2131099684;
		public static final int pull_to_refresh_image = 2131100116;
		public static final int pull_to_refresh_progress = 2131100117;
		public static final int pull_to_refresh_sub_text = 2131100119;
		public static final int pull_to_refresh_text = 2131100118;
		public static final int pull_to_refresh_updated_at = 2131100286;
		public static final int qr_iv_qr_code = 2131100371;
		public static final int qr_user_btn_back = 2131100133;
		public static final int qr_user_iv_icon = 2131100120;
		public static final int qr_user_iv_member = 2131100127;
		public static final int qr_user_iv_real_name = 2131100125;
		public static final int qr_user_iv_sepcial = 2131100128;
		public static final int qr_user_iv_woman = 2131100126;
		public static final int qr_user_ll_start_content = 2131100124;
		public static final int qr_user_tv_nickname = 2131100122;
		public static final int qr_user_tv_phone = 2131100130;
		public static final int qr_user_tv_sex = 2131100129;
		public static final int qr_user_tv_start = 2131100131;
		public static final int qr_user_tv_type = 2131100132;
		public static final int quit = 2131099673;
		public static final int realtabcontent = 2131099938;
		public static final int recruit_btn_collect = 2131099787;
		public static final int recruit_btn_company_details = 2131099786;
		public static final int recruit_btn_post_details = 2131099785;
		public static final int recruit_btn_submit = 2131099788;
		public static final int recruit_details_il_company = 2131099721;
		public static final int recruit_details_il_post = 2131099720;
		public static final int recruit_lv_pulltorefresh = 2131099784;
		public static final int recruit_rb_area = 2131099781;
		public static final int recruit_rb_educ = 2131099782;
		public static final int recruit_rb_industry = 2131099780;
		public static final int recruit_rb_unit = 2131099783;
		public static final int recruit_rg_title = 2131099757;
		public static final int regist_btn_get_verify_code = 2131099835;
		public static final int regist_btn_next = 2131099837;
		public static final int regist_btn_registed = 2131099843;
		public static final int regist_et_id_card = 2131099833;
		public static final int regist_et_password = 2131099841;
		public static final int regist_et_phone = 2131099834;
		public static final int regist_et_user_name = 2131099839;
		public static final int regist_et_verify_code = 2131099836;
		public static final int regist_iv_clear_name = 2131099840;
		public static final int regist_iv_see_pass = 2131099842;
		public static final int regist_page1 = 2131099832;
		public static final int regist_page2 = 2131099831;
		public static final int regist_rules_back = 2131100372;
		public static final int regist_rules_webView = 2131100373;
		public static final int regist_suc_btn_auth = 2131099799;
		public static final int regist_suc_btn_login = 2131099798;
		public static final int regist_suc_rb_member = 2131099794;
		public static final int regist_suc_rb_real_name = 2131099793;
		public static final int regist_suc_rb_woman = 2131099795;
		public static final int regist_suc_rg_auth = 2131099792;
		public static final int regist_suc_tv_auth_desc = 2131099797;
		public static final int regist_suc_tv_auth_type = 2131099796;
		public static final int regist_suc_tv_name = 2131099791;
		public static final int regist_tv_email_regist = 2131099838;
		public static final int regist_tv_hint_msg = 2131099830;
		public static final int regist_tv_rules = 2131099844;
		public static final int resetpwd_btn_confirm = 2131100348;
		public static final int resetpwd_btn_get_verify = 2131100346;
		public static final int resetpwd_et_idcard = 2131100347;
		public static final int resetpwd_et_mobile = 2131100344;
		public static final int resetpwd_et_verify = 2131100345;
		public static final int resetpwd_tv_mobile = 2131100343;
		public static final int restart_preview = 2131099674;
		public static final int return_scan_result = 2131099675;
		public static final int right = 2131099665;
		public static final int rl_bus = 2131099980;
		public static final int rl_content = 2131100173;
		public static final int rl_walking = 2131099978;
		public static final int rotate = 2131099685;
		public static final int score_item_tv_date = 2131100032;
		public static final int score_item_tv_desc = 2131100031;
		public static final int score_item_tv_score = 2131100033;
		public static final int score_pull_lv = 2131099846;
		public static final int score_tv_count = 2131099845;
		public static final int screen_snapshot_imageview = 2131100134;
		public static final int scrollview = 2131099689;
		public static final int scrshot_previewImg = 2131100135;
		public static final int search_book_contents_failed = 2131099676;
		public static final int search_book_contents_succeeded = 2131099677;
		public static final int search_text = 2131100218;
		public static final int section = 2131100216;
		public static final int sendBtn = 2131100146;
		public static final int ser_time_item_tv_date = 2131100035;
		public static final int ser_time_item_tv_desc = 2131100034;
		public static final int ser_time_item_tv_time = 2131100036;
		public static final int ser_time_pull_lv = 2131099848;
		public static final int ser_time_tv_count = 2131099847;
		public static final int set_btn_exit_login = 2131100378;
		public static final int set_rl_clear_cache = 2131100374;
		public static final int set_rl_idcard = 2131100360;
		public static final int set_rl_name = 2131100351;
		public static final int set_rl_nickname = 2131100349;
		public static final int set_rl_permisson = 2131100358;
		public static final int set_rl_phone = 2131100355;
		public static final int set_rl_sex = 2131100353;
		public static final int set_rl_updatepwd = 2131100357;
		public static final int set_rl_version = 2131100376;
		public static final int set_tv_cache_size = 2131100375;
		public static final int set_tv_nickname = 2131100350;
		public static final int set_tv_permisson = 2131100359;
		public static final int set_tv_phone = 2131100356;
		public static final int set_tv_realname = 2131100352;
		public static final int set_tv_sex = 2131100354;
		public static final int set_tv_type = 2131100361;
		public static final int set_tv_version = 2131100377;
		public static final int sexfemale = 2131100334;
		public static final int sexmale = 2131100335;
		public static final int shop_details_btn_buy = 2131099812;
		public static final int shop_details_btn_collect = 2131099811;
		public static final int shop_details_iv_icon = 2131099801;
		public static final int shop_details_tv_business_name = 2131099809;
		public static final int shop_details_tv_effect_date = 2131099807;
		public static final int shop_details_tv_goods_name = 2131099802;
		public static final int shop_details_tv_goods_type = 2131099808;
		public static final int shop_details_tv_market_price = 2131099805;
		public static final int shop_details_tv_repertory = 2131099806;
		public static final int shop_details_tv_vip_price = 2131099804;
		public static final int shop_details_webview_goods_desc = 2131099810;
		public static final int shop_lv_pulltorefresh = 2131099800;
		public static final int sl_content = 2131100148;
		public static final int slideBar = 2131100220;
		public static final int small = 2131099651;
		public static final int splash_iv = 2131100171;
		public static final int standard = 2131099657;
		public static final int team_item_active_num = 2131100040;
		public static final int team_item_icon = 2131100037;
		public static final int team_item_time = 2131100039;
		public static final int team_item_title = 2131100038;
		public static final int team_iv_map_position = 2131100162;
		public static final int team_map_iv_refresh = 2131100404;
		public static final int team_map_title_group = 2131100406;
		public static final int team_map_title_menu_iv_group = 2131100407;
		public static final int team_map_title_menu_iv_position = 2131100410;
		public static final int team_map_title_menu_tv_group = 2131100408;
		public static final int team_map_title_menu_tv_position = 2131100411;
		public static final int team_map_title_position = 2131100409;
		public static final int team_pull_lv = 2131099930;
		public static final int team_title_select_active_num = 2131099927;
		public static final int team_title_select_active_num_tag = 2131099928;
		public static final int team_title_select_server_space = 2131099929;
		public static final int team_title_select_time = 2131099925;
		public static final int team_title_select_time_tag = 2131099926;
		public static final int teamap_bmapView = 2131100412;
		public static final int title = 2131100045;
		public static final int title_text = 2131100174;
		public static final int title_tv_content = 2131100067;
		public static final int toolbar_layout = 2131100136;
		public static final int top = 2131099662;
		public static final int trends_pull_lv = 2131099906;
		public static final int tv_city = 2131099903;
		public static final int tv_content = 2131100042;
		public static final int tv_desc = 2131099940;
		public static final int umeng_common_icon_view = 2131100191;
		public static final int umeng_common_notification = 2131100195;
		public static final int umeng_common_notification_controller = 2131100192;
		public static final int umeng_common_progress_bar = 2131100198;
		public static final int umeng_common_progress_text = 2131100197;
		public static final int umeng_common_rich_notification_cancel = 2131100194;
		public static final int umeng_common_rich_notification_continue = 2131100193;
		public static final int umeng_common_title = 2131100196;
		public static final int umeng_socialize_action_comment_im = 2131100201;
		public static final int umeng_socialize_action_comment_tv = 2131100202;
		public static final int umeng_socialize_action_like_tv = 2131100206;
		public static final int umeng_socialize_action_pv_im = 2131100214;
		public static final int umeng_socialize_action_pv_tv = 2131100215;
		public static final int umeng_socialize_action_share_im = 2131100209;
		public static final int umeng_socialize_action_share_tv = 2131100210;
		public static final int umeng_socialize_action_user_center_im = 2131100212;
		public static final int umeng_socialize_action_user_center_tv = 2131100213;
		public static final int umeng_socialize_alert_body = 2131100223;
		public static final int umeng_socialize_alert_button = 2131100225;
		public static final int umeng_socialize_alert_footer = 2131100224;
		public static final int umeng_socialize_avatar_imv = 2131100182;
		public static final int umeng_socialize_bind_cancel = 2131100232;
		public static final int umeng_socialize_bind_douban = 2131100230;
		public static final int umeng_socialize_bind_no_tip = 2131100231;
		public static final int umeng_socialize_bind_qzone = 2131100226;
		public static final int umeng_socialize_bind_renren = 2131100229;
		public static final int umeng_socialize_bind_sina = 2131100228;
		public static final int umeng_socialize_bind_tel = 2131100227;
		public static final int umeng_socialize_comment_avatar = 2131100235;
		public static final int umeng_socialize_comment_bt = 2131100200;
		public static final int umeng_socialize_comment_item = 2131100233;
		public static final int umeng_socialize_comment_item_content = 2131100237;
		public static final int umeng_socialize_comment_item_has_location = 2131100239;
		public static final int umeng_socialize_comment_item_name = 2131100236;
		public static final int umeng_socialize_comment_item_profile_gp = 2131100234;
		public static final int umeng_socialize_comment_item_time = 2131100238;
		public static final int umeng_socialize_comment_list = 2131100249;
		public static final int umeng_socialize_comment_list_progress = 2131100250;
		public static final int umeng_socialize_comment_more_root = 2131100243;
		public static final int umeng_socialize_comment_write = 2131100248;
		public static final int umeng_socialize_content = 2131100244;
		public static final int umeng_socialize_divider = 2131100312;
		public static final int umeng_socialize_first_area = 2131100254;
		public static final int umeng_socialize_first_area_title = 2131100253;
		public static final int umeng_socialize_follow = 2131100259;
		public static final int umeng_socialize_follow_check = 2131100260;
		public static final int umeng_socialize_follow_layout = 2131100277;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131100257;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131100184;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131100186;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131100185;
		public static final int umeng_socialize_funcation_area = 2131100199;
		public static final int umeng_socialize_ic = 2131100300;
		public static final int umeng_socialize_icon = 2131100309;
		public static final int umeng_socialize_info = 2131100242;
		public static final int umeng_socialize_like_bt = 2131100203;
		public static final int umeng_socialize_like_bt_progress = 2131100207;
		public static final int umeng_socialize_like_bt_show = 2131100204;
		public static final int umeng_socialize_like_icon = 2131100205;
		public static final int umeng_socialize_line_edit = 2131100247;
		public static final int umeng_socialize_line_serach = 2131100217;
		public static final int umeng_socialize_list_fds = 2131100179;
		public static final int umeng_socialize_list_fds_root = 2131100181;
		public static final int umeng_socialize_list_progress = 2131100180;
		public static final int umeng_socialize_list_recently_fds_root = 2131100178;
		public static final int umeng_socialize_load_error = 2131100298;
		public static final int umeng_socialize_location_ic = 2131100267;
		public static final int umeng_socialize_location_progressbar = 2131100268;
		public static final int umeng_socialize_loginAddr = 2131100305;
		public static final int umeng_socialize_loginButton = 2131100304;
		public static final int umeng_socialize_loginNm = 2131100302;
		public static final int umeng_socialize_login_switch = 2131100303;
		public static final int umeng_socialize_map = 2131100240;
		public static final int umeng_socialize_map_invisable = 2131100241;
		public static final int umeng_socialize_msg = 2131100310;
		public static final int umeng_socialize_pb = 2131100246;
		public static final int umeng_socialize_platforms_lv = 2131100189;
		public static final int umeng_socialize_platforms_lv_second = 2131100190;
		public static final int umeng_socialize_post_comment_bottom_area = 2131100264;
		public static final int umeng_socialize_post_comment_edittext = 2131100270;
		public static final int umeng_socialize_post_comment_fetch_img = 2131100271;
		public static final int umeng_socialize_post_comment_location = 2131100265;
		public static final int umeng_socialize_post_comment_previewImg = 2131100266;
		public static final int umeng_socialize_post_comment_titlebar = 2131100263;
		public static final int umeng_socialize_post_cws_ic = 2131100272;
		public static final int umeng_socialize_post_cws_selected = 2131100273;
		public static final int umeng_socialize_post_fetch_image = 2131100285;
		public static final int umeng_socialize_post_ws_area = 2131100269;
		public static final int umeng_socialize_progress = 2131100221;
		public static final int umeng_socialize_second_area = 2131100256;
		public static final int umeng_socialize_second_area_title = 2131100255;
		public static final int umeng_socialize_share_area = 2131100306;
		public static final int umeng_socialize_share_at = 2131100279;
		public static final int umeng_socialize_share_bottom_area = 2131100276;
		public static final int umeng_socialize_share_bt = 2131100208;
		public static final int umeng_socialize_share_config_area = 2131100308;
		public static final int umeng_socialize_share_edittext = 2131100283;
		public static final int umeng_socialize_share_info = 2131100188;
		public static final int umeng_socialize_share_location = 2131100278;
		public static final int umeng_socialize_share_previewImg = 2131100280;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131100282;
		public static final int umeng_socialize_share_previewImg_remove = 2131100281;
		public static final int umeng_socialize_share_root = 2131100274;
		public static final int umeng_socialize_share_titlebar = 2131100275;
		public static final int umeng_socialize_share_tv = 2131100307;
		public static final int umeng_socialize_share_word_num = 2131100284;
		public static final int umeng_socialize_shareboard_image = 2131100287;
		public static final int umeng_socialize_shareboard_pltform_name = 2131100288;
		public static final int umeng_socialize_spinner_img = 2131100289;
		public static final int umeng_socialize_spinner_txt = 2131100290;
		public static final int umeng_socialize_switcher = 2131100177;
		public static final int umeng_socialize_text = 2131100245;
		public static final int umeng_socialize_text_view = 2131100183;
		public static final int umeng_socialize_tipinfo = 2131100222;
		public static final int umeng_socialize_title = 2131100187;
		public static final int umeng_socialize_title_bar_leftBt = 2131100291;
		public static final int umeng_socialize_title_bar_middleTv = 2131100292;
		public static final int umeng_socialize_title_bar_middle_tab = 2131100293;
		public static final int umeng_socialize_title_bar_rightBt = 2131100296;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131100297;
		public static final int umeng_socialize_title_middle_left = 2131100294;
		public static final int umeng_socialize_title_middle_right = 2131100295;
		public static final int umeng_socialize_title_tv = 2131100301;
		public static final int umeng_socialize_titlebar = 2131100258;
		public static final int umeng_socialize_toggle = 2131100311;
		public static final int umeng_socialize_ucenter_info = 2131100299;
		public static final int umeng_socialize_user_center_bt = 2131100211;
		public static final int umeng_update_content = 2131100316;
		public static final int umeng_update_frame = 2131100313;
		public static final int umeng_update_id_cancel = 2131100319;
		public static final int umeng_update_id_check = 2131100317;
		public static final int umeng_update_id_close = 2131100315;
		public static final int umeng_update_id_ignore = 2131100320;
		public static final int umeng_update_id_ok = 2131100318;
		public static final int umeng_update_wifi_indicator = 2131100314;
		public static final int umeng_xp_ScrollView = 2131100252;
		public static final int unknown = 2131099654;
		public static final int upd_pw_btn_confirm = 2131100393;
		public static final int upd_pw_et_newpw1 = 2131100391;
		public static final int upd_pw_et_newpw2 = 2131100392;
		public static final int upd_pw_et_oldpw = 2131100390;
		public static final int user_active_await_item_iv_icon = 2131100021;
		public static final int user_active_await_item_tv_date = 2131100025;
		public static final int user_active_await_item_tv_status = 2131100023;
		public static final int user_active_await_item_tv_time = 2131100027;
		public static final int user_active_await_item_tv_title = 2131100022;
		public static final int user_active_not_pass_item_iv_icon = 2131100028;
		public static final int user_active_not_pass_item_tv_date = 2131100030;
		public static final int user_active_not_pass_item_tv_title = 2131100029;
		public static final int user_auth_iv_member = 2131100384;
		public static final int user_auth_iv_real_name = 2131100382;
		public static final int user_auth_iv_special = 2131100385;
		public static final int user_auth_iv_woman = 2131100383;
		public static final int user_btn_active = 2131099917;
		public static final int user_btn_integral = 2131099918;
		public static final int user_btn_qr_code = 2131099920;
		public static final int user_btn_up_status = 2131099919;
		public static final int user_iv_icon = 2131099911;
		public static final int user_iv_setting = 2131099909;
		public static final int user_iv_sex = 2131100380;
		public static final int user_ll_start_content = 2131100381;
		public static final int user_page_btn_verify_code = 2131099913;
		public static final int user_show_integral = 2131099916;
		public static final int user_show_time = 2131099915;
		public static final int user_tv_nickName = 2131099912;
		public static final int user_tv_nickname = 2131100379;
		public static final int user_tv_user_city = 2131099908;
		public static final int verify_active_et_reply_message = 2131100403;
		public static final int verify_active_info_webView = 2131100402;
		public static final int verify_active_tv_already_peo_num = 2131100398;
		public static final int verify_active_tv_date = 2131100395;
		public static final int verify_active_tv_manager = 2131100400;
		public static final int verify_active_tv_phone = 2131100401;
		public static final int verify_active_tv_place = 2131100396;
		public static final int verify_active_tv_recruit_peoplenum = 2131100151;
		public static final int verify_active_tv_server_time = 2131100152;
		public static final int verify_active_tv_team = 2131100399;
		public static final int verify_active_tv_title = 2131100150;
		public static final int verify_active_tv_type = 2131100397;
		public static final int viewfinder_view = 2131099712;
		public static final int vol_info_bg = 2131100149;
		public static final int vol_info_sex = 2131100123;
		public static final int vol_team_btn_join_team = 2131100161;
		public static final int vol_team_et_serarch = 2131099922;
		public static final int vol_team_iv_map = 2131099923;
		public static final int vol_team_tv_active_num = 2131100159;
		public static final int vol_team_tv_addr = 2131100169;
		public static final int vol_team_tv_build_time = 2131100164;
		public static final int vol_team_tv_city = 2131099921;
		public static final int vol_team_tv_details = 2131100170;
		public static final int vol_team_tv_email = 2131100168;
		public static final int vol_team_tv_manager = 2131100166;
		public static final int vol_team_tv_manager_company = 2131100165;
		public static final int vol_team_tv_name = 2131100157;
		public static final int vol_team_tv_people_num = 2131100158;
		public static final int vol_team_tv_phone = 2131100167;
		public static final int vol_team_tv_server_time = 2131100160;
		public static final int vol_team_tv_type = 2131100163;
		public static final int vp_banner1 = 2131100175;
		public static final int webView = 2131100261;
		public static final int webview = 2131099688;
		public static final int zd_drawer_handler_bottom = 2131100413;
		public static final int zd_drawer_handler_iv = 2131100415;
		public static final int zd_drawer_handler_top = 2131100414;
		public static final int zd_drawer_handler_tv = 2131100416;
	}

	public static final class layout {
		public static final int active_map_page = 2130903040;
		public static final int active_pulltorefresh = 2130903041;
		public static final int activity_capture = 2130903042;
		public static final int aty_active_map_position = 2130903043;
		public static final int aty_active_search = 2130903044;
		public static final int aty_dream_details = 2130903045;
		public static final int aty_dream_details_company = 2130903046;
		public static final int aty_dream_details_post = 2130903047;
		public static final int aty_dream_plan = 2130903048;
		public static final int aty_guide = 2130903049;
		public static final int aty_guide_01 = 2130903050;
		public static final int aty_guide_02 = 2130903051;
		public static final int aty_home_page = 2130903052;
		public static final int aty_mini_csr = 2130903053;
		public static final int aty_mini_csr_details = 2130903054;
		public static final int aty_mini_csr_details_header = 2130903055;
		public static final int aty_recruit = 2130903056;
		public static final int aty_recruit_details = 2130903057;
		public static final int aty_recruit_details_company = 2130903058;
		public static final int aty_recruit_details_post = 2130903059;
		public static final int aty_regist_success = 2130903060;
		public static final int aty_shop = 2130903061;
		public static final int aty_shop_details = 2130903062;
		public static final int aty_user_auth = 2130903063;
		public static final int aty_user_auth_real_name = 2130903064;
		public static final int aty_user_login_page = 2130903065;
		public static final int aty_user_regist = 2130903066;
		public static final int aty_user_regist_1 = 2130903067;
		public static final int aty_user_regist_2 = 2130903068;
		public static final int aty_user_score = 2130903069;
		public static final int aty_user_ser_time = 2130903070;
		public static final int com_facebook_activity_layout = 2130903071;
		public static final int com_facebook_login_fragment = 2130903072;
		public static final int com_facebook_tooltip_bubble = 2130903073;
		public static final int dialog_auth_woman_type = 2130903074;
		public static final int dialog_clear_cache = 2130903075;
		public static final int dialog_confirm_cancel = 2130903076;
		public static final int dialog_forget_pw_helper = 2130903077;
		public static final int dialog_full_verify_team = 2130903078;
		public static final int dialog_full_woman_auth_input = 2130903079;
		public static final int dialog_login = 2130903080;
		public static final int dialog_success = 2130903081;
		public static final int dialog_update_phone = 2130903082;
		public static final int dialog_update_pw = 2130903083;
		public static final int fgt_active_header = 2130903084;
		public static final int fgt_active_page = 2130903085;
		public static final int fgt_auth_member = 2130903086;
		public static final int fgt_auth_woman = 2130903087;
		public static final int fgt_home_lv = 2130903088;
		public static final int fgt_home_page_header = 2130903089;
		public static final int fgt_news_page = 2130903090;
		public static final int fgt_user_page = 2130903091;
		public static final int fgt_vol_team_page = 2130903092;
		public static final int home_page_05 = 2130903093;
		public static final int home_page_1 = 2130903094;
		public static final int item_checbox = 2130903095;
		public static final int loading = 2130903096;
		public static final int lv_item_active = 2130903097;
		public static final int lv_item_active_map = 2130903098;
		public static final int lv_item_dialog_auth_w_type = 2130903099;
		public static final int lv_item_home_news = 2130903100;
		public static final int lv_item_leave_msg = 2130903101;
		public static final int lv_item_mini_csr = 2130903102;
		public static final int lv_item_navi_driving = 2130903103;
		public static final int lv_item_navigation_bus = 2130903104;
		public static final int lv_item_navigation_bus_details = 2130903105;
		public static final int lv_item_news_notify = 2130903106;
		public static final int lv_item_news_trends = 2130903107;
		public static final int lv_item_recruit = 2130903108;
		public static final int lv_item_regist_verify_team = 2130903109;
		public static final int lv_item_shop = 2130903110;
		public static final int lv_item_team_map_zd = 2130903111;
		public static final int lv_item_user_active_await = 2130903112;
		public static final int lv_item_user_active_not_pass = 2130903113;
		public static final int lv_item_user_score = 2130903114;
		public static final int lv_item_user_sertime = 2130903115;
		public static final int lv_item_vol_team = 2130903116;
		public static final int lv_item_welfare = 2130903117;
		public static final int lv_pulltorefresh = 2130903118;
		public static final int lv_pulltorefresh_divider = 2130903119;
		public static final int m_toast = 2130903120;
		public static final int messenger_button_send_blue_large = 2130903121;
		public static final int messenger_button_send_blue_round = 2130903122;
		public static final int messenger_button_send_blue_small = 2130903123;
		public static final int messenger_button_send_white_large = 2130903124;
		public static final int messenger_button_send_white_round = 2130903125;
		public static final int messenger_button_send_white_small = 2130903126;
		public static final int navigation_bus = 2130903127;
		public static final int navigation_bus_details = 2130903128;
		public static final int navigation_driving = 2130903129;
		public static final int navigation_page = 2130903130;
		public static final int navigation_walking = 2130903131;
		public static final int news_notify_page = 2130903132;
		public static final int news_show_notify = 2130903133;
		public static final int news_trends_page = 2130903134;
		public static final int page_auth = 2130903135;
		public static final int page_auth_real = 2130903136;
		public static final int pop_city_select = 2130903137;
		public static final int pop_listview = 2130903138;
		public static final int pop_map_more_item = 2130903139;
		public static final int pop_map_more_search = 2130903140;
		public static final int pop_map_position_item = 2130903141;
		public static final int pop_map_position_select = 2130903142;
		public static final int pop_map_range = 2130903143;
		public static final int pop_map_range_item = 2130903144;
		public static final int pop_service_intent = 2130903145;
		public static final int pop_service_intent_item = 2130903146;
		public static final int pop_team_map_group_select = 2130903147;
		public static final int pop_wheelview = 2130903148;
		public static final int pull_to_refresh_header_horizontal = 2130903149;
		public static final int pull_to_refresh_header_vertical = 2130903150;
		public static final int qr_code_decoding = 2130903151;
		public static final int qr_user_show_info = 2130903152;
		public static final int shake_umeng_socialize_scrshot_snapshot = 2130903153;
		public static final int shake_umeng_socialize_share_dlg = 2130903154;
		public static final int show_active_info = 2130903155;
		public static final int show_team_info = 2130903156;
		public static final int show_team_info_1 = 2130903157;
		public static final int show_team_info_2 = 2130903158;
		public static final int show_team_info_3 = 2130903159;
		public static final int splash_page = 2130903160;
		public static final int tb_munion_aditem = 2130903161;
		public static final int title_one = 2130903162;
		public static final int ui_banner = 2130903163;
		public static final int umeng_bak_at_list = 2130903164;
		public static final int umeng_bak_at_list_item = 2130903165;
		public static final int umeng_bak_platform_item_simple = 2130903166;
		public static final int umeng_bak_platform_selector_dialog = 2130903167;
		public static final int umeng_common_download_notification = 2130903168;
		public static final int umeng_socialize_actionbar = 2130903169;
		public static final int umeng_socialize_at_item = 2130903170;
		public static final int umeng_socialize_at_overlay = 2130903171;
		public static final int umeng_socialize_at_view = 2130903172;
		public static final int umeng_socialize_base_alert_dialog = 2130903173;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903174;
		public static final int umeng_socialize_bind_select_dialog = 2130903175;
		public static final int umeng_socialize_comment_content = 2130903176;
		public static final int umeng_socialize_comment_detail = 2130903177;
		public static final int umeng_socialize_comment_detail_nomap = 2130903178;
		public static final int umeng_socialize_comment_item = 2130903179;
		public static final int umeng_socialize_comment_more = 2130903180;
		public static final int umeng_socialize_comment_view = 2130903181;
		public static final int umeng_socialize_composer_header = 2130903182;
		public static final int umeng_socialize_facebook_login_activity_layout = 2130903183;
		public static final int umeng_socialize_failed_load_page = 2130903184;
		public static final int umeng_socialize_full_alert_dialog = 2130903185;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903186;
		public static final int umeng_socialize_full_curtain = 2130903187;
		public static final int umeng_socialize_oauth_dialog = 2130903188;
		public static final int umeng_socialize_post_comment = 2130903189;
		public static final int umeng_socialize_post_comment_platform = 2130903190;
		public static final int umeng_socialize_post_share = 2130903191;
		public static final int umeng_socialize_pull_to_refresh_header = 2130903192;
		public static final int umeng_socialize_shareboard_item = 2130903193;
		public static final int umeng_socialize_simple_spinner_item = 2130903194;
		public static final int umeng_socialize_titile_bar = 2130903195;
		public static final int umeng_socialize_titile_bar_comment = 2130903196;
		public static final int umeng_socialize_ucenter = 2130903197;
		public static final int umeng_socialize_ucenter_platform_item = 2130903198;
		public static final int umeng_update_dialog = 2130903199;
		public static final int user_active = 2130903200;
		public static final int user_choice_sex_dialog = 2130903201;
		public static final int user_forgetpw = 2130903202;
		public static final int user_forgetpw_reset = 2130903203;
		public static final int user_page_setting_infoone = 2130903204;
		public static final int user_page_setting_infotwo = 2130903205;
		public static final int user_phone = 2130903206;
		public static final int user_phone_page1 = 2130903207;
		public static final int user_phone_page2 = 2130903208;
		public static final int user_qr_code = 2130903209;
		public static final int user_regist_rules = 2130903210;
		public static final int user_setting = 2130903211;
		public static final int user_up_status = 2130903212;
		public static final int user_update_pw = 2130903213;
		public static final int verify_active_info_1 = 2130903214;
		public static final int verify_active_info_2 = 2130903215;
		public static final int verify_active_info_3 = 2130903216;
		public static final int verify_active_info_4 = 2130903217;
		public static final int volteam_map_page = 2130903218;
	}

	public static final class raw {

		public static final int beep = 2131034112;

		public static final int city = 2131034113;

		public static final int shake_sound = 2131034114;

		public static final int volunteer = 2131034115;
	}

	public static final class string {
		public static final int UMAppUpdate = 2131165390;
		public static final int UMBreak_Network = 2131165382;
		public static final int UMDialog_InstallAPK = 2131165394;
		public static final int UMGprsCondition = 2131165388;
		public static final int UMIgnore = 2131165392;
		public static final int UMNewVersion = 2131165384;
		public static final int UMNotNow = 2131165391;
		public static final int UMTargetSize = 2131165387;
		public static final int UMToast_IsUpdating = 2131165393;
		public static final int UMUpdateCheck = 2131165395;
		public static final int UMUpdateContent = 2131165385;
		public static final int UMUpdateNow = 2131165389;
		public static final int UMUpdateSize = 2131165386;
		public static final int UMUpdateTitle = 2131165383;
		public static final int _volteam_space = 2131165333;
		public static final int _volteam_station = 2131165334;
		public static final int _volteam_type = 2131165332;
		public static final int actinfo_signup_btn = 2131165331;
		public static final int app_name = 2131165300;
		public static final int btn_bound_phone = 2131165322;
		public static final int btn_not_bound_phone = 2131165323;
		public static final int com_facebook_dialogloginactivity_ok_button = 2131165201;
		public static final int com_facebook_image_download_unknown_error = 2131165197;
		public static final int com_facebook_internet_permission_error_message = 2131165195;
		public static final int com_facebook_internet_permission_error_title = 2131165194;
		public static final int com_facebook_like_button_liked = 2131165185;
		public static final int com_facebook_like_button_not_liked = 2131165184;
		public static final int com_facebook_loading = 2131165193;
		public static final int com_facebook_loginview_cancel_action = 2131165192;
		public static final int com_facebook_loginview_log_in_button = 2131165187;
		public static final int com_facebook_loginview_log_in_button_long = 2131165188;
		public static final int com_facebook_loginview_log_out_action = 2131165191;
		public static final int com_facebook_loginview_log_out_button = 2131165186;
		public static final int com_facebook_loginview_logged_in_as = 2131165189;
		public static final int com_facebook_loginview_logged_in_using_facebook = 2131165190;
		public static final int com_facebook_requesterror_password_changed = 2131165202;
		public static final int com_facebook_requesterror_permissions = 2131165204;
		public static final int com_facebook_requesterror_reconnect = 2131165203;
		public static final int com_facebook_send_button_text = 2131165199;
		public static final int com_facebook_share_button_text = 2131165198;
		public static final int com_facebook_tooltip_default = 2131165196;
		public static final int confirm = 2131165320;
		public static final int fgt_desc_email = 2131165357;
		public static final int fgt_desc_phone = 2131165356;
		public static final int fgt_email = 2131165355;
		public static final int fgt_phone = 2131165354;
		public static final int flickr_content = 2131165207;
		public static final int flickr_no_client = 2131165206;
		public static final int flickr_no_content = 2131165208;
		public static final int flickr_showword = 2131165205;
		public static final int foursquare_content = 2131165211;
		public static final int foursquare_no_client = 2131165210;
		public static final int foursquare_showword = 2131165209;
		public static final int get_data_all_null = 2131165326;
		public static final int get_data_error = 2131165324;
		public static final int get_data_fail = 2131165328;
		public static final int get_data_null = 2131165325;
		public static final int get_data_succ = 2131165327;
		public static final int has_no_new_data = 2131165330;
		public static final int hint_active_recruited = 2131165363;
		public static final int hint_active_title = 2131165364;
		public static final int hint_is_boy = 2131165365;
		public static final int hint_not_input = 2131165321;
		public static final int id_card_error = 2131165353;
		public static final int id_card_null = 2131165352;
		public static final int kakao_content = 2131165214;
		public static final int kakao_no_client = 2131165213;
		public static final int kakao_no_content = 2131165215;
		public static final int kakao_showword = 2131165212;
		public static final int line_content = 2131165221;
		public static final int line_no_client = 2131165220;
		public static final int line_no_content = 2131165222;
		public static final int line_showword = 2131165219;
		public static final int linkedin_content = 2131165225;
		public static final int linkedin_no_client = 2131165224;
		public static final int linkedin_showword = 2131165223;
		public static final int location_error = 2131165329;
		public static final int login_hint_username_null = 2131165361;
		public static final int messenger_send_button_text = 2131165200;
		public static final int phoneofregist = 2131165318;
		public static final int pocket_content = 2131165228;
		public static final int pocket_no_client = 2131165227;
		public static final int pocket_showword = 2131165226;
		public static final int pull_to_refresh_from_bottom_pull_label = 2131165301;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165303;
		public static final int pull_to_refresh_from_bottom_release_label = 2131165302;
		public static final int pull_to_refresh_pull_label = 2131165229;
		public static final int pull_to_refresh_refreshing_label = 2131165231;
		public static final int pull_to_refresh_release_label = 2131165230;
		public static final int pull_to_refresh_tap_label = 2131165232;
		public static final int readandagree = 2131165315;
		public static final int regist_type_email = 2131165341;
		public static final int registemail = 2131165311;
		public static final int registidcard = 2131165309;
		public static final int registlabel = 2131165305;
		public static final int registmss = 2131165313;
		public static final int registnow = 2131165314;
		public static final int registphone = 2131165312;
		public static final int registpwd = 2131165307;
		public static final int registpwdonce = 2131165308;
		public static final int registrealname = 2131165310;
		public static final int registrules = 2131165317;
		public static final int registrulesx = 2131165316;
		public static final int registuser = 2131165306;
		public static final int reset_pass_suc_email = 2131165360;
		public static final int reset_pass_suc_mobile = 2131165359;
		public static final int resetpwd = 2131165319;
		public static final int tb_munion_tip_download_prefix = 2131165366;
		public static final int title_activity_tab_menu = 2131165304;
		public static final int tumblr_content = 2131165290;
		public static final int tumblr_no_client = 2131165289;
		public static final int tumblr_no_content = 2131165291;
		public static final int tumblr_showword = 2131165288;
		public static final int umeng_common_action_cancel = 2131165371;
		public static final int umeng_common_action_continue = 2131165370;
		public static final int umeng_common_action_info_exist = 2131165367;
		public static final int umeng_common_action_pause = 2131165369;
		public static final int umeng_common_download_failed = 2131165377;
		public static final int umeng_common_download_finish = 2131165378;
		public static final int umeng_common_download_notification_prefix = 2131165372;
		public static final int umeng_common_icon = 2131165381;
		public static final int umeng_common_info_interrupt = 2131165368;
		public static final int umeng_common_network_break_alert = 2131165376;
		public static final int umeng_common_patch_finish = 2131165379;
		public static final int umeng_common_pause_notification_prefix = 2131165373;
		public static final int umeng_common_silent_download_finish = 2131165380;
		public static final int umeng_common_start_download_notification = 2131165374;
		public static final int umeng_common_start_patch_notification = 2131165375;
		public static final int umeng_example_home_btn_plus = 2131165281;
		public static final int umeng_socialize_back = 2131165236;
		public static final int umeng_socialize_cancel_btn_str = 2131165284;
		public static final int umeng_socialize_comment = 2131165234;
		public static final int umeng_socialize_comment_detail = 2131165235;
		public static final int umeng_socialize_content_hint = 2131165283;
		public static final int umeng_socialize_friends = 2131165238;
		public static final int umeng_socialize_img_des = 2131165286;
		public static final int umeng_socialize_laiwang_default_content = 2131165218;
		public static final int umeng_socialize_login = 2131165249;
		public static final int umeng_socialize_login_qq = 2131165248;
		public static final int umeng_socialize_msg_hor = 2131165244;
		public static final int umeng_socialize_msg_min = 2131165243;
		public static final int umeng_socialize_msg_sec = 2131165242;
		public static final int umeng_socialize_near_At = 2131165237;
		public static final int umeng_socialize_network_break_alert = 2131165233;
		public static final int umeng_socialize_send = 2131165239;
		public static final int umeng_socialize_send_btn_str = 2131165285;
		public static final int umeng_socialize_share = 2131165287;
		public static final int umeng_socialize_share_content = 2131165247;
		public static final int umeng_socialize_text_add_custom_platform = 2131165280;
		public static final int umeng_socialize_text_authorize = 2131165251;
		public static final int umeng_socialize_text_choose_account = 2131165250;
		public static final int umeng_socialize_text_comment_hint = 2131165255;
		public static final int umeng_socialize_text_douban_key = 2131165277;
		public static final int umeng_socialize_text_friend_list = 2131165256;
		public static final int umeng_socialize_text_laiwang_dynamic_key = 2131165217;
		public static final int umeng_socialize_text_laiwang_key = 2131165216;
		public static final int umeng_socialize_text_loading_message = 2131165271;
		public static final int umeng_socialize_text_login_fail = 2131165254;
		public static final int umeng_socialize_text_qq_key = 2131165274;
		public static final int umeng_socialize_text_qq_zone_key = 2131165275;
		public static final int umeng_socialize_text_renren_key = 2131165276;
		public static final int umeng_socialize_text_sina_key = 2131165273;
		public static final int umeng_socialize_text_tencent_key = 2131165272;
		public static final int umeng_socialize_text_tencent_no_connection = 2131165258;
		public static final int umeng_socialize_text_tencent_no_install = 2131165261;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165259;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131165260;
		public static final int umeng_socialize_text_ucenter = 2131165253;
		public static final int umeng_socialize_text_unauthorize = 2131165252;
		public static final int umeng_socialize_text_visitor = 2131165257;
		public static final int umeng_socialize_text_waitting = 2131165262;
		public static final int umeng_socialize_text_waitting_message = 2131165270;
		public static final int umeng_socialize_text_waitting_qq = 2131165267;
		public static final int umeng_socialize_text_waitting_qzone = 2131165268;
		public static final int umeng_socialize_text_waitting_redirect = 2131165269;
		public static final int umeng_socialize_text_waitting_share = 2131165282;
		public static final int umeng_socialize_text_waitting_weixin = 2131165263;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131165264;
		public static final int umeng_socialize_text_waitting_yixin = 2131165265;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131165266;
		public static final int umeng_socialize_text_weixin_circle_key = 2131165279;
		public static final int umeng_socialize_text_weixin_key = 2131165278;
		public static final int umeng_socialize_tip_blacklist = 2131165240;
		public static final int umeng_socialize_tip_loginfailed = 2131165241;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131165245;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131165246;
		public static final int unbelievable_bug = 2131165335;
		public static final int user_up_status_authed_member = 2131165337;
		public static final int user_up_status_authed_realname = 2131165338;
		public static final int user_up_status_authed_special = 2131165340;
		public static final int user_up_status_authed_woman = 2131165336;
		public static final int user_up_status_authing = 2131165339;
		public static final int verify_code_error = 2131165350;
		public static final int verify_code_null = 2131165351;
		public static final int verify_get_code_error = 2131165358;
		public static final int verify_hint_email = 2131165343;
		public static final int verify_hint_email_null = 2131165347;
		public static final int verify_hint_email_pattern_error = 2131165348;
		public static final int verify_hint_mobile = 2131165342;
		public static final int verify_hint_mobile_null = 2131165346;
		public static final int verify_hint_mobile_pattern_error = 2131165349;
		public static final int verify_reset_pass = 2131165344;
		public static final int verify_title = 2131165345;
		public static final int vol_team_serach_et_hint = 2131165362;
		public static final int whatsapp_content = 2131165294;
		public static final int whatsapp_no_client = 2131165293;
		public static final int whatsapp_no_content = 2131165295;
		public static final int whatsapp_showword = 2131165292;
		public static final int ynote_content = 2131165298;
		public static final int ynote_no_client = 2131165297;
		public static final int ynote_no_content = 2131165299;
		public static final int ynote_showword = 2131165296;
	}

	public static final class styleable {

		public static final int[] Theme = { R.attr.customImageViewStyle };

		public static final int[] PullToRefresh = { R.attr.ptrRefreshableViewBackground,
				R.attr.ptrHeaderBackground, R.attr.ptrHeaderTextColor, R.attr.ptrHeaderSubTextColor,
				R.attr.ptrMode, R.attr.ptrShowIndicator, R.attr.ptrDrawable, R.attr.ptrDrawableStart,
				R.attr.ptrDrawableEnd, R.attr.ptrOverScroll, R.attr.ptrHeaderTextAppearance,
				R.attr.ptrSubHeaderTextAppearance, R.attr.ptrAnimationStyle,
				R.attr.ptrScrollingWhileRefreshingEnabled, R.attr.ptrListViewExtrasEnabled,
				R.attr.ptrRotateDrawableWhilePulling, R.attr.ptrAdapterViewBackground,
				R.attr.ptrDrawableTop, R.attr.ptrDrawableBottom };

		public static final int[] CustomImageView = { R.attr.circle, R.attr.radius };

		public static final int[] com_facebook_like_view = { R.attr.com_facebook_foreground_color,
				R.attr.com_facebook_object_id, R.attr.com_facebook_object_type, R.attr.com_facebook_style,
				R.attr.com_facebook_auxiliary_view_position, R.attr.com_facebook_horizontal_alignment };

		public static final int[] com_facebook_login_view = { R.attr.com_facebook_confirm_logout,
				R.attr.com_facebook_login_text, R.attr.com_facebook_logout_text,
				R.attr.com_facebook_tooltip_mode };

		public static final int[] com_facebook_profile_picture_view = { R.attr.com_facebook_preset_size,
				R.attr.com_facebook_is_cropped };

		public static final int CustomImageView_circle = 0;
		public static final int CustomImageView_radius = 1;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int Theme_customImageViewStyle = 0;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;

	}
}
