package com.jalvolix.businesscardmaker;

/**
 * Declares no IDs, so no animator resource is reachable through this class.
 */
public final class R$animator {
}
