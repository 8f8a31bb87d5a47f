package com.jalvolix.businesscardmaker;

/**
 * Declares no IDs, so no font resource is reachable through this class.
 */
public final class R$font {
}
