/*
 * Builds RxJava observables over Firebase Realtime Database nodes, with one subscribe body per
 * kind. Kinds 0, 1 and 3 attach a filtered value listener that feeds the emitter, and set a
 * remover as the emitter's disposable, so the query stays live until the subscriber disposes. Kind
 * 2 writes one player position under a fresh push key. Kinds 4 to 6 and any other value hand the
 * emitter to static insert routines of the rugbylib repositories. owner and param are cast per
 * kind, so a mismatched pair throws ClassCastException at subscribe time, not at construction.
 */
package app.tormeto;

import kotlin.jvm.internal.Intrinsics;

import com.talvavan.rugbylib.db.PointsRepository;
import com.talvavan.rugbylib.db.ScoreRepository;
import com.talvavan.rugbylib.db.UppRepository;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.disposables.AtomicDisposable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.google.firebase.database.DatabaseReference;

public final class ActionCallback implements ObservableOnSubscribe {
    // Selects which repository action this instance performs.
    public final int kind;
    /**
     * Typed only by kind: a RefHolder, BaseRepository, TeamRepository or one of the rugbylib
     * repositories.
     */
    public final Object owner;
    public final Object param;

    public ActionCallback(int kind, Object owner, Object param) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Object param = this.param;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                RefHolder repository = (RefHolder) owner;
                String userId = (String) param;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                // SnapshotListener kind 2 emits the last matching LeagueUser and keeps listening.
                // The query matches only children whose leagueUserId equals userId.
                SnapshotListener snapshotListener = new SnapshotListener(emitter, 2);
                repository.ref.orderByChild("leagueUserId").equalTo(userId).addValueEventListener(snapshotListener);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository, snapshotListener, 2)));
                return;
            case 1:
                BaseRepository repository2 = (BaseRepository) owner;
                String gameKey = (String) param;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                // Kind 4 emits this game's scores sorted, and emits them again on every change.
                // ListenerRemover kind 5 accepts any value listener on a BaseRepository.
                SnapshotListener snapshotListener2 = new SnapshotListener(emitter, 4);
                repository2.ref.orderByChild("gameKey").equalTo(gameKey).addValueEventListener(snapshotListener2);
                emitter.setDisposable(new AtomicDisposable(new ListenerRemover(repository2, snapshotListener2, 5)));
                return;
            case 2:
                BaseRepository repository3 = (BaseRepository) owner;
                UserPlayerPosition upp = (UserPlayerPosition) param;
                Intrinsics.checkNotNullParameter(repository3, "this$0");
                Intrinsics.checkNotNullParameter(upp, "$upp");
                DatabaseReference dbRef = repository3.ref;
                // push() only generates a new child key. The write itself is the updateChildren
                // call below, where the path "/key" places the map under that key.
                String child = dbRef.push().getKey();
                Map upmap = upp.toMap();
                HashMap childUpdates = new HashMap();
                childUpdates.put("/" + child, upmap);
                dbRef.updateChildren(childUpdates).addOnCompleteListener(new RepoCallback(repository3, emitter, 1));
                return;
            case 3:
                TeamRepository repository4 = (TeamRepository) owner;
                String userId2 = (String) param;
                Intrinsics.checkNotNullParameter(repository4, "this$0");
                Intrinsics.checkNotNullParameter(userId2, "$userId");
                // SnapshotListener kind 8 falls into its default branch, which emits the last
                // matching UserTeam and then completes.
                SnapshotListener snapshotListener4 = new SnapshotListener(emitter, 8);
                repository4.ref.orderByChild("userId").equalTo(userId2).addValueEventListener(snapshotListener4);
                emitter.setDisposable(new AtomicDisposable(new UserListenerRemover(repository4, snapshotListener4, 0)));
                return;
            case 4:
                PointsRepository.runInsertList((PointsRepository) owner, (ArrayList) param, emitter);
                return;
            case 5:
                ScoreRepository.runInsertList((ScoreRepository) owner, (ArrayList) param, emitter);
                return;
            case 6:
                UppRepository.runInsertList((UppRepository) owner, (ArrayList) param, emitter);
                return;
            // Any kind outside 0 to 6, not only 7, ends here and casts to UppRepository.
            default:
                UppRepository.runInsert((UppRepository) owner, (UserPlayerPosition) param, emitter);
                return;
        }
    }
}
