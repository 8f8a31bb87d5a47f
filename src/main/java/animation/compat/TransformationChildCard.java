/*
 * Deprecated, empty final subclass of LegacyView that adds no members.
 */
package animation.compat;

import legacyviews.LegacyView;

@Deprecated
public final class TransformationChildCard extends LegacyView {
}
