package com.jalvolix.businesscardmaker;

/**
 * Declares no IDs, so no boolean resource is reachable through this class.
 */
public final class R$bool {
}
