package textfield;

import com.google.android.material.textfield.TextInputLayout;

/** Stands in for Material's package-private ClearTextEndIconDelegate: the layout whose text the end icon clears. */
public final class ClearTextEndIconDelegate {
    public TextInputLayout textInputLayout;
}
