package animation.compat;

import legacygroups.LegacyGroup;

/**
 * Deprecated subclass of LegacyGroup that declares no members of its own.
 */
@Deprecated
public final class LegacyTransformAlias2 extends LegacyGroup {
}
