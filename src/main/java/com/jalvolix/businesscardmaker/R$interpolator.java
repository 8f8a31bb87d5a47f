package com.jalvolix.businesscardmaker;

/**
 * No interpolator resources are declared, so the class has no constants.
 */
public final class R$interpolator {
}
