package com.jalvolix.businesscardmaker;

/**
 * Style and theme IDs, meant for activity themes or setTheme. They are consecutive, so they are
 * tied to the order in which the styles are declared.
 */
public final class R$style {
    public static final int mbridge_common_activity_style = 2131952833;
    public static final int mbridge_reward_theme = 2131952834;
    public static final int mbridge_transparent_common_activity_style = 2131952835;
    public static final int mbridge_transparent_theme = 2131952836;
}
