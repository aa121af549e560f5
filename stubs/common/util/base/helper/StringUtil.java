// Stand-in for the string/token helper of the device-identity SDK: blank checks, and the hand-over
// of a token to the check service.
package common.util.base.helper;

public final class StringUtil {
    private static volatile String pendingToken;

    private StringUtil() {}

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** Hands the token to the check service's next call. */
    public static void processToken(String token) {
        pendingToken = token;
    }

    /** The token handed over last; cleared once taken. */
    public static synchronized String takeToken() {
        String token = pendingToken;
        pendingToken = null;
        return token;
    }
}
