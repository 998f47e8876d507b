/*
 * Detaches a Firebase listener from its owner's reference. It is an RxJava Action that subscribe
 * methods wrap and set as an emitter's disposable. kind tells run which owner and listener types
 * to cast to. Every branch then calls removeEventListener on the owner's ref with the same
 * listener instance that was attached, since removal is by that instance. A kind that disagrees
 * with the stored types throws ClassCastException inside run, and the listener stays attached.
 */
package app.tormeto;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;

public final class ListenerRemover implements Action {
    // Selects the owner type and the listener type that are detached.
    public final int kind;
    public final Object owner;
    public final ValueEventListener listener;

    /**
     * Nothing is checked here; a wrong owner or listener type only shows up when run is called.
     */
    public ListenerRemover(Object owner, ValueEventListener valueListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = valueListener;
    }

    @Override
    public final void run() {
        ValueEventListener valueListener = this.listener;
        Object owner = this.owner;
        // Kinds 0 to 3 expect a RefHolder with a SnapshotListener and 4 a RefHolder with a
        // GamePlayersListener. Kind 5 expects a BaseRepository with any ValueListener, and 6 and 7 a
        // BaseRepository with a SnapshotListener. Kind 8 expects a BaseRepository with a
        // ChildListener, and any other value a BaseRepository with a QueryListener.
        switch (this.kind) {
            // Cases 0 to 3 run the same steps, so any of these numbers detaches a SnapshotListener
            // from a RefHolder. ActionCallback passes 2 and PointsCallback passes 3.
            case 0:
                {
                    RefHolder repository = (RefHolder) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    // checkNotNullParameter throws if either value is null, so a null owner or
                    // listener fails before removeEventListener is reached. The quoted names only
                    // label the exception message.
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    // Removes only this listener from ref; other listeners on the same node stay
                    // attached.
                    repository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 1:
                {
                    RefHolder repository = (RefHolder) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    repository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 2:
                {
                    RefHolder repository = (RefHolder) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    repository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 3:
                {
                    RefHolder repository = (RefHolder) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    repository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 4:
                {
                    // Kind 4 pairs with ListenerAttacher, whose GamePlayersListener is attached to
                    // the RefHolder's whole node.
                    RefHolder repository = (RefHolder) owner;
                    GamePlayersListener playersListener = (GamePlayersListener) valueListener;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(playersListener, "$postListener");
                    repository.ref.removeEventListener(playersListener);
                    return;
                }
            case 5:
                {
                    // Kind 5 skips the listener cast, so any ValueEventListener type is accepted.
                    // ActionCallback uses it for its game-score query.
                    BaseRepository baseRepository = (BaseRepository) owner;
                    Intrinsics.checkNotNullParameter(baseRepository, "this$0");
                    Intrinsics.checkNotNullParameter(valueListener, "$muppetValueListener");
                    baseRepository.ref.removeEventListener(valueListener);
                    return;
                }
            // Cases 6 and 7 share the same body; PointsCallback passes 6 for its scores listener.
            case 6:
                {
                    BaseRepository baseRepository = (BaseRepository) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    Intrinsics.checkNotNullParameter(baseRepository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    baseRepository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 7:
                {
                    BaseRepository baseRepository = (BaseRepository) owner;
                    SnapshotListener snapshotListener = (SnapshotListener) valueListener;
                    Intrinsics.checkNotNullParameter(baseRepository, "this$0");
                    Intrinsics.checkNotNullParameter(snapshotListener, "$postListener");
                    baseRepository.ref.removeEventListener(snapshotListener);
                    return;
                }
            case 8:
                {
                    BaseRepository baseRepository = (BaseRepository) owner;
                    // The stored value is typed ValueEventListener, so this cast succeeds only for
                    // an object that also implements ChildEventListener.
                    ChildEventListener childListener = (ChildEventListener) valueListener;
                    Intrinsics.checkNotNullParameter(baseRepository, "this$0");
                    Intrinsics.checkNotNullParameter(childListener, "$postListener");
                    baseRepository.ref.removeEventListener(childListener);
                    return;
                }
            default:
                {
                    BaseRepository baseRepository = (BaseRepository) owner;
                    // Any kind above 8 or below 0 lands here and needs a QueryListener.
                    QueryListener queryListener = (QueryListener) valueListener;
                    Intrinsics.checkNotNullParameter(baseRepository, "this$0");
                    Intrinsics.checkNotNullParameter(queryListener, "$postListener");
                    baseRepository.ref.removeEventListener(queryListener);
                    return;
                }
        }
    }
}
