/*
 * Holds what the completion needs and, when invoked, starts deleting the auth user, handing
 * fragment, context and kind on to DispatchCallback.
 */
package app.rugby.fragments;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.database.DispatchCallback;
import app.faq.MoreFragment;

/**
 * The last step of deleting an account: once the league entry is gone the auth user is deleted, and its
 * completion logs out (DispatchCallback's default completion), which returns to the splash.
 */
public final class DeleteAccountCallback extends Lambda implements Function1 {
    public final FirebaseUser user;
    public final MoreFragment fragment;
    public final Context context;
    /**
     * Passed unchanged to DispatchCallback.
     */
    public final int kind;

    public DeleteAccountCallback(FirebaseUser user, MoreFragment fragment, Context context, int kind) {
        super(1);
        this.user = user;
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object leagueDeleted) {
        // The argument is ignored. The listener runs whether the deletion succeeds or fails, and
        // invoke returns before the Task completes.
        this.user.delete().addOnCompleteListener(new DispatchCallback(this.kind, this.fragment, this.context));
        return Unit.INSTANCE;
    }
}
