package a0;

/**
 * The string concatenation R8 outlined from the app's string templates.
 */
public final class Strings {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
