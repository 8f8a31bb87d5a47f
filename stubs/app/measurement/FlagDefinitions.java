// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a holder of the flag registry; reading it loads the flags.
package app.measurement;

import java.util.List;

public final class FlagDefinitions {
    public static final List<ConstantsHolder.Flag> all = ConstantsHolder.ALL_FLAGS;
}
