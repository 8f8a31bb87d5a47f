package com.jalvolix.businesscardmaker;

/**
 * Animation resource IDs. Type byte 0x01 sits in bits 16 to 23 of each ID.
 */
public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f01001d;
    public static final int mbridge_reward_activity_stay = 0x7f01001e;
}
