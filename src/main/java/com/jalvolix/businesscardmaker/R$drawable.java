package com.jalvolix.businesscardmaker;

/**
 * Drawable resource IDs: package 0x7f, type byte 0x08, entry index in the low 16 bits. Entries are
 * numbered in alphabetical name order, so adding or removing any drawable can shift every later
 * ID. These are compile-time constants that other classes inline, so code compiled against them
 * keeps the old values until it is rebuilt. Resolve each one with Resources.getDrawable or
 * ContextCompat.getDrawable. Passing it where a bitmap or color is expected gives a wrong result.
 */
public final class R$drawable {
    public static final int mbridge_banner_close = 0x7f080178;
    public static final int mbridge_bottom_media_control = 0x7f080179;
    public static final int mbridge_cm_alertview_bg = 0x7f08017a;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f08017b;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f08017c;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f08017d;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f08017e;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08017f;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080180;
    /**
     * Alphabetical order places the base name before its _disabled, _nor and _selected variants.
     * Here that gives 0x181 then 0x182, 0x183, 0x184. The same pattern holds for exits, forward
     * and refresh below.
     */
    public static final int mbridge_cm_backward = 0x7f080181;
    public static final int mbridge_cm_backward_disabled = 0x7f080182;
    public static final int mbridge_cm_backward_nor = 0x7f080183;
    public static final int mbridge_cm_backward_selected = 0x7f080184;
    public static final int mbridge_cm_btn_shake = 0x7f080185;
    public static final int mbridge_cm_circle_50black = 0x7f080186;
    public static final int mbridge_cm_end_animation = 0x7f080187;
    public static final int mbridge_cm_exits = 0x7f080188;
    public static final int mbridge_cm_exits_nor = 0x7f080189;
    public static final int mbridge_cm_exits_selected = 0x7f08018a;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f08018b;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f08018c;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08018d;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08018e;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08018f;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080190;
    public static final int mbridge_cm_forward = 0x7f080191;
    public static final int mbridge_cm_forward_disabled = 0x7f080192;
    public static final int mbridge_cm_forward_nor = 0x7f080193;
    public static final int mbridge_cm_forward_selected = 0x7f080194;
    public static final int mbridge_cm_head = 0x7f080195;
    public static final int mbridge_cm_highlight = 0x7f080196;
    public static final int mbridge_cm_progress = 0x7f080197;
    public static final int mbridge_cm_progress_drawable = 0x7f080198;
    public static final int mbridge_cm_progress_icon = 0x7f080199;
    public static final int mbridge_cm_refresh = 0x7f08019a;
    public static final int mbridge_cm_refresh_nor = 0x7f08019b;
    public static final int mbridge_cm_refresh_selected = 0x7f08019c;
    public static final int mbridge_cm_tail = 0x7f08019d;
    public static final int mbridge_demo_star_nor = 0x7f08019e;
    public static final int mbridge_demo_star_sel = 0x7f08019f;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0801a0;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0801a1;
    public static final int mbridge_finger_media_control = 0x7f0801a2;
    public static final int mbridge_icon_click_circle = 0x7f0801a3;
    public static final int mbridge_icon_click_hand = 0x7f0801a4;
    public static final int mbridge_icon_play_bg = 0x7f0801a5;
    public static final int mbridge_interstitial_close = 0x7f0801a6;
    public static final int mbridge_interstitial_over = 0x7f0801a7;
    public static final int mbridge_native_bg_loading_camera = 0x7f0801a8;
    public static final int mbridge_nativex_close = 0x7f0801a9;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0801aa;
    public static final int mbridge_nativex_cta_land_pre = 0x7f0801ab;
    public static final int mbridge_nativex_cta_por_nor = 0x7f0801ac;
    public static final int mbridge_nativex_cta_por_pre = 0x7f0801ad;
    public static final int mbridge_nativex_full_land_close = 0x7f0801ae;
    public static final int mbridge_nativex_full_protial_close = 0x7f0801af;
    public static final int mbridge_nativex_fullview_background = 0x7f0801b0;
    public static final int mbridge_nativex_pause = 0x7f0801b1;
    public static final int mbridge_nativex_play = 0x7f0801b2;
    public static final int mbridge_nativex_play_bg = 0x7f0801b3;
    public static final int mbridge_nativex_play_progress = 0x7f0801b4;
    /**
     * Eight frames from sound1 to sound8 hold consecutive IDs 0x1b5 through 0x1bc. That run lasts
     * only while nothing sorts between them. Computing frame n as sound1 + (n − 1), for example
     * 0x1b5 + 7 = 0x1bc for sound8, breaks as soon as a name is inserted. Reference each frame
     * field directly.
     */
    public static final int mbridge_nativex_sound1 = 0x7f0801b5;
    public static final int mbridge_nativex_sound2 = 0x7f0801b6;
    public static final int mbridge_nativex_sound3 = 0x7f0801b7;
    public static final int mbridge_nativex_sound4 = 0x7f0801b8;
    public static final int mbridge_nativex_sound5 = 0x7f0801b9;
    public static final int mbridge_nativex_sound6 = 0x7f0801ba;
    public static final int mbridge_nativex_sound7 = 0x7f0801bb;
    public static final int mbridge_nativex_sound8 = 0x7f0801bc;
    public static final int mbridge_nativex_sound_animation = 0x7f0801bd;
    public static final int mbridge_nativex_sound_bg = 0x7f0801be;
    public static final int mbridge_nativex_sound_close = 0x7f0801bf;
    public static final int mbridge_nativex_sound_open = 0x7f0801c0;
    public static final int mbridge_order_layout_list_bg = 0x7f0801c1;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0801c2;
    public static final int mbridge_reward_close = 0x7f0801c3;
    public static final int mbridge_reward_close_ec = 0x7f0801c4;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f0801c5;
    public static final int mbridge_reward_end_land_shape = 0x7f0801c6;
    public static final int mbridge_reward_end_pager_logo = 0x7f0801c7;
    public static final int mbridge_reward_end_shape_oval = 0x7f0801c8;
    /**
     * Only two flag drawables exist, cn and en, at 0x1c9 and 0x1ca. A flag name built from any
     * other code has no matching field.
     */
    public static final int mbridge_reward_flag_cn = 0x7f0801c9;
    public static final int mbridge_reward_flag_en = 0x7f0801ca;
    public static final int mbridge_reward_more_offer_default_bg = 0x7f0801cb;
    public static final int mbridge_reward_notice = 0x7f0801cc;
    public static final int mbridge_reward_popview_close = 0x7f0801cd;
    public static final int mbridge_reward_shape_choice = 0x7f0801ce;
    public static final int mbridge_reward_shape_choice_rl = 0x7f0801cf;
    public static final int mbridge_reward_shape_end_pager = 0x7f0801d0;
    public static final int mbridge_reward_shape_mf_selector = 0x7f0801d1;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f0801d2;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0801d3;
    public static final int mbridge_reward_shape_order = 0x7f0801d4;
    public static final int mbridge_reward_shape_order_history = 0x7f0801d5;
    public static final int mbridge_reward_shape_progress = 0x7f0801d6;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0801d7;
    public static final int mbridge_reward_sound_close = 0x7f0801d8;
    public static final int mbridge_reward_sound_open = 0x7f0801d9;
    /**
     * Title images come in _land and _por pairs per language: arabia, en, france, germany, japan,
     * korea and russian. That is fourteen IDs, 0x1da through 0x1e7. Within each pair, _land sorts
     * before _por, so the landscape ID is always the lower one.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f0801da;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f0801db;
    public static final int mbridge_reward_two_title_en_land = 0x7f0801dc;
    public static final int mbridge_reward_two_title_en_por = 0x7f0801dd;
    public static final int mbridge_reward_two_title_france_land = 0x7f0801de;
    public static final int mbridge_reward_two_title_france_por = 0x7f0801df;
    public static final int mbridge_reward_two_title_germany_land = 0x7f0801e0;
    public static final int mbridge_reward_two_title_germany_por = 0x7f0801e1;
    public static final int mbridge_reward_two_title_japan_land = 0x7f0801e2;
    public static final int mbridge_reward_two_title_japan_por = 0x7f0801e3;
    public static final int mbridge_reward_two_title_korea_land = 0x7f0801e4;
    public static final int mbridge_reward_two_title_korea_por = 0x7f0801e5;
    public static final int mbridge_reward_two_title_russian_land = 0x7f0801e6;
    public static final int mbridge_reward_two_title_russian_por = 0x7f0801e7;
    /**
     * zh and zh_trad carry no _land or _por suffix. A name built as language plus orientation has
     * no field for these two, and the plain name must be used instead.
     */
    public static final int mbridge_reward_two_title_zh = 0x7f0801e8;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f0801e9;
    public static final int mbridge_reward_user = 0x7f0801ea;
    public static final int mbridge_reward_vast_end_close = 0x7f0801eb;
    public static final int mbridge_reward_vast_end_ok = 0x7f0801ec;
    public static final int mbridge_reward_video_icon = 0x7f0801ed;
    public static final int mbridge_reward_video_progress_bg = 0x7f0801ee;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f0801ef;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f0801f0;
    public static final int mbridge_shape_btn = 0x7f0801f1;
    public static final int mbridge_shape_line = 0x7f0801f2;
    public static final int mbridge_shape_splash_corners_14 = 0x7f0801f3;
    public static final int mbridge_slide_hand = 0x7f0801f4;
    public static final int mbridge_slide_rightarrow = 0x7f0801f5;
    public static final int mbridge_splash_adchoice = 0x7f0801f6;
    public static final int mbridge_splash_button_bg_gray = 0x7f0801f7;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f0801f8;
    public static final int mbridge_splash_button_bg_green = 0x7f0801f9;
    public static final int mbridge_splash_close_bg = 0x7f0801fa;
    public static final int mbridge_splash_notice = 0x7f0801fb;
    public static final int mbridge_video_common_full_star = 0x7f0801fc;
    public static final int mbridge_video_common_full_while_star = 0x7f0801fd;
    /**
     * This is the last drawable entry. 0x1fe − 0x178 + 1 = 135 drawable IDs in this class.
     */
    public static final int mbridge_video_common_half_star = 0x7f0801fe;
}
