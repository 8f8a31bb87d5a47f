package com.jalvolix.businesscardmaker;

/**
 * No XML resources are declared, so the class has no constants.
 */
public final class R$xml {
}
