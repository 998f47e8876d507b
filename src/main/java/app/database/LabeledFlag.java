/*
 * Pairs a label with a boolean. The constructor's argument order fixes the mode, and toString
 * depends on that mode. Example: new LabeledFlag("x", true) prints {x}true, while new
 * LabeledFlag(true, "x") uses Object's default text.
 */
package app.database;

public final class LabeledFlag {
    public final int mode;  // 1 = "{label}flag" text, otherwise Object's toString
    public final boolean flag;
    public final String label;

    public LabeledFlag(String label, boolean flag) {
        this.mode = 1;
        this.label = label;
        this.flag = flag;
    }

    public LabeledFlag(boolean flag, String label) {
        this.mode = 0;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                String label = this.label;
                // The extra 7 characters leave room for the two braces plus "false". A null label
                // prints as null inside the braces.
                StringBuilder sb = new StringBuilder(String.valueOf(label).length() + 7);
                sb.append("{");
                sb.append(label);
                sb.append("}");
                sb.append(this.flag);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
