// Stands in for a deprecated material transformation view base (no members used).
package legacyviews;

public class LegacyView {
}
