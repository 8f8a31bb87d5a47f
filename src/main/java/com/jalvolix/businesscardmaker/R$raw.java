package com.jalvolix.businesscardmaker;

/**
 * No raw resources are declared, so the class has no constants.
 */
public final class R$raw {
}
