package com.elberix.android;

public final class R {
    public static final class anim {
        public static final int dialog_up_in=0x7f040000;
        public static final int dialog_up_out=0x7f040001;
        public static final int image_view_in=0x7f040002;
        public static final int image_view_out=0x7f040003;
        public static final int slide_in_from_bottom=0x7f040004;
        public static final int slide_in_from_top=0x7f040005;
        public static final int slide_out_to_bottom=0x7f040006;
        public static final int slide_out_to_top=0x7f040007;
    }
    public static final class array {
        public static final int gender_item=0x7f0a0001;
        public static final int idea_user_head_tab_item=0x7f0a0000;
        public static final int post_head_tab_item=0x7f0a0002;
        public static final int select_external_post_sort_item=0x7f0a0004;
        public static final int select_gender_item=0x7f0a0003;
    }
    public static final class attr {
        public static final int centered=0x7f01000c;
        public static final int fillColor=0x7f01000e;
        public static final int image=0x7f01000a;
        public static final int pageColor=0x7f01000f;
        /** 下拉列表的适配View的Background设置
         */
        public static final int ptrAdapterViewBackground=0x7f010000;
        /** 刷新时的图片设置
         */
        public static final int ptrDrawable=0x7f010006;
        /** PTR的顶部的背景色
         */
        public static final int ptrHeaderBackground=0x7f010001;
        /** PTR头部副字体颜色
         */
        public static final int ptrHeaderSubTextColor=0x7f010003;
        /** PTR头部字体颜色
         */
        public static final int ptrHeaderTextColor=0x7f010002;
        /** PTR的模式
         */
        public static final int ptrMode=0x7f010004;
        /** PTR的图片指示器
         */
        public static final int ptrShowIndicator=0x7f010005;
        /** PTR的超越滚动设置
         */
        public static final int ptrOverScroll=0x7f010007;
        public static final int radius=0x7f010010;
        public static final int snap=0x7f010011;
        public static final int strokeColor=0x7f010012;
        public static final int strokeWidth=0x7f01000d;
        public static final int subtitle=0x7f010009;
        public static final int title=0x7f010008;
        public static final int vpiCirclePageIndicatorStyle=0x7f01000b;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f0c0000;
        public static final int default_circle_indicator_snap=0x7f0c0001;
    }
    public static final class color {
        public static final int about_btn_text_color_selector=0x7f070047;
        public static final int address_title_divider=0x7f07001f;
        public static final int authorize_bind_tip1=0x7f070041;
        public static final int authorize_bind_tip2=0x7f070042;
        public static final int authorize_expired_tip=0x7f070043;
        public static final int base_end_color_default=0x7f070038;
        public static final int base_end_color_pressed=0x7f07003a;
        public static final int base_start_color_default=0x7f070037;
        public static final int base_start_color_pressed=0x7f070039;
        public static final int black=0x7f070008;
        public static final int button_done_color=0x7f07000b;
        public static final int button_link_color=0x7f07000a;
        public static final int button_select_color=0x7f07000c;
        /**  Default for fill color 
         */
        public static final int default_circle_indicator_fill_color=0x7f070044;
        public static final int default_circle_indicator_page_color=0x7f070045;
        public static final int default_circle_indicator_stroke_color=0x7f070046;
        public static final int dialog_shape_solid_color=0x7f070010;
        public static final int dialog_time_color=0x7f070020;
        public static final int dianping_logo_color=0x7f070014;
        public static final int divider_foot_color=0x7f070009;
        public static final int edit_text_color=0x7f07000d;
        public static final int external_post_address_text_color=0x7f07002f;
        public static final int external_post_distance_text_color=0x7f07002e;
        public static final int external_post_error_tip_color=0x7f07002c;
        public static final int external_post_name_text_color=0x7f07002d;
        public static final int external_post_search_tip_color=0x7f070032;
        public static final int external_post_send_edit_text_color=0x7f070031;
        public static final int external_send_post_prefix_text_color=0x7f070030;
        public static final int finish_button_text_color=0x7f07000f;
        public static final int finish_text_color_selector=0x7f070048;
        public static final int forget_pwd_btn_color=0x7f070015;
        public static final int guidance_bg_color=0x7f070013;
        public static final int home_logo_audit_text_color=0x7f070023;
        public static final int home_post_count_text_color=0x7f070024;
        public static final int idea_detail_use_count_bg_color=0x7f07001c;
        public static final int idea_detail_use_count_text_color=0x7f07001d;
        public static final int idea_detail_use_count_tip_color=0x7f07001e;
        public static final int idea_image_bg_color=0x7f07001a;
        public static final int idea_use_count_color=0x7f070019;
        public static final int idea_user_about_btn=0x7f07001b;
        public static final int login_reginster_btn_default=0x7f070017;
        public static final int login_reginster_btn_pressed=0x7f070016;
        public static final int nickname_boy_color=0x7f070005;
        public static final int nickname_girl_color=0x7f070004;
        public static final int online_status_now=0x7f070001;
        public static final int online_status_recent=0x7f070003;
        public static final int online_status_today=0x7f070002;
        public static final int page_background_color=0x7f070000;
        public static final int post_content_color=0x7f070025;
        public static final int post_count_text_color=0x7f070027;
        public static final int post_detail_divider=0x7f070028;
        public static final int post_detail_info_color=0x7f070026;
        public static final int post_detail_response_text_color_selector=0x7f070049;
        public static final int post_use_resp_color=0x7f070029;
        public static final int prompt_dialog_text_color=0x7f07000e;
        public static final int random_data_text_color=0x7f070021;
        public static final int rounded_container_border=0x7f070036;
        public static final int select_external_category_color=0x7f07002a;
        public static final int select_external_category_text_color=0x7f07002b;
        public static final int select_upload_btn_text_color_selector=0x7f07004a;
        public static final int send_post_bg=0x7f070035;
        public static final int send_post_left_divider=0x7f070034;
        public static final int send_post_right_divider=0x7f070033;
        public static final int summary_text_h_color_default=0x7f07003d;
        public static final int summary_text_h_color_pressed=0x7f07003e;
        public static final int summary_text_h_color_selector=0x7f07004b;
        public static final int summary_text_v_color_default=0x7f07003f;
        public static final int summary_text_v_color_pressed=0x7f070040;
        public static final int summary_text_v_color_selector=0x7f07004c;
        public static final int text_gray=0x7f070006;
        public static final int tips_text_color=0x7f070012;
        public static final int title_text_color_default=0x7f07003b;
        public static final int title_text_color_pressed=0x7f07003c;
        public static final int title_text_color_selector=0x7f07004d;
        public static final int tp_login_text_color=0x7f070018;
        public static final int upload_image_button_text_color=0x7f070011;
        public static final int user_post_response_text_color_selector=0x7f07004e;
        public static final int userhome_divider_color=0x7f070022;
        public static final int white=0x7f070007;
    }
    public static final class dimen {
        /**  Default radius of the circles 
         */
        public static final int default_circle_indicator_radius=0x7f080006;
        /**  Default line width of the circles' stroke 
         */
        public static final int default_circle_indicator_stroke_width=0x7f080007;
        public static final int header_footer_internal_padding=0x7f080005;
        public static final int header_footer_left_right_padding=0x7f080003;
        public static final int header_footer_top_bottom_padding=0x7f080004;
        public static final int indicator_corner_radius=0x7f080001;
        public static final int indicator_internal_padding=0x7f080002;
        public static final int indicator_right_padding=0x7f080000;
    }
    public static final class drawable {
        public static final int about_selector_button=0x7f020000;
        public static final int add_jz_category_selector_button=0x7f020001;
        public static final int app_bg=0x7f020002;
        public static final int arrow=0x7f020003;
        public static final int arrow_down=0x7f020004;
        public static final int arrow_up=0x7f020005;
        public static final int authorize_back_selector_button=0x7f020006;
        public static final int back_selector_button=0x7f020007;
        public static final int background_image1=0x7f020008;
        public static final int background_image2=0x7f020009;
        public static final int background_image3=0x7f02000a;
        public static final int background_image5=0x7f02000b;
        public static final int background_image6=0x7f02000c;
        public static final int base_shape_selector_layout=0x7f02000d;
        public static final int big_blue_selector_button=0x7f02000e;
        public static final int big_btn_active=0x7f02000f;
        public static final int big_btn_link=0x7f020010;
        public static final int bottom_belt=0x7f020011;
        public static final int bottom_menu_icon_chuquwan_active=0x7f020012;
        public static final int bottom_menu_icon_chuquwan_link=0x7f020013;
        public static final int bottom_menu_icon_shezi_active=0x7f020014;
        public static final int bottom_menu_icon_shezi_link=0x7f020015;
        public static final int bottom_menu_icon_wojia_active=0x7f020016;
        public static final int bottom_menu_icon_wojia_link=0x7f020017;
        public static final int bottom_menu_icon_xiaoxi_active=0x7f020018;
        public static final int bottom_menu_icon_xiaoxi_link=0x7f020019;
        public static final int bottom_menu_icon_zhaober_active=0x7f02001a;
        public static final int bottom_menu_icon_zhaober_link=0x7f02001b;
        public static final int bottom_menu_list_bg_link=0x7f02001c;
        public static final int bottom_menu_list_bg_selected=0x7f02001d;
        public static final int boy_selector_button=0x7f02001e;
        public static final int ca_dy=0x7f02001f;
        public static final int ca_hd=0x7f020020;
        public static final int ca_ms=0x7f020021;
        public static final int ca_qt=0x7f020022;
        public static final int ca_yc=0x7f020023;
        public static final int ca_yd=0x7f020024;
        public static final int ca_yl=0x7f020025;
        public static final int ca_yw=0x7f020026;
        public static final int category_selector_button=0x7f020027;
        public static final int chevron_default=0x7f020028;
        public static final int chevron_default_down=0x7f020029;
        public static final int chevron_white=0x7f02002a;
        public static final int chevron_white_down=0x7f02002b;
        public static final int comment_post_selector_button=0x7f02002c;
        public static final int cross=0x7f02002d;
        public static final int date_btn_active=0x7f02002e;
        public static final int date_btn_done=0x7f02002f;
        public static final int date_btn_link=0x7f020030;
        public static final int db_login_icon=0x7f020031;
        public static final int db_login_selector_button=0x7f020032;
        public static final int default_ptr_drawable=0x7f020033;
        public static final int dialog_2_shape_bg=0x7f020034;
        public static final int dialog_shape_bg=0x7f020035;
        public static final int dianping_ct_active=0x7f020036;
        public static final int dianping_ct_link=0x7f020037;
        public static final int dianping_logo=0x7f020038;
        public static final int external_category_selector_button=0x7f020039;
        public static final int find_password_input=0x7f02003a;
        public static final int find_pwd_selector_button=0x7f02003b;
        public static final int finish_selector_button=0x7f02003c;
        public static final int forget_password_btn_active=0x7f02003d;
        public static final int forget_password_btn_link=0x7f02003e;
        public static final int gender_selector_button=0x7f02003f;
        public static final int girl_selector_button=0x7f020040;
        public static final int good_idea_ca_btn_active=0x7f020041;
        public static final int good_idea_ca_btn_link=0x7f020042;
        public static final int good_idea_detial_icon_share=0x7f020043;
        public static final int good_idea_detial_icon_wtg=0x7f020044;
        public static final int good_idea_detial_icon_wtg_done=0x7f020045;
        public static final int good_idea_hot=0x7f020046;
        public static final int good_idea_hot_new=0x7f020047;
        public static final int good_idea_item_txt_infor_bg=0x7f020048;
        public static final int good_idea_list_item_bg=0x7f020049;
        public static final int good_idea_list_pic_none_icon=0x7f02004a;
        public static final int good_idea_new=0x7f02004b;
        public static final int gou=0x7f02004c;
        public static final int guidance_selector_button=0x7f02004d;
        public static final int home_post_button=0x7f02004e;
        public static final int i_want_go_btn_active=0x7f02004f;
        public static final int i_want_go_btn_done=0x7f020050;
        public static final int i_want_go_btn_link=0x7f020051;
        public static final int i_want_selector_button=0x7f020052;
        public static final int icon_price=0x7f020053;
        public static final int idea_detial_want_icon=0x7f020054;
        public static final int indicator_bg_bottom=0x7f020055;
        public static final int indicator_bg_top=0x7f020056;
        public static final int interest_post_selector_button=0x7f020057;
        public static final int item_color_bg=0x7f020058;
        public static final int jinru_btn_active=0x7f020059;
        public static final int jinru_btn_link=0x7f02005a;
        public static final int elberix_list_hover=0x7f02005b;
        public static final int elberix_list_link=0x7f02005c;
        public static final int jzxq_icon_jztxt=0x7f02005d;
        public static final int jzxq_icon_like=0x7f02005e;
        public static final int jzxq_icon_like_done=0x7f02005f;
        public static final int jzxq_icon_xqdr=0x7f020060;
        public static final int jzxq_more_infor_btn_hover=0x7f020061;
        public static final int jzxq_more_infor_btn_link=0x7f020062;
        public static final int jzxq_txt_top_bg=0x7f020063;
        public static final int know_more_hover=0x7f020064;
        public static final int know_more_link=0x7f020065;
        public static final int know_more_s_hover=0x7f020066;
        public static final int know_more_s_link=0x7f020067;
        public static final int line=0x7f020068;
        public static final int list_about_selector_button=0x7f020069;
        public static final int liuyan_btn_hover=0x7f02006a;
        public static final int liuyan_btn_link=0x7f02006b;
        public static final int load_pic_b=0x7f02006c;
        public static final int load_pic_s=0x7f02006d;
        public static final int login_db_active=0x7f02006e;
        public static final int login_db_link=0x7f02006f;
        public static final int login_divider=0x7f020070;
        public static final int login_icon_arrow=0x7f020071;
        public static final int login_qq_active=0x7f020072;
        public static final int login_qq_link=0x7f020073;
        public static final int login_reginster_selector_button=0x7f020074;
        public static final int login_sina_active=0x7f020075;
        public static final int login_sina_link=0x7f020076;
        public static final int logo=0x7f020077;
        public static final int logo_top=0x7f020078;
        public static final int logo_tz=0x7f020079;
        public static final int mess_bottom_bg=0x7f02007a;
        public static final int mess_i_sendto_ta=0x7f02007b;
        public static final int mess_icon_send_unable=0x7f02007c;
        public static final int mess_icon_sending=0x7f02007d;
        public static final int mess_icon_waiting=0x7f02007e;
        public static final int mess_input_bg=0x7f02007f;
        public static final int mess_send_btn_active=0x7f020080;
        public static final int mess_send_btn_link=0x7f020081;
        public static final int mess_send_ta_item_bg=0x7f020082;
        public static final int mess_ta_sendto_me=0x7f020083;
        public static final int mess_to_me_item_bg=0x7f020084;
        public static final int mess_upload_photo_btn_active=0x7f020085;
        public static final int mess_upload_photo_btn_hover=0x7f020086;
        public static final int mess_upload_photo_btn_link=0x7f020087;
        public static final int message_num_bg=0x7f020088;
        public static final int message_pic_load=0x7f020089;
        public static final int myhome_my_fans_icon=0x7f02008a;
        public static final int myhome_my_gz_icon=0x7f02008b;
        public static final int myhome_my_jz_icon=0x7f02008c;
        public static final int myhome_yq_icon=0x7f02008d;
        public static final int navigation_bar_background=0x7f02008e;
        public static final int navigation_bar_button=0x7f02008f;
        public static final int post_detail_arrow=0x7f020090;
        public static final int post_detial_interest_btn=0x7f020091;
        public static final int post_detial_more_btn=0x7f020092;
        public static final int post_selector_category_button=0x7f020093;
        public static final int post_selector_image_button=0x7f020094;
        public static final int post_selector_place_button=0x7f020095;
        public static final int post_selector_time_button=0x7f020096;
        public static final int price_icon_link=0x7f020097;
        public static final int pub_bottom_float_left_button=0x7f020098;
        public static final int pub_bottom_float_left_menu_bg_active=0x7f020099;
        public static final int pub_bottom_float_left_menu_bg_link=0x7f02009a;
        public static final int pub_bottom_float_middle_button=0x7f02009b;
        public static final int pub_bottom_float_middle_menu_bg_active=0x7f02009c;
        public static final int pub_bottom_float_middle_menu_bg_link=0x7f02009d;
        public static final int pub_bottom_float_right_button=0x7f02009e;
        public static final int pub_bottom_float_right_menu_bg_active=0x7f02009f;
        public static final int pub_bottom_float_right_menu_bg_link=0x7f0200a0;
        public static final int pub_icon_des=0x7f0200a1;
        public static final int pub_icon_location_small=0x7f0200a2;
        public static final int pub_icon_message=0x7f0200a3;
        public static final int pub_icon_time=0x7f0200a4;
        public static final int pub_list_bottom_radius=0x7f0200a5;
        public static final int pub_list_middle_bg=0x7f0200a6;
        public static final int pub_list_top_radius=0x7f0200a7;
        public static final int pub_user_face_bg=0x7f0200a8;
        public static final int qq_login_icon=0x7f0200a9;
        public static final int qq_login_selector_button=0x7f0200aa;
        public static final int refresh_selector_button=0x7f0200ab;
        public static final int search_bar=0x7f0200ac;
        public static final int search_bg=0x7f0200ad;
        public static final int segment_left_button=0x7f0200ae;
        public static final int segment_middle_button=0x7f0200af;
        public static final int segment_right_button=0x7f0200b0;
        public static final int select_upload_button=0x7f0200b1;
        public static final int send_jz_menu_bg=0x7f0200b2;
        public static final int send_jz_menu_cag_active=0x7f0200b3;
        public static final int send_jz_menu_cag_done=0x7f0200b4;
        public static final int send_jz_menu_cag_link=0x7f0200b5;
        public static final int send_jz_menu_clearn_active=0x7f0200b6;
        public static final int send_jz_menu_clearn_link=0x7f0200b7;
        public static final int send_jz_menu_des_active=0x7f0200b8;
        public static final int send_jz_menu_des_done=0x7f0200b9;
        public static final int send_jz_menu_des_link=0x7f0200ba;
        public static final int send_jz_menu_photo_active=0x7f0200bb;
        public static final int send_jz_menu_photo_done=0x7f0200bc;
        public static final int send_jz_menu_photo_link=0x7f0200bd;
        public static final int send_jz_menu_time_active=0x7f0200be;
        public static final int send_jz_menu_time_done=0x7f0200bf;
        public static final int send_jz_menu_time_link=0x7f0200c0;
        public static final int send_jz_selector_button=0x7f0200c1;
        public static final int send_message_sekector_button=0x7f0200c2;
        public static final int send_post_clean_button=0x7f0200c3;
        public static final int shape_bg_list_view=0x7f0200c4;
        public static final int shape_select_bg=0x7f0200c5;
        public static final int show_bottom_box_btn_active=0x7f0200c6;
        public static final int show_bottom_box_btn_link=0x7f0200c7;
        public static final int sina_login_icon=0x7f0200c8;
        public static final int sina_login_selector_button=0x7f0200c9;
        public static final int sq_next_btn_active=0x7f0200ca;
        public static final int sq_next_btn_link=0x7f0200cb;
        public static final int star_loading=0x7f0200cc;
        public static final int ta_home_gz_btn_icon=0x7f0200cd;
        public static final int ta_home_gz_btn_icon_done=0x7f0200ce;
        public static final int ta_home_jz_num_bg=0x7f0200cf;
        public static final int ta_home_yueta_btn_icon=0x7f0200d0;
        public static final int tab_bar_background=0x7f0200d1;
        public static final int tick=0x7f0200d2;
        public static final int top_nav_bg=0x7f0200d3;
        public static final int top_nav_btn_back_active=0x7f0200d4;
        public static final int top_nav_btn_back_link=0x7f0200d5;
        public static final int top_nav_btn_home_active=0x7f0200d6;
        public static final int top_nav_btn_home_link=0x7f0200d7;
        public static final int top_nav_btn_plus_jz_active=0x7f0200d8;
        public static final int top_nav_btn_plus_jz_link=0x7f0200d9;
        public static final int top_nav_btn_refresh_active=0x7f0200da;
        public static final int top_nav_btn_refresh_link=0x7f0200db;
        public static final int top_nav_btn_send_jz_active=0x7f0200dc;
        public static final int top_nav_btn_send_jz_link=0x7f0200dd;
        public static final int top_nav_btn_sex_all_active=0x7f0200de;
        public static final int top_nav_btn_sex_all_link=0x7f0200df;
        public static final int top_nav_btn_sex_boy_active=0x7f0200e0;
        public static final int top_nav_btn_sex_boy_link=0x7f0200e1;
        public static final int top_nav_btn_sex_girl_active=0x7f0200e2;
        public static final int top_nav_btn_sex_girl_link=0x7f0200e3;
        public static final int top_nav_line=0x7f0200e4;
        public static final int top_nav_pub_btn_active=0x7f0200e5;
        public static final int top_nav_pub_btn_link=0x7f0200e6;
        public static final int top_nav_pub_btn_unable=0x7f0200e7;
        public static final int top_nav_sel_active_l=0x7f0200e8;
        public static final int top_nav_sel_active_m=0x7f0200e9;
        public static final int top_nav_sel_active_r=0x7f0200ea;
        public static final int top_nav_sel_link_l=0x7f0200eb;
        public static final int top_nav_sel_link_m=0x7f0200ec;
        public static final int top_nav_sel_link_r=0x7f0200ed;
        public static final int top_side_bar=0x7f0200ee;
        public static final int turnoff=0x7f0200ef;
        public static final int turnon=0x7f0200f0;
        public static final int uitable_background_view_rounded_bottom=0x7f0200f1;
        public static final int uitable_background_view_rounded_container=0x7f0200f2;
        public static final int uitable_background_view_rounded_middle=0x7f0200f3;
        public static final int uitable_background_view_rounded_single=0x7f0200f4;
        public static final int uitable_background_view_rounded_top=0x7f0200f5;
        public static final int uitable_button_text_color=0x7f0200f6;
        public static final int uitable_chevron=0x7f0200f7;
        public static final int upload_pic_selector_button=0x7f0200f8;
        public static final int user_face_unload=0x7f0200f9;
        public static final int welcome_loading_page=0x7f0200fa;
        public static final int wheel_bg=0x7f0200fb;
        public static final int wheel_val=0x7f0200fc;
        public static final int yd1=0x7f0200fd;
        public static final int yd2=0x7f0200fe;
        public static final int yd3=0x7f0200ff;
        public static final int yd4=0x7f020100;
        public static final int youxingqu_bottom_done=0x7f020101;
        public static final int youxingqu_bottom_hover=0x7f020102;
        public static final int youxingqu_bottom_link=0x7f020103;
        public static final int yueta_btn_hover=0x7f020104;
        public static final int yueta_btn_link=0x7f020105;
        public static final int zhaober_like_btn_active=0x7f020106;
        public static final int zhaober_like_btn_done=0x7f020107;
        public static final int zhaober_like_btn_link=0x7f020108;
        public static final int zhaober_list_item_bg=0x7f020109;
    }
    public static final class id {
        public static final int about=0x7f0600ec;
        public static final int about_btn=0x7f06003b;
        public static final int about_input=0x7f060052;
        public static final int account=0x7f06007d;
        public static final int authorize_bind_tip1=0x7f060054;
        public static final int authorize_bind_tip2=0x7f060056;
        public static final int authorize_expired_tip1=0x7f060058;
        public static final int authorize_expired_tip2=0x7f060059;
        public static final int back=0x7f060057;
        public static final int back_button=0x7f060008;
        public static final int begin_jz_btn=0x7f0600e5;
        public static final int black_list_view=0x7f06005b;
        public static final int both=0x7f060003;
        public static final int bottom_gone_text_view=0x7f060067;
        public static final int bottom_layout=0x7f06006b;
        public static final int btn_cancel=0x7f0600d6;
        public static final int btn_ok=0x7f0600d5;
        public static final int buttonsContainer=0x7f0600f3;
        public static final int category_button=0x7f060009;
        public static final int check_name_view=0x7f06000c;
        public static final int check_value_view=0x7f06000d;
        public static final int checkbox_layout=0x7f0600cc;
        public static final int checkbox_view=0x7f0600cd;
        public static final int chevron=0x7f0600fb;
        public static final int chevron_view=0x7f06000e;
        public static final int commont_content_input=0x7f0600b9;
        public static final int contact=0x7f0600ed;
        public static final int delete_pic=0x7f0600e4;
        public static final int description_layout=0x7f0600ce;
        public static final int description_view=0x7f0600cf;
        public static final int dialog_bottom_layout=0x7f06005d;
        public static final int dialog_content=0x7f060028;
        public static final int dialog_content_layout=0x7f06001b;
        public static final int dialog_content_list_view=0x7f06005c;
        public static final int dialog_list_view=0x7f060062;
        public static final int dialog_send_flag=0x7f060026;
        public static final int dialog_time=0x7f060029;
        public static final int dianping_logo_layout=0x7f06006d;
        public static final int disabled=0x7f060000;
        public static final int divider=0x7f0600d1;
        public static final int edit_input=0x7f06003c;
        public static final int expired_authorize=0x7f06005a;
        public static final int external_categort_layout=0x7f060063;
        public static final int external_category_list_view=0x7f060066;
        public static final int external_post_address=0x7f060031;
        public static final int external_post_distance=0x7f060030;
        public static final int external_post_error_tip=0x7f060070;
        public static final int external_post_image=0x7f06002d;
        public static final int external_post_layout=0x7f06002c;
        public static final int external_post_list_view=0x7f06006e;
        public static final int external_post_name=0x7f06002e;
        public static final int external_post_rating=0x7f06002f;
        public static final int external_post_send_jz_btn=0x7f06006c;
        public static final int external_send_post_prefix=0x7f060072;
        public static final int feature_input=0x7f0600d7;
        public static final int feedback_input=0x7f0600d8;
        public static final int finsh=0x7f06000a;
        public static final int first=0x7f0600d3;
        public static final int forget_pwd=0x7f0600a4;
        public static final int gridview=0x7f060004;
        public static final int guidance_indicator=0x7f060080;
        public static final int guidance_pager=0x7f06007f;
        public static final int home_info_scroll_view=0x7f060085;
        public static final int home_table_view_layout=0x7f060086;
        public static final int idea_cat_btn=0x7f060038;
        public static final int idea_charge_layout=0x7f060094;
        public static final int idea_charge_text=0x7f060096;
        public static final int idea_content=0x7f060035;
        public static final int idea_detail_list_info_tip_view=0x7f06008c;
        public static final int idea_detail_text_layout=0x7f060098;
        public static final int idea_detail_text_view=0x7f060099;
        public static final int idea_detail_tip_view=0x7f060097;
        public static final int idea_image=0x7f060034;
        public static final int idea_image_bg_layout=0x7f060033;
        public static final int idea_image_layout=0x7f06008a;
        public static final int idea_info_list_layout=0x7f06008e;
        public static final int idea_info_list_relativeLayout=0x7f06008d;
        public static final int idea_info_place_icon_view=0x7f060090;
        public static final int idea_info_price_icon_view=0x7f060095;
        public static final int idea_info_time_icon_view=0x7f060092;
        public static final int idea_layout=0x7f060032;
        public static final int idea_list_view=0x7f06009b;
        public static final int idea_place_layout=0x7f06008f;
        public static final int idea_place_text=0x7f060091;
        public static final int idea_share_btn=0x7f06009a;
        public static final int idea_time_layout=0x7f060078;
        public static final int idea_time_text=0x7f060093;
        public static final int idea_use_count_layout=0x7f06008b;
        public static final int idea_use_count_txet=0x7f060036;
        public static final int idea_users_content=0x7f06009d;
        public static final int idea_users_content_begin_view=0x7f06009c;
        public static final int idea_users_content_end_view=0x7f06009e;
        public static final int idea_users_item_layout=0x7f060039;
        public static final int idea_users_list_view=0x7f06009f;
        public static final int idea_want_btn=0x7f060037;
        public static final int image=0x7f0600f5;
        public static final int interest=0x7f0600ea;
        public static final int interest_btn=0x7f0600b8;
        public static final int interest_list_view=0x7f0600a0;
        public static final int itemContainer=0x7f0600f4;
        public static final int itemCount=0x7f0600fa;
        public static final int launch_bg_image=0x7f0600a1;
        public static final int leftButton=0x7f06002a;
        public static final int load_id=0x7f060010;
        public static final int login_btn=0x7f0600a8;
        public static final int login_button=0x7f0600a5;
        public static final int login_button_layout=0x7f0600a3;
        public static final int login_db_btn=0x7f060018;
        public static final int login_divider=0x7f060015;
        public static final int login_listview_input=0x7f0600a2;
        public static final int login_qq_btn=0x7f060017;
        public static final int login_register_bg_image=0x7f0600a6;
        public static final int login_sina_btn=0x7f060016;
        public static final int logo_audit=0x7f060084;
        public static final int message_content_input=0x7f060060;
        public static final int message_left_content=0x7f06001f;
        public static final int message_left_icon=0x7f060024;
        public static final int message_left_image=0x7f06001e;
        public static final int message_left_layout=0x7f06001d;
        public static final int message_left_logo=0x7f06001c;
        public static final int message_right_image=0x7f060022;
        public static final int message_rigth_content=0x7f060023;
        public static final int message_rigth_layout=0x7f060020;
        public static final int message_rigth_logo=0x7f060021;
        public static final int message_send_time=0x7f060025;
        public static final int more_id=0x7f06000f;
        public static final int more_link=0x7f06007c;
        public static final int my_post_item_layout=0x7f06003d;
        public static final int my_posts_list_view=0x7f0600a9;
        public static final int navigationBar=0x7f06006a;
        public static final int nickname=0x7f0600d9;
        public static final int pic_view=0x7f06005f;
        public static final int post_category_btn=0x7f0600bf;
        public static final int post_clean_btn=0x7f0600c4;
        public static final int post_commont=0x7f060041;
        public static final int post_content=0x7f06003e;
        public static final int post_content_count_tip=0x7f0600c5;
        public static final int post_detail_arrow_btn=0x7f0600aa;
        public static final int post_detail_bottom_layout=0x7f0600ab;
        public static final int post_detail_interest_cnt_text=0x7f0600b0;
        public static final int post_detail_interest_icon=0x7f0600af;
        public static final int post_detail_interest_text=0x7f0600b1;
        public static final int post_detail_interest_text_layout=0x7f0600ae;
        public static final int post_detail_place_icon=0x7f0600b3;
        public static final int post_detail_place_text=0x7f0600b4;
        public static final int post_detail_place_text_layout=0x7f0600b2;
        public static final int post_detail_time_icon=0x7f0600b6;
        public static final int post_detail_time_text=0x7f0600b7;
        public static final int post_detail_time_text_layout=0x7f0600b5;
        public static final int post_detial_more_view=0x7f0600ad;
        public static final int post_image=0x7f06003f;
        public static final int post_image_btn=0x7f0600c2;
        public static final int post_info_list_layout=0x7f060074;
        public static final int post_info_list_relativelayout=0x7f060073;
        public static final int post_interest=0x7f060040;
        public static final int post_item_layout=0x7f06004f;
        public static final int post_place_btn=0x7f0600c0;
        public static final int post_place_layout=0x7f060075;
        public static final int post_place_text=0x7f060077;
        public static final int post_place_tip_icon=0x7f060076;
        public static final int post_resp_cnt_view=0x7f060042;
        public static final int post_time_btn=0x7f0600c1;
        public static final int post_time_text=0x7f06007a;
        public static final int post_time_text_tip=0x7f06007b;
        public static final int post_time_tip_icon=0x7f060079;
        public static final int preview_image=0x7f0600bb;
        public static final int privacy_name_view=0x7f060013;
        public static final int privacy_view=0x7f0600db;
        public static final int pro_bar=0x7f060069;
        public static final int profession=0x7f0600de;
        public static final int profession_input=0x7f0600dc;
        public static final int profession_tip=0x7f0600dd;
        public static final int progressbar=0x7f0600bc;
        public static final int prompt_icon=0x7f060011;
        public static final int prompt_message=0x7f060012;
        public static final int pullDownFromTop=0x7f060001;
        public static final int pullUpFromBottom=0x7f060002;
        public static final int pull_to_refresh_image=0x7f0600ef;
        public static final int pull_to_refresh_sub_text=0x7f0600f1;
        public static final int pull_to_refresh_text=0x7f0600f0;
        public static final int quotes=0x7f0600ac;
        public static final int random_data_view=0x7f060053;
        public static final int refresh_button=0x7f06000b;
        public static final int reg_listview_input=0x7f0600bd;
        public static final int register_btn=0x7f0600a7;
        public static final int rescue_about_btn=0x7f060047;
        public static final int rescue_user_info=0x7f060046;
        public static final int rescue_user_list_view=0x7f0600be;
        public static final int rescue_user_logo=0x7f060044;
        public static final int rescue_user_nickname=0x7f060045;
        public static final int rescue_users_item_layout=0x7f060043;
        public static final int rightButton=0x7f06002b;
        public static final int scrollView=0x7f0600fc;
        public static final int scrollview=0x7f060006;
        public static final int search_bg_layout=0x7f060064;
        public static final int search_edit_text=0x7f060065;
        public static final int second=0x7f0600d4;
        public static final int select_layout=0x7f0600d2;
        public static final int send_btn=0x7f06007e;
        public static final int send_commont_btn=0x7f0600ba;
        public static final int send_jz_btn=0x7f060071;
        public static final int send_jz_button=0x7f060007;
        public static final int send_message_btn=0x7f060061;
        public static final int send_post_image=0x7f0600c3;
        public static final int setting_account_table_view=0x7f0600c8;
        public static final int setting_app_table_view=0x7f0600c9;
        public static final int setting_cache_table_view=0x7f0600ca;
        public static final int setting_info_table_view=0x7f060088;
        public static final int setting_logo_table_view=0x7f060087;
        public static final int setting_logout_table_view=0x7f0600cb;
        public static final int setting_other_table_view=0x7f060089;
        public static final int setting_preference_tables=0x7f0600da;
        public static final int setting_profile_list_table_view=0x7f0600df;
        public static final int setting_scroll_view=0x7f0600c6;
        public static final int setting_tables=0x7f0600c7;
        public static final int subtitle=0x7f0600f8;
        public static final int switch_view=0x7f060014;
        public static final int tab_item_badge=0x7f060049;
        public static final int tab_item_tv=0x7f060048;
        public static final int tableView=0x7f0600fd;
        public static final int textView=0x7f0600d0;
        public static final int text_layout=0x7f0600e0;
        public static final int text_view=0x7f0600e1;
        public static final int tip_layout=0x7f06006f;
        public static final int title=0x7f0600f7;
        public static final int tp_bind_table_view=0x7f060055;
        public static final int tp_image_logo=0x7f06004a;
        public static final int tp_image_select=0x7f06004c;
        public static final int tp_item_title=0x7f06004b;
        public static final int uitable_item_type_horizontal=0x7f0600f9;
        public static final int uitable_item_type_vertical=0x7f0600f6;
        public static final int umeng_common_app=0x7f0600fe;
        public static final int umeng_common_appIcon=0x7f0600ff;
        public static final int umeng_common_description=0x7f060103;
        public static final int umeng_common_notification=0x7f060101;
        public static final int umeng_common_progress_bar=0x7f060104;
        public static final int umeng_common_progress_text=0x7f060100;
        public static final int umeng_common_title=0x7f060102;
        public static final int un_interest=0x7f0600eb;
        public static final int upload_album=0x7f0600e2;
        public static final int upload_camera=0x7f0600e3;
        public static final int upload_pic_btn=0x7f06005e;
        public static final int user_date=0x7f060051;
        public static final int user_home_bottom_layout=0x7f0600e6;
        public static final int user_home_table_view_layout=0x7f0600e7;
        public static final int user_info=0x7f06003a;
        public static final int user_info_table_view=0x7f0600e9;
        public static final int user_layout=0x7f060081;
        public static final int user_location=0x7f060050;
        public static final int user_logo=0x7f060019;
        public static final int user_logo_layout=0x7f060083;
        public static final int user_nickname=0x7f060027;
        public static final int user_online_stauts=0x7f06004e;
        public static final int user_post_btn=0x7f060082;
        public static final int user_post_list=0x7f0600ee;
        public static final int user_post_list_item=0x7f06004d;
        public static final int user_property_table_view=0x7f0600e8;
        public static final int viewsContainer=0x7f0600f2;
        public static final int web_view=0x7f060068;
        public static final int webview=0x7f060005;
        public static final int wheelview=0x7f06001a;
    }
    public static final class integer {
        /**  Default values for CirclePageIndicator 
         */
        public static final int default_circle_indicator_orientation=0x7f0d0000;
    }
    public static final class layout {
        public static final int button_add_jz_category=0x7f030000;
        public static final int button_back=0x7f030001;
        public static final int button_category=0x7f030002;
        public static final int button_category_spinner=0x7f030003;
        public static final int button_finish=0x7f030004;
        public static final int button_refresh=0x7f030005;
        public static final int button_send_jz=0x7f030006;
        public static final int fragment__divider_foot=0x7f030007;
        public static final int fragment__divider_head=0x7f030008;
        public static final int fragment_checkbox=0x7f030009;
        public static final int fragment_page=0x7f03000a;
        public static final int fragment_prompt_dialog=0x7f03000b;
        public static final int fragment_switcher_button_layout=0x7f03000c;
        public static final int fragment_tp_login=0x7f03000d;
        public static final int fragment_user_upload_logo=0x7f03000e;
        public static final int fragment_wheelview=0x7f03000f;
        public static final int item_dialog_content_list=0x7f030010;
        public static final int item_dialog_list=0x7f030011;
        public static final int item_external_category=0x7f030012;
        public static final int item_external_post=0x7f030013;
        public static final int item_idea_list=0x7f030014;
        public static final int item_idea_users=0x7f030015;
        public static final int item_input_list=0x7f030016;
        public static final int item_interest=0x7f030017;
        public static final int item_my_post=0x7f030018;
        public static final int item_rescue_users=0x7f030019;
        public static final int item_tab=0x7f03001a;
        public static final int item_tp_login_list=0x7f03001b;
        public static final int item_user_post_list=0x7f03001c;
        public static final int page_about=0x7f03001d;
        public static final int page_authorize_bind=0x7f03001e;
        public static final int page_authorize_expired=0x7f03001f;
        public static final int page_blacklist=0x7f030020;
        public static final int page_dialog_content_list=0x7f030021;
        public static final int page_dialog_list=0x7f030022;
        public static final int page_external_category_list=0x7f030023;
        public static final int page_external_post_detail=0x7f030024;
        public static final int page_external_post_list=0x7f030025;
        public static final int page_external_post_send=0x7f030026;
        public static final int page_forgot_password=0x7f030027;
        public static final int page_guidance=0x7f030028;
        public static final int page_home=0x7f030029;
        public static final int page_home_setting=0x7f03002a;
        public static final int page_idea_detail=0x7f03002b;
        public static final int page_idea_list=0x7f03002c;
        public static final int page_idea_users=0x7f03002d;
        public static final int page_interest=0x7f03002e;
        public static final int page_launch=0x7f03002f;
        public static final int page_login=0x7f030030;
        public static final int page_login_register=0x7f030031;
        public static final int page_main_tab=0x7f030032;
        public static final int page_my_posts=0x7f030033;
        public static final int page_post_detail=0x7f030034;
        public static final int page_preview_image=0x7f030035;
        public static final int page_register=0x7f030036;
        public static final int page_rescue_users=0x7f030037;
        public static final int page_response=0x7f030038;
        public static final int page_send_post=0x7f030039;
        public static final int page_setting=0x7f03003a;
        public static final int page_setting_checkbox_preference=0x7f03003b;
        public static final int page_setting_dialog_radio=0x7f03003c;
        public static final int page_setting_feature=0x7f03003d;
        public static final int page_setting_feedback=0x7f03003e;
        public static final int page_setting_nickname=0x7f03003f;
        public static final int page_setting_preference=0x7f030040;
        public static final int page_setting_privacy=0x7f030041;
        public static final int page_setting_profession=0x7f030042;
        public static final int page_setting_profile_list=0x7f030043;
        public static final int page_setting_textarea_preference=0x7f030044;
        public static final int page_upload_image=0x7f030045;
        public static final int page_user_guide=0x7f030046;
        public static final int page_user_home=0x7f030047;
        public static final int page_user_post_list=0x7f030048;
        public static final int page_web_view=0x7f030049;
        public static final int pull_to_refresh_header=0x7f03004a;
        public static final int text_view_external_category_tip=0x7f03004b;
        public static final int uitable_list_container=0x7f03004c;
        public static final int uitable_list_item_bottom=0x7f03004d;
        public static final int uitable_list_item_middle=0x7f03004e;
        public static final int uitable_list_item_single=0x7f03004f;
        public static final int uitable_list_item_top=0x7f030050;
        public static final int uitableview_activity=0x7f030051;
        public static final int umeng_common_download_notification=0x7f030052;
    }
    public static final class raw {
        public static final int notification=0x7f050000;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f090137;
        public static final int UMBreak_Network=0x7f090132;
        public static final int UMDialog_InstallAPK=0x7f09013a;
        public static final int UMGprsCondition=0x7f090135;
        public static final int UMNewVersion=0x7f090134;
        public static final int UMNotNow=0x7f090138;
        public static final int UMToast_IsUpdating=0x7f090139;
        public static final int UMUpdateNow=0x7f090136;
        public static final int UMUpdateTitle=0x7f090133;
        public static final int about=0x7f0900a2;
        public static final int about_done=0x7f0900a3;
        public static final int about_random_tip=0x7f0900cd;
        public static final int about_tip=0x7f0900ce;
        public static final int about_title=0x7f0900cc;
        public static final int activity_title=0x7f0900c4;
        public static final int address=0x7f090070;
        public static final int age=0x7f090057;
        public static final int all=0x7f090058;
        public static final int app_name=0x7f09002a;
        public static final int authorize_back=0x7f090113;
        public static final int authorize_bind_tip1=0x7f090111;
        public static final int authorize_bind_tip2=0x7f090112;
        public static final int authorize_expired_tip1_db=0x7f090117;
        public static final int authorize_expired_tip1_qq=0x7f090119;
        public static final int authorize_expired_tip1_sina=0x7f090115;
        public static final int authorize_expired_tip2_db=0x7f090118;
        public static final int authorize_expired_tip2_qq=0x7f09011a;
        public static final int authorize_expired_tip2_sina=0x7f090116;
        public static final int authorize_ok=0x7f09011c;
        public static final int authorize_title=0x7f090110;
        public static final int baseinfo=0x7f0900a9;
        public static final int before_hour=0x7f09005b;
        public static final int before_minutes=0x7f09005a;
        public static final int before_seconds=0x7f090059;
        public static final int before_yesterday=0x7f09005d;
        public static final int begin_jz_btn_text=0x7f090100;
        public static final int bind_ok=0x7f09011b;
        public static final int birthday=0x7f09006e;
        public static final int black_list_cancel=0x7f0900cb;
        public static final int black_list_title=0x7f0900ca;
        public static final int black_user=0x7f090087;
        public static final int black_user_success=0x7f09008a;
        public static final int boy=0x7f090073;
        public static final int cancel=0x7f09004b;
        public static final int cancel_black_user_confirm=0x7f0900d2;
        public static final int category_all=0x7f09007a;
        public static final int clean=0x7f090079;
        public static final int clean_content=0x7f0900f5;
        public static final int close=0x7f09004e;
        public static final int commont_tip=0x7f09008b;
        public static final int confirm=0x7f09004a;
        public static final int confirm_message=0x7f090049;
        public static final int confirm_pwd_error=0x7f090006;
        public static final int constellation=0x7f090072;
        public static final int contact=0x7f090063;
        public static final int create_post_synchronous_secret_title=0x7f090130;
        public static final int db_bind_title=0x7f090038;
        public static final int db_login_title=0x7f090035;
        public static final int db_title=0x7f090032;
        public static final int delete_pic=0x7f090062;
        public static final int delete_post=0x7f0900e1;
        public static final int delete_post_confirm=0x7f0900e3;
        public static final int delete_post_success=0x7f0900e4;
        public static final int dialog_content_title=0x7f0900ad;
        public static final int dialog_delete=0x7f0900ae;
        public static final int dialog_delete_confirm=0x7f0900b0;
        public static final int dialog_title=0x7f0900ac;
        public static final int dianping_logo_title=0x7f0900e7;
        public static final int done_interest=0x7f090068;
        public static final int email_account_invalid_error=0x7f090004;
        public static final int expired_authorize=0x7f090114;
        public static final int external_category_title=0x7f0900ec;
        public static final int external_post_error_tip=0x7f0900eb;
        public static final int external_post_search_button_text=0x7f0900f2;
        public static final int external_post_search_tip=0x7f0900f1;
        public static final int external_post_send_content=0x7f0900fd;
        public static final int external_post_send_content_prefix=0x7f0900ef;
        public static final int external_post_send_edit_text_hint=0x7f0900ee;
        public static final int external_post_send_jz_btn=0x7f0900ed;
        public static final int external_post_send_select_time_tip=0x7f0900f0;
        public static final int feature=0x7f09006f;
        public static final int feature_content_invalid_error=0x7f09000c;
        public static final int find_pwd=0x7f09002d;
        public static final int finish=0x7f09004d;
        public static final int forgot_password_title=0x7f090047;
        public static final int forgot_pwd_account_invalid_error=0x7f090007;
        public static final int forgot_pwd_tip=0x7f090048;
        public static final int frequency_exceeds_the_limit_error=0x7f09000e;
        public static final int gender=0x7f09006d;
        public static final int get_gps_is_error=0x7f090023;
        public static final int get_location_is_error=0x7f090022;
        public static final int girl=0x7f090074;
        public static final int home=0x7f0900b1;
        public static final int home_info_layout=0x7f0900be;
        public static final int home_setting_title=0x7f0900b9;
        public static final int home_summary_title=0x7f0900c2;
        public static final int home_title=0x7f0900b2;
        public static final int home_update_profile_btn=0x7f0900b3;
        public static final int i_want=0x7f09009a;
        public static final int i_want_success_text=0x7f0900a7;
        public static final int idea_detail_tip=0x7f0900aa;
        public static final int idea_detail_title=0x7f09009d;
        public static final int idea_detail_use_count_tip=0x7f0900a8;
        public static final int idea_new_time=0x7f0900a6;
        public static final int idea_pop=0x7f0900a5;
        public static final int idea_recommend=0x7f0900a4;
        public static final int idea_users_content_begin_text=0x7f09009f;
        public static final int idea_users_content_end_text=0x7f0900a0;
        public static final int idea_users_date_tip=0x7f0900ab;
        public static final int idea_users_title=0x7f0900a1;
        public static final int image_delete=0x7f0900af;
        public static final int image_test_des=0x7f090092;
        public static final int interest=0x7f090066;
        public static final int interest_me_title=0x7f0900b5;
        public static final int interest_title=0x7f0900b4;
        public static final int invite_friend=0x7f090064;
        public static final int invite_subject=0x7f090125;
        public static final int invite_text=0x7f090124;
        public static final int invite_title=0x7f090123;
        public static final int join_time_title=0x7f0900c5;
        public static final int loading=0x7f090054;
        public static final int location_secret_title=0x7f09012f;
        public static final int login=0x7f09002b;
        public static final int login_account_is_null_error=0x7f090001;
        public static final int login_btn_text=0x7f09002c;
        public static final int login_defalut_error=0x7f090000;
        public static final int login_input_tip_account=0x7f09002f;
        public static final int login_input_tip_pwd=0x7f090030;
        public static final int login_status_error=0x7f090016;
        public static final int logo_empty_error=0x7f090018;
        public static final int logo_empty_tip=0x7f0900fe;
        public static final int logout=0x7f090050;
        public static final int long_distance=0x7f0900d4;
        public static final int map_location_title=0x7f090131;
        public static final int map_title=0x7f09008f;
        public static final int modify_ok=0x7f090052;
        public static final int modify_post=0x7f0900e2;
        public static final int modify_post_finish_button=0x7f0900f4;
        public static final int modify_post_title=0x7f0900fb;
        public static final int more=0x7f090053;
        public static final int my_post_interest_cnt=0x7f0900df;
        public static final int my_post_title=0x7f0900b6;
        public static final int near=0x7f0900e8;
        public static final int nickname=0x7f09006c;
        public static final int nickname_is_null_error=0x7f090002;
        public static final int nickname_too_long_error=0x7f090003;
        public static final int none_post_content=0x7f0900d6;
        public static final int normal_distance=0x7f0900d3;
        public static final int note=0x7f090078;
        public static final int notification_title=0x7f090126;
        public static final int notification_un_read_message=0x7f090127;
        public static final int notification_week=0x7f090128;
        public static final int ok=0x7f09004f;
        public static final int online_now=0x7f09007f;
        public static final int online_recent=0x7f090081;
        public static final int online_today=0x7f090080;
        public static final int operating=0x7f09004c;
        public static final int other=0x7f090076;
        public static final int phone_secret_title=0x7f09012e;
        public static final int place=0x7f090091;
        public static final int place_tip=0x7f09008e;
        public static final int please_select=0x7f090082;
        public static final int please_wait=0x7f09007c;
        public static final int post_detail_interest_cnt=0x7f0900dd;
        public static final int post_detail_response=0x7f0900da;
        public static final int post_detail_response_done=0x7f0900db;
        public static final int post_detail_right_button_title=0x7f0900e0;
        public static final int post_detail_title=0x7f0900d9;
        public static final int post_interest=0x7f0900d7;
        public static final int post_interest_done=0x7f0900d8;
        public static final int post_interest_success=0x7f0900dc;
        public static final int post_response_user_title=0x7f0900de;
        public static final int post_unsaved_changes=0x7f09012c;
        public static final int preference_answer_check_too_less=0x7f09001c;
        public static final int preference_answer_check_too_more=0x7f09001d;
        public static final int preference_answer_invalid_error=0x7f09001a;
        public static final int preference_answer_is_null=0x7f09001b;
        public static final int preference_description_invalid_error=0x7f090019;
        public static final int preference_description_title=0x7f0900c6;
        public static final int preference_title=0x7f09012a;
        public static final int private_letter=0x7f090065;
        public static final int profession=0x7f090071;
        public static final int profession_is_null_error=0x7f09000b;
        public static final int profession_name_is_null_error=0x7f09000f;
        public static final int profession_name_too_long_error=0x7f090010;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f090027;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f090029;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f090028;
        public static final int pull_to_refresh_pull_label=0x7f090024;
        public static final int pull_to_refresh_refreshing_label=0x7f090026;
        public static final int pull_to_refresh_release_label=0x7f090025;
        public static final int pwd_length_invalid_error=0x7f090005;
        public static final int qq_bind_title=0x7f090039;
        public static final int qq_login_title=0x7f090036;
        public static final int qq_title=0x7f090033;
        public static final int rating=0x7f0900e9;
        public static final int reg_input_tip_account=0x7f09003e;
        public static final int reg_input_tip_nickname=0x7f09003f;
        public static final int reg_input_tip_pwd=0x7f090040;
        public static final int reg_input_tip_rep_pwd=0x7f090041;
        public static final int register=0x7f09003d;
        public static final int register_btn_text=0x7f09003b;
        public static final int report_user=0x7f090088;
        public static final int report_user_success=0x7f0900d1;
        public static final int rescue_user_title=0x7f0900fc;
        public static final int save=0x7f09007b;
        public static final int save_success=0x7f090077;
        public static final int select_by_album=0x7f090060;
        public static final int select_by_camera=0x7f090061;
        public static final int select_city=0x7f090075;
        public static final int select_external_category_tip=0x7f0900e5;
        public static final int select_gender=0x7f09007e;
        public static final int select_pic=0x7f09005f;
        public static final int select_pic_error=0x7f090017;
        public static final int select_sort_title=0x7f0900ea;
        public static final int send=0x7f09005e;
        public static final int send_about_btn=0x7f0900cf;
        public static final int send_commont_content_invalid_error=0x7f090021;
        public static final int send_commont_content_is_null_error=0x7f090020;
        public static final int send_commont_ok=0x7f09008d;
        public static final int send_data_content_invalid_error=0x7f09001f;
        public static final int send_data_content_is_null_error=0x7f09001e;
        public static final int send_external_post_content_length_invalid_error=0x7f090014;
        public static final int send_jz_title=0x7f0900e6;
        public static final int send_message_length_invalid_error=0x7f09000d;
        public static final int send_ok=0x7f090051;
        public static final int send_ok_tip=0x7f09008c;
        public static final int send_post_category_is_null_error=0x7f090012;
        public static final int send_post_content_hint=0x7f0900f8;
        public static final int send_post_content_length_invalid_error=0x7f090013;
        public static final int send_post_content_tip=0x7f0900f9;
        public static final int send_post_finish_button=0x7f0900f3;
        public static final int send_post_place_length_invalid_error=0x7f090011;
        public static final int send_post_place_title=0x7f0900f7;
        public static final int send_post_select_category_title=0x7f0900f6;
        public static final int send_post_title=0x7f0900fa;
        public static final int sending=0x7f090055;
        public static final int setting_authorize_expired=0x7f090108;
        public static final int setting_authorize_has_bind=0x7f09010a;
        public static final int setting_authorize_unbind=0x7f090109;
        public static final int setting_black_list_title=0x7f09010f;
        public static final int setting_cell_authorize=0x7f090107;
        public static final int setting_cell_clear_cache=0x7f090103;
        public static final int setting_cell_feedback=0x7f090105;
        public static final int setting_cell_logout=0x7f090102;
        public static final int setting_cell_profile=0x7f09010b;
        public static final int setting_cell_protocal=0x7f090106;
        public static final int setting_cell_version=0x7f090104;
        public static final int setting_feature_tip=0x7f0900bc;
        public static final int setting_feature_title_tip=0x7f0900bd;
        public static final int setting_nickname_tip=0x7f0900ba;
        public static final int setting_preference_title=0x7f090129;
        public static final int setting_privacy_title=0x7f09010e;
        public static final int setting_profession_tip=0x7f0900bb;
        public static final int setting_profile_list_title=0x7f09010c;
        public static final int setting_profile_title=0x7f09010d;
        public static final int setting_title=0x7f090101;
        public static final int share=0x7f09009e;
        public static final int share_idea_place=0x7f09011f;
        public static final int share_title=0x7f09011d;
        public static final int share_to_email_idea_subject=0x7f090120;
        public static final int share_to_email_idea_text=0x7f090121;
        public static final int share_to_mms_idea_text=0x7f090122;
        public static final int share_to_tp_idea_text=0x7f09011e;
        public static final int shield_user_confirm=0x7f090089;
        public static final int short_distance=0x7f0900d5;
        public static final int sina_bind_title=0x7f090037;
        public static final int sina_login_title=0x7f090034;
        public static final int sina_title=0x7f090031;
        public static final int social_network_title=0x7f0900c3;
        public static final int spread_app_cancel=0x7f090084;
        public static final int spread_app_message=0x7f090085;
        public static final int spread_app_ok=0x7f090083;
        public static final int spread_app_title=0x7f090086;
        public static final int success=0x7f090056;
        public static final int system_internet_erorr=0x7f090015;
        public static final int tabitem_chuquwan=0x7f090043;
        public static final int tabitem_home=0x7f090045;
        public static final int tabitem_message=0x7f090044;
        public static final int tabitem_setting=0x7f090046;
        public static final int tabitem_zhaoban=0x7f090042;
        public static final int time=0x7f090090;
        public static final int tip_cache_clearing=0x7f090096;
        public static final int tip_clear_cache_confirm=0x7f090098;
        public static final int tip_find_pwding=0x7f090099;
        public static final int tip_login=0x7f09003c;
        public static final int tip_loging=0x7f090093;
        public static final int tip_logout_confirm=0x7f090097;
        public static final int tip_logouting=0x7f090095;
        public static final int tip_reg=0x7f09002e;
        public static final int tip_reging=0x7f090094;
        public static final int tp_home_title=0x7f0900c7;
        public static final int un_interest=0x7f090067;
        public static final int un_interest_confirm=0x7f0900bf;
        public static final int unsaved_changes=0x7f09012d;
        public static final int update_preference_description_tip=0x7f09012b;
        public static final int upload_logo=0x7f09006b;
        public static final int use_count=0x7f09009c;
        public static final int user_address_is_null_error=0x7f09000a;
        public static final int user_birth_day_is_null_error=0x7f090009;
        public static final int user_gender_is_null_error=0x7f090008;
        public static final int user_guide_title=0x7f0900ff;
        public static final int user_home_post_count=0x7f0900b8;
        public static final int user_home_right_button_title=0x7f0900c9;
        public static final int user_home_title=0x7f0900b7;
        public static final int user_phone_title=0x7f0900c1;
        public static final int user_place_title=0x7f0900c8;
        public static final int user_post_title=0x7f0900c0;
        public static final int user_posts_title=0x7f0900d0;
        public static final int verified=0x7f090069;
        public static final int verifying=0x7f09006a;
        public static final int want_done=0x7f09009b;
        public static final int webview_title=0x7f09003a;
        public static final int yesterday=0x7f09005c;
        public static final int yuan=0x7f09007d;
    }
    public static final class style {
        public static final int UITableView=0x7f0b0000;
        public static final int content_page_h_small_text=0x7f0b0008;
        public static final int content_page_large_count_text=0x7f0b000a;
        public static final int content_page_large_text=0x7f0b0007;
        public static final int content_page_v_small_text=0x7f0b0009;
        public static final int dialog=0x7f0b000b;
        public static final int list_container=0x7f0b0001;
        public static final int list_item_bottom=0x7f0b0004;
        public static final int list_item_chevron=0x7f0b0006;
        public static final int list_item_middle=0x7f0b0003;
        public static final int list_item_single=0x7f0b0005;
        public static final int list_item_top=0x7f0b0002;
        public static final int uploadImageDialog=0x7f0b000c;
    }
    public static final class styleable {
        /** Attributes that can be used with a CirclePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_background com.elberix.android:android_background}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_orientation com.elberix.android:android_orientation}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_centered com.elberix.android:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_fillColor com.elberix.android:fillColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_pageColor com.elberix.android:pageColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_radius com.elberix.android:radius}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_snap com.elberix.android:snap}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeColor com.elberix.android:strokeColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeWidth com.elberix.android:strokeWidth}</code></td><td></td></tr>
           </table>
           @see #CirclePageIndicator_android_background
           @see #CirclePageIndicator_android_orientation
           @see #CirclePageIndicator_centered
           @see #CirclePageIndicator_fillColor
           @see #CirclePageIndicator_pageColor
           @see #CirclePageIndicator_radius
           @see #CirclePageIndicator_snap
           @see #CirclePageIndicator_strokeColor
           @see #CirclePageIndicator_strokeWidth
         */
        public static final int[] CirclePageIndicator={
            0x010100c4, 0x010100d4, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012
        };
        /**
          <p>This symbol is the offset where the
{@link android.R.attr#background}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name android:background
        */
        public static final int CirclePageIndicator_android_background=1;
        /**
          <p>This symbol is the offset where the
{@link android.R.attr#orientation}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name android:orientation
        */
        public static final int CirclePageIndicator_android_orientation=0;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#centered}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:centered
        */
        public static final int CirclePageIndicator_centered=2;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#fillColor}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:fillColor
        */
        public static final int CirclePageIndicator_fillColor=4;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#pageColor}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:pageColor
        */
        public static final int CirclePageIndicator_pageColor=5;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#radius}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:radius
        */
        public static final int CirclePageIndicator_radius=6;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#snap}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:snap
        */
        public static final int CirclePageIndicator_snap=7;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#strokeColor}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:strokeColor
        */
        public static final int CirclePageIndicator_strokeColor=8;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#strokeWidth}
attribute's value can be found in the
{@link #CirclePageIndicator} array.
          @attr name com.elberix.android:strokeWidth
        */
        public static final int CirclePageIndicator_strokeWidth=3;
        /** Attrs for pull-to-refresh android library
         */
        public static final int[] PullToRefresh={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrAdapterViewBackground}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrAdapterViewBackground
        */
        public static final int PullToRefresh_ptrAdapterViewBackground=0;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrDrawable}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrDrawable
        */
        public static final int PullToRefresh_ptrDrawable=6;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrHeaderBackground}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrHeaderBackground
        */
        public static final int PullToRefresh_ptrHeaderBackground=1;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrHeaderSubTextColor}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrHeaderSubTextColor
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrHeaderTextColor}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrHeaderTextColor
        */
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrMode}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrMode
        */
        public static final int PullToRefresh_ptrMode=4;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrOverScroll}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrOverScroll
        */
        public static final int PullToRefresh_ptrOverScroll=7;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#ptrShowIndicator}
attribute's value can be found in the
{@link #PullToRefresh} array.
          @attr name com.elberix.android:ptrShowIndicator
        */
        public static final int PullToRefresh_ptrShowIndicator=5;
        /** Attrs for a UIButton. 
         */
        public static final int[] UIButton={
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#image}
attribute's value can be found in the
{@link #UIButton} array.
          @attr name com.elberix.android:image
        */
        public static final int UIButton_image=2;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#subtitle}
attribute's value can be found in the
{@link #UIButton} array.
          @attr name com.elberix.android:subtitle
        */
        public static final int UIButton_subtitle=1;
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#title}
attribute's value can be found in the
{@link #UIButton} array.
          @attr name com.elberix.android:title
        */
        public static final int UIButton_title=0;
        /** Attributes that can be used with a ViewPagerIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.elberix.android:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
           </table>
           @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator={
            0x7f01000b
        };
        /**
          <p>This symbol is the offset where the
{@link com.elberix.android.R.attr#vpiCirclePageIndicatorStyle}
attribute's value can be found in the
{@link #ViewPagerIndicator} array.
          @attr name com.elberix.android:vpiCirclePageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;
    }
}
