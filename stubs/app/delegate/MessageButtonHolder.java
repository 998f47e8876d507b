package app.delegate;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stands in for the button state of appcompat's AlertController (package-private there): the
 * dialog's buttons, the message the positive one sends, and the handler that dismisses the dialog.
 */
public final class MessageButtonHolder {
    public DialogInterface dialog;
    public Handler handler;
    public View positiveButton;
    public Message positiveButtonMessage;
    public View negativeButton;
    public View neutralButton;
}
