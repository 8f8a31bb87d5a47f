package com.jalvolix.businesscardmaker;

/**
 * No mipmap resources are declared, so the class has no constants.
 */
public final class R$mipmap {
}
