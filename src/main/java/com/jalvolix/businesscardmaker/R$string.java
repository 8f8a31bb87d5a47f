package com.jalvolix.businesscardmaker;

/**
 * String resource IDs. getString resolves each one at run time to the text for the current locale,
 * so a constant holds the key and never the text itself.
 */
public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 2131886365;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886366;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886367;
    /**
     * The spelling "balck" is part of the resource name. Code must use it exactly as written here
     * to match the declared string.
     */
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886368;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886369;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886370;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886371;
    public static final int mbridge_cm_feedback_dialog_title = 2131886372;
    public static final int mbridge_reward_appdesc = 2131886373;
    public static final int mbridge_reward_apptitle = 2131886374;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886375;
    public static final int mbridge_reward_endcard_ad = 2131886376;
    public static final int mbridge_reward_endcard_vast_notice = 2131886377;
    public static final int mbridge_reward_heat_count_unit = 2131886378;
    public static final int mbridge_reward_install = 2131886379;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886380;
    public static final int mbridge_reward_video_view_reward_time_left = 2131886381;
    public static final int mbridge_reward_viewed_text_str = 2131886382;
}
