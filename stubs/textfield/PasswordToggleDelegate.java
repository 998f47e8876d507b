package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stands in for Material's package-private PasswordToggleEndIconDelegate: the end icon masks or shows the password. */
public final class PasswordToggleDelegate {
    public TextInputLayout textInputLayout;

    public static boolean hasPasswordTransformation(PasswordToggleDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
