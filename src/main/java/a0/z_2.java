package a0;

/**
 * Concatenations R8 outlined from the app's code into this class.
 */
public final class z_2 {

    public static String o(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
