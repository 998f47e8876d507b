/*
 * Serves as one click listener for several unrelated widgets, choosing its action from an integer
 * type fixed at construction and the target object stored with it. Types 0 to 7 each cast the
 * target to one expected class; any other type, including the 8 used by the SlidingTabLayout
 * constructor, treats it as a SlidingTabLayout. A target and type that do not match make the cast
 * fail with a ClassCastException when a click arrives.
 */
package app.delegate;

import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.google.android.material.datepicker.MaterialCalendarSelector;
import com.talvavan.fantasyrugby.widget.SlidingTabLayout;

import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.internal.NavigationMenuItemView;
import navigation.NavigationMenuPresenter;
import textfield.ClearTextEndIconDelegate;
import textfield.DropdownEndIconDelegate;
import textfield.PasswordToggleDelegate;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    // Selects which kind of target this listener handles
    public int type;

    public ClickDispatcher(SlidingTabLayout slidingTabLayout) {
        // Type 8 has no case of its own and falls to the default tab-selection branch.
        this(slidingTabLayout, 8);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Message message;
        int index = 0;
        PasswordTransformationMethod passwordTransformationMethod = null;
        Message messageCopy = null;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                MessageButtonHolder messageButtonHolder = (MessageButtonHolder) obj;
                if (view == messageButtonHolder.positiveButton && (message = messageButtonHolder.positiveButtonMessage) != null) {
                    // The stored message is copied because a Message can be sent only once; the
                    // copy is sent and the original stays reusable for later clicks.
                    messageCopy = Message.obtain(message);
                }
                if (messageCopy != null) {
                    messageCopy.sendToTarget();
                }
                // Whatever the button, the handler then receives message code 1 with the dialog as
                // its object.
                messageButtonHolder.handler.obtainMessage(1, messageButtonHolder.dialog).sendToTarget();
                return;
            case 1:
                ((Toolbar) obj).collapseActionView();
                return;
            case 2:
                ((Preference) obj).performClick();
                return;
            case 3:
                MaterialCalendarSelector picker = (MaterialCalendarSelector) obj;
                int selectorMode = picker.selector;
                // Toggles between the years and the days; any other mode is left unchanged.
                if (selectorMode == MaterialCalendarSelector.YEAR) {
                    picker.setSelector(MaterialCalendarSelector.DAY);
                    return;
                } else {
                    if (selectorMode == MaterialCalendarSelector.DAY) {
                        picker.setSelector(MaterialCalendarSelector.YEAR);
                        return;
                    }
                    return;
                }
            case 4:
                MenuItemImpl itemData = ((NavigationMenuItemView) view).getItemData();
                NavigationMenuPresenter navigationMenuPresenter = (NavigationMenuPresenter) obj;
                // performItemAction returns false when nothing handled the item; in that case the
                // item is marked checked. Flags are 0.
                if (!navigationMenuPresenter.menu.performItemAction(itemData, navigationMenuPresenter.menuPresenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
            case 5:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                // The edit text is read without a null check; only its Editable is checked.
                Editable text = clearTextEndIconDelegate.textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                // Refreshes the end icon's drawable state after the text has changed.
                clearTextEndIconDelegate.textInputLayout.refreshEndIconDrawableState();
                return;
            case 6:
                // The edit text is cast to AutoCompleteTextView, so this type expects a dropdown
                // field.
                DropdownEndIconDelegate.toggleDropdown((DropdownEndIconDelegate) obj, (AutoCompleteTextView) ((DropdownEndIconDelegate) obj).textInputLayout.getEditText());
                return;
            case 7:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                EditText editText = passwordToggleDelegate.textInputLayout.getEditText();
                if (editText != null) {
                    // The caret position is saved before the transformation changes and put back
                    // after; a negative value means no selection, and the restore is skipped.
                    int selectionEnd = editText.getSelectionEnd();
                    if (!PasswordToggleDelegate.hasPasswordTransformation(passwordToggleDelegate)) {
                        // The field is masked when it is not masked already; otherwise the method
                        // stays null and the text shows plainly.
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    editText.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.textInputLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
            default:
                while (true) {
                    SlidingTabLayout slidingTabLayout = (SlidingTabLayout) obj;
                    // Searches the tab strip children for the clicked view and pages to its index;
                    // a click on the third tab selects page 2. If no child matches, nothing
                    // happens.
                    if (index < slidingTabLayout.tabStrip.getChildCount()) {
                        if (view == slidingTabLayout.tabStrip.getChildAt(index)) {
                            slidingTabLayout.viewPager.setCurrentItem(index);
                            return;
                        }
                        index++;
                    } else {
                        return;
                    }
                }
        }
    }

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
