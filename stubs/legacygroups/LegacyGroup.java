// Stands in for a deprecated material transformation layout base (no members used).
package legacygroups;

public class LegacyGroup {
}
