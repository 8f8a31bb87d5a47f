package com.jalvolix.businesscardmaker;

/**
 * Layout resource IDs passed to setContentView or to inflation. They share the 0x7f package prefix
 * but use a different type byte than R$id, so an ID never equals a layout constant.
 */
public final class R$layout {
    public static final int mbridge_bt_container = 2131558526;
    public static final int mbridge_cm_alertview = 2131558527;
    public static final int mbridge_cm_feedbackview = 2131558528;
    public static final int mbridge_cm_loading_layout = 2131558529;
    public static final int mbridge_interstitial_activity = 2131558530;
    public static final int mbridge_more_offer_activity = 2131558531;
    public static final int mbridge_nativex_fullbasescreen = 2131558532;
    public static final int mbridge_nativex_fullscreen_top = 2131558533;
    public static final int mbridge_nativex_mbmediaview = 2131558534;
    public static final int mbridge_nativex_playerview = 2131558535;
    public static final int mbridge_order_layout_item = 2131558536;
    public static final int mbridge_order_layout_list_landscape = 2131558537;
    public static final int mbridge_order_layout_list_portrait = 2131558538;
    public static final int mbridge_playercommon_player_view = 2131558539;
    public static final int mbridge_reward_activity_video_templete = 2131558540;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558541;
    public static final int mbridge_reward_clickable_cta = 2131558542;
    public static final int mbridge_reward_end_card_layout_landscape = 2131558543;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558544;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558545;
    public static final int mbridge_reward_endcard_h5 = 2131558546;
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558547;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558548;
    public static final int mbridge_reward_endcard_native_hor = 2131558549;
    public static final int mbridge_reward_endcard_native_land = 2131558550;
    public static final int mbridge_reward_endcard_vast = 2131558551;
    public static final int mbridge_reward_layer_floor = 2131558552;
    /**
     * The numeric suffixes 302, 802 and 904 are part of the resource names as they stand. They are
     * not values that the code reads.
     */
    public static final int mbridge_reward_layer_floor_302 = 2131558553;
    public static final int mbridge_reward_layer_floor_802 = 2131558554;
    public static final int mbridge_reward_layer_floor_904 = 2131558555;
    public static final int mbridge_reward_layer_floor_bottom = 2131558556;
    public static final int mbridge_reward_more_offer_view = 2131558557;
    public static final int mbridge_reward_videoend_cover = 2131558558;
    public static final int mbridge_reward_videoview_item = 2131558559;
    public static final int mbridge_reward_view_tag_item = 2131558560;
    public static final int mbridge_same_choice_one_layout_landscape = 2131558561;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558562;
}
