/*
 * Turns Firebase value events into RxJava emissions; kind picks the record type each child is
 * mapped to and what gets emitted. Kinds 0 to 5 leave the stream open, so every later change to
 * the watched query emits again. Kinds 6, 7 and the default emit once and complete. Every kind
 * forwards cancellation as an error unless the emitter is already disposed. Each instance is bound
 * to a single emitter and is the object the paired ListenerRemover later detaches.
 */
package app.tormeto;

import com.talvavan.rugbylib.pojos.Game;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.Score;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;
import com.talvavan.rugbylib.pojos.UserTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.sorting.ScoreComparator;

public final class SnapshotListener implements ValueEventListener {
    // Selects which record type is read from the snapshot.
    public final int kind;
    public final ObservableEmitter emitter;

    public SnapshotListener(ObservableEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void onCancelled(DatabaseError dbError) {
        // All nine branches run the same steps; kind makes no difference on cancellation.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                // RxJava's create emitter sends an error raised after disposal to its global error
                // handler, so this check drops it instead.
                if (!this.emitter.isDisposed()) {
                    // toException wraps the DatabaseError as an exception. onError ends the
                    // stream, and no further onNext is delivered.
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dbError, "databaseError");
                if (!this.emitter.isDisposed()) {
                    this.emitter.onError(dbError.toException());
                }
                return;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Object result = null;
        // result is used only by kind 2 and the default branch, which keep one object rather than
        // a list.
        ObservableEmitter emitter = this.emitter;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    ArrayList list = new ArrayList();
                    // Children come in the query's order, so the list keeps that order. For a
                    // plain reference that is key order.
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        // Children that map to null are left out of the list.
                        Game game = child.getValue(Game.class);
                        if (game != null) {
                            // The node key is separate from the stored value, so it is copied onto
                            // the object. LeagueUserSaver uses the same pattern with fbKey to
                            // delete a user.
                            game.setKey(child.getKey());
                            list.add(game);
                        }
                    }
                    // A fresh list is emitted on every change without completing, so subscribers
                    // see the whole result again each time, an empty list included.
                    emitter.onNext(list);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    ArrayList list = new ArrayList();
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        // Same mapping as kind 0; only the reversal below differs.
                        Game game = child.getValue(Game.class);
                        if (game != null) {
                            game.setKey(child.getKey());
                            list.add(game);
                        }
                    }
                    // Reverses query order. With GamesByDateSource's date-ordered query up to now,
                    // dates 1, 5, 9 arrive in that order and are emitted as 9, 5, 1.
                    Collections.reverse(list);
                    emitter.onNext(list);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        LeagueUser user = child.getValue(LeagueUser.class);
                        // result is overwritten for every child, null included. If the last child
                        // fails to map, or the snapshot is empty, a LeagueUser without an fbKey is
                        // emitted, even when earlier ones mapped.
                        result = user;
                        if (result == null) {
                            continue;
                        }
                        // fbKey is set only on a mapped user; LeagueUserSaver's delete uses this
                        // key.
                        user.setFbKey(child.getKey());
                    }
                    // Emits the value of the last child only.
                    emitter.onNext(result != null ? result : new LeagueUser());
                    // The stream stays open, so a later change emits the then-last user again.
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    ArrayList list = new ArrayList();
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        // Unlike kind 2, every mapped user is kept, each with its own fbKey.
                        LeagueUser user = child.getValue(LeagueUser.class);
                        if (user != null) {
                            user.setFbKey(child.getKey());
                            list.add(user);
                        }
                    }
                    // PointsCallback uses this kind over a whole node, so the list holds every
                    // league user there.
                    emitter.onNext(list);
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                Logger.debug(snapshot.getChildrenCount());
                // Only this kind skips mapping once the emitter is disposed; the other kinds build
                // and emit regardless.
                if (!emitter.isDisposed()) {
                    ArrayList list = new ArrayList();
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        Score score = child.getValue(Score.class);
                        if (score != null) {
                            score.setScoreKey(child.getKey());
                            list.add(score);
                        }
                    }
                    // An empty or one-item list is emitted as mapped, since sorting cannot change
                    // it.
                    if (!list.isEmpty()) {
                        ScoreComparator comparator = new ScoreComparator(7);
                        if (list.size() > 1) {
                            Collections.sort(list, comparator);
                        }
                    }
                    emitter.onNext(list);
                    return;
                }
                // A disposed emitter gets nothing, not even an empty list.
                return;
            case 5:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    ArrayList list = new ArrayList();
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        Score score = child.getValue(Score.class);
                        if (score != null) {
                            score.setScoreKey(child.getKey());
                            list.add(score);
                        }
                    }
                    // Unlike kind 4, scores keep query order and are emitted unsorted.
                    emitter.onNext(list);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    ArrayList list = new ArrayList();
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        UserPlayerPosition position = child.getValue(UserPlayerPosition.class);
                        if (position != null) {
                            // uppKey receives the node key, as fbKey and scoreKey do for the other
                            // types.
                            position.setUppKey(child.getKey());
                            list.add(position);
                        }
                    }
                    // One emission and then completion, so later changes on the node are not
                    // delivered to this subscriber.
                    emitter.onNext(list);
                    // RxJava's create emitter disposes itself on completion, so any disposable set
                    // on it runs then.
                    emitter.onComplete();
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                Logger.debug(snapshot.getChildrenCount());
                // The child count decides: 0 children emits false and 3 emits true. The children
                // themselves are never mapped.
                emitter.onNext(snapshot.getChildrenCount() > 0L);
                // Completes after one check, like kind 6, so this is a one-shot existence test.
                emitter.onComplete();
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
                    Logger.debug(snapshot.getChildrenCount());
                    Iterator childIterator = snapshot.getChildren().iterator();
                    while (true) {
                        if (!childIterator.hasNext()) {
                            break;
                        }
                        DataSnapshot child = (DataSnapshot) childIterator.next();
                        // result keeps only the latest child. If the first child maps to a team
                        // and the last to null, the null wins and a blank UserTeam is emitted.
                        UserTeam team = child.getValue(UserTeam.class);
                        result = team;
                        if (result == null) {
                            continue;
                        }
                        team.setFbKey(child.getKey());
                    }
                    // Emits the value of the last child only; a UserTeam without an fbKey when none maps.
                    emitter.onNext(result != null ? result : new UserTeam());
                    // Completing ends the stream after this single value. ActionCallback kind 3
                    // reaches this branch through SnapshotListener kind 8.
                    emitter.onComplete();
                    return;
                }
        }
    }
}
