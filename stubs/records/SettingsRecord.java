package records;

import java.util.ArrayList;

/**
 * Stands in for Measurement's AppMetadata (Firebase Analytics, not served): the app's settings
 * as MultiCreator type 13 reads them, kept in constructor order.
 */
public final class SettingsRecord {
    public final Object[] values;

    public SettingsRecord(String s1, String s2, String s3, String s4, long l5, long l6, String s7, boolean b8, boolean b9,
            long l10, String s11, long l12, long l13, int i14, boolean b15, boolean b16, String s17, Boolean b18, long l19,
            ArrayList<String> list20, String s21, String s22, String s23, String s24, boolean b25, long l26) {
        this.values = new Object[]{s1, s2, s3, s4, l5, l6, s7, b8, b9, l10, s11, l12, l13, i14, b15, b16, s17, b18, l19,
                list20, s21, s22, s23, s24, b25, l26};
    }
}
