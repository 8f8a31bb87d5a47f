package com.jalvolix.businesscardmaker;

/**
 * No integer resources are declared, so the class has no constants.
 */
public final class R$integer {
}
