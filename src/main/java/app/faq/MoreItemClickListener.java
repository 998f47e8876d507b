/*
 * Handles a click on an entry of a MoreFragment, with a fixed action code chosen when the listener
 * is built. Code 0 shows a logout confirmation dialog, 1 starts ActivityFaqs, and every other
 * value shows a delete confirmation dialog. Each dialog gets only a positive button, and that
 * button's AccountDialogClickListener receives the same owner with 0 for logout or 1 for delete.
 */
package app.faq;

import android.content.Intent;
import android.view.View;

import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityFaqs;

import androidx.appcompat.app.AlertDialog;

public final class MoreItemClickListener implements View.OnClickListener {
  public final int action;
  public final MoreFragment owner;

  public MoreItemClickListener(final MoreFragment owner, final int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public void onClick(final View view) {
    final int action = this.action;
    final MoreFragment owner = this.owner;
    switch (action) {
      case 0: {
        // requireContext throws IllegalStateException if the owner is not attached to a context
        // when the click arrives.
        final AlertDialog.Builder builder_ = new AlertDialog.Builder(owner.requireContext(), R.style.AlertDialogTheme);
        builder_.setTitle(R.string.fragment_main_logout_title);
        builder_.setMessage(R.string.fragment_main_logout_msg);
        builder_.setPositiveButton(R.string.logout, new AccountDialogClickListener(owner, 0));
        builder_.create().show();
        return;
      }
      case 1: {
        owner.startActivity(new Intent(owner.getActivity(), ActivityFaqs.class));
        return;
      }
      // Any code other than 0 or 1 lands here, so both 2 and -1 open the delete dialog.
      default: {
        final AlertDialog.Builder builder = new AlertDialog.Builder(owner.requireContext(), R.style.AlertDialogTheme);
        builder.setTitle(R.string.fragment_more_delete_title);
        builder.setMessage(R.string.fragment_more_delete_msg);
        builder.setPositiveButton(R.string.delete, new AccountDialogClickListener(owner, 1));
        builder.create().show();
    }
    }
  }
}
