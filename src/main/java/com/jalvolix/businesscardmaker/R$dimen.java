package com.jalvolix.businesscardmaker;

/**
 * Dimension IDs, type byte 0x07, with eleven entries from 0x217 to 0x221. Each is an ID, not a
 * size. Get the value through Resources.getDimension or getDimensionPixelSize.
 */
public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f070217;
    public static final int mbridge_video_common_alertview_button_height = 0x7f070218;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f070219;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f07021a;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f07021b;
    public static final int mbridge_video_common_alertview_button_width = 0x7f07021c;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f07021d;
    public static final int mbridge_video_common_alertview_content_size = 0x7f07021e;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f07021f;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070220;
    public static final int mbridge_video_common_alertview_title_size = 0x7f070221;
}
