package com.jalvolix.businesscardmaker;

/**
 * No styleable attributes are declared, so the class has no constants.
 */
public final class R$styleable {
}
