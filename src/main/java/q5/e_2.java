package q5;

/**
 * A concatenation R8 outlined from the app's log messages into this class.
 */
public final class e_2 {

    public static String d(String first, String second) {
        return first + second;
    }
}
