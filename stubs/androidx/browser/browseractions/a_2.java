// Stands in for a shrinker-made string helper: joins three strings in order.
package androidx.browser.browseractions;

public final class a_2 {
    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
