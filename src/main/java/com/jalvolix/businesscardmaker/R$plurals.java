package com.jalvolix.businesscardmaker;

/**
 * No plurals resources are declared, so the class has no constants.
 */
public final class R$plurals {
}
