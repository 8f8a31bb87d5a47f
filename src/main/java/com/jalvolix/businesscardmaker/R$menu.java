package com.jalvolix.businesscardmaker;

/**
 * No menu resources are declared, so the class has no constants.
 */
public final class R$menu {
}
