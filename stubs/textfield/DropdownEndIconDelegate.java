package textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/** Stands in for Material's package-private DropdownMenuEndIconDelegate: the end icon shows or hides the dropdown. */
public final class DropdownEndIconDelegate {
    public TextInputLayout textInputLayout;

    public static void toggleDropdown(DropdownEndIconDelegate delegate, AutoCompleteTextView editText) {
        if (editText == null) {
            return;
        }
        // Chooses by isPopupShowing alone, whereas Material also flips the end icon's checked
        // state and skips a toggle right after a dismissal.
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
