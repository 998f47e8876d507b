/*
 * Handles the team name screen's button and the error path of the save it starts. A click reads
 * the typed name, builds a UserTeam for the signed-in user, and chains TeamSaver kind 0's name
 * check into DispatchCallback with this listener's kind. The work runs on the io scheduler and the
 * results arrive on the main thread. Success goes to a DispatchAdapter wrapping ResultCallback 2,
 * and failure goes to accept below.
 */
package com.github.appintro;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.activities.ActivityTeamName;
import com.talvavan.rugbylib.pojos.UserTeam;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.callbacks.DialogDismissListener;
import app.database.DispatchCallback;
import app.tormeto.TeamRepository;
import app.tormeto.TeamSaver;
import callbacks.DispatchAdapter;
import callbacks.ResultCallback;
import logging.Logger;

/**
 * The next button of the team name screen. A name another team holds is refused with the duplicate dialog;
 * else the team is saved and ResultCallback 2 stores it and opens the intro.
 */
public final class ViewClickListener implements View.OnClickListener, Consumer<Throwable> {
    public final ActivityTeamName activity;
    public final int kind;

    public ViewClickListener(ActivityTeamName activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The name is taken exactly as typed; an empty name is still sent to the check.
        String name = ((EditText) this.activity.findViewById(R.id.activity_team_name_name)).getText().toString();
        TeamRepository teamRepository = this.activity.teamRepository;
        // The click requires a signed-in user, because getCurrentUser() is used without a null
        // check.
        UserTeam userTeam = new UserTeam(FirebaseAuth.getInstance().getCurrentUser().getUid(), name, false, null);
        // subscribeOn moves the Firebase calls off the main thread, and observeOn brings the
        // results back for the UI work in ResultCallback and in the dialog.
        Observable.create(new TeamSaver(teamRepository, userTeam, 0))
                .flatMap(new DispatchCallback(this.kind, teamRepository, userTeam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchAdapter(new ResultCallback(2, this.activity, name), 18), this);
    }

    /**
     * A refused name shows the duplicate dialog; any other failure is logged.
     */
    @Override
    public final void accept(Throwable throwable) {
        // The message is compared exactly, so only an error whose message equals
        // "duplicate_username" gets the dialog.
        if (!"duplicate_username".equals(throwable.getMessage())) {
            Logger.error(throwable);
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setMessage(R.string.duplicate_username)
                .setPositiveButton(android.R.string.ok, new DialogDismissListener(0))
                .create()
                .show();
    }
}
