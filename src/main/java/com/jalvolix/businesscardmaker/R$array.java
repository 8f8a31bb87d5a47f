package com.jalvolix.businesscardmaker;

/**
 * Declares no IDs, so no array resource is reachable through this class.
 */
public final class R$array {
}
