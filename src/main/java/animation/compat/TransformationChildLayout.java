/*
 * Deprecated, empty final subclass of LegacyGroup that adds no members.
 */
package animation.compat;

import legacygroups.LegacyGroup;

@Deprecated
public final class TransformationChildLayout extends LegacyGroup {
}
