/*
 * A single callback class that implements several unrelated callback interfaces. Each instance
 * holds a kind code and two captured objects, target and payload, and each interface method casts
 * them to the types its own cases expect. apply turns a lookup result into an Observable that
 * saves a league user, a player position or a team; execute deletes uploaded events or records
 * drop counts; requestToken fetches an app-check or auth token; create builds components;
 * onComplete turns a Task into a Boolean emission or logs the user out; handle forwards a signal
 * to two handlers. The same kind value means different things in different methods, so whoever
 * constructs an instance must pair the kind with the interface it will actually be called through.
 */
package app.database;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.appcheck.AppCheckTokenSource;
import app.appcheckimpl.AppCheckTokenSourceImpl;
import app.authtoken.AuthTokenSource;
import app.components.Component;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.ComponentKey;
import app.core.CoreApp;
import app.eventstore.EventStore;
import app.events.DropReason;
import app.faq.MoreFragment;
import app.functions.Converter;
import app.guard.GuardedWork;
import logging.Logger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Function;
import app.tormeto.ActionCallback;
import app.tormeto.BaseRepository;
import app.tormeto.LeagueUserSaver;
import app.tormeto.RefHolder;
import app.tormeto.TeamRepository;
import app.tormeto.TeamSaver;
import app.tormeto.UserSaveCallback;
import app.signals.Signal;
import app.signals.SignalHandler;
import app.sqlite.Database;
import app.tokenclient.TokenCallback;
import app.tokenclient.TokenProvider;
import app.tokenproviders.DeferredTokenProvider;
import app.tokenproviders.TokenResultHandler;
import app.tokenresult.TokenListener;
import app.tokenservice.TokenService;
import app.upload.DropRecorder;
import app.upload.Uploader;
import app.versions.VersionEntry;
import app.versions.VersionExtractor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseAuth;
import com.talvavan.rugbylib.pojos.LeagueUser;
import com.talvavan.rugbylib.pojos.UserPlayerPosition;
import com.talvavan.rugbylib.pojos.UserTeam;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several callbacks, chosen by {@code kind}, on the two captured objects.
 */
public final class DispatchCallback implements Converter, GuardedWork, SignalHandler, Function, ComponentFactory, OnCompleteListener {

    /**
     * Only compared inside each method's own switch. Example: 0 in create builds a TokenService,
     * while 0 in onComplete emits a Boolean.
     */
    public final int kind;
    /**
     * The runtime types of target and payload depend on the method and kind; a wrong pairing
     * surfaces as a ClassCastException at the cast.
     */
    public final Object target;
    public final Object payload;

    public DispatchCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object convert(Object value) {
        BaseStatement baseStatement = (BaseStatement) this.target;
        Database database = (Database) value;
        baseStatement.getClass();
        database.configure(null);
        baseStatement.getClass();
        throw null;
    }

    /**
     * value is the result of an earlier lookup. Each case returns a new Observable rather than
     * saved data, so no write runs until that Observable is subscribed.
     */
    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 6:
                RefHolder refHolder = (RefHolder) this.target;
                LeagueUser leagueUser = (LeagueUser) this.payload;
                LeagueUser foundUser = (LeagueUser) value;
                Observable userOperation;
                // A lookup result with an fbKey reuses that key; one without (no match) goes to
                // LeagueUserSaver instead.
                if (foundUser.getFbKey() != null) {
                    Logger.debug();
                    String fbKey = foundUser.getFbKey();
                    userOperation = Observable.create(new UserSaveCallback(fbKey, refHolder, leagueUser, 0));
                } else {
                    Logger.debug();
                    userOperation = Observable.create(new LeagueUserSaver(refHolder, leagueUser));
                }
                return userOperation;
            // The repository's tag is used for the found and not-found log lines.
            case 7:
                BaseRepository positionRepository = (BaseRepository) this.target;
                UserPlayerPosition userPlayerPosition = (UserPlayerPosition) this.payload;
                UserPlayerPosition existingPosition = (UserPlayerPosition) value;
                String tag = positionRepository.tag;
                Observable positionOperation;
                // A position without an uppKey means none is stored, so ActionCallback handles
                // it; otherwise the existing uppKey is reused.
                if (existingPosition.getUppKey() == null) {
                    Log.d(tag, "not found");
                    positionOperation = Observable.create(new ActionCallback(2, positionRepository, userPlayerPosition));
                } else {
                    Log.d(tag, "found");
                    String uppKey = existingPosition.getUppKey();
                    Logger.debug(uppKey);
                    positionOperation = Observable.create(new UserSaveCallback(uppKey, positionRepository, userPlayerPosition, 1));
                }
                return positionOperation;
            // Any kind other than 6 or 7 lands here, expecting a TeamRepository and a UserTeam,
            // with value saying whether the team name is already taken.
            default:
                TeamRepository teamRepository = (TeamRepository) this.target;
                UserTeam userTeam = (UserTeam) this.payload;
                Boolean teamNameExists = (Boolean) value;
                Logger.debug(teamNameExists);
                Observable teamOperation;
                // Unboxing means a null value throws a NullPointerException. A taken name yields
                // an error Observable with the message duplicate_username, so subscribers get
                // onError and nothing is saved; otherwise defer builds the save source again for
                // each subscription.
                if (teamNameExists) {
                    RuntimeException runtimeException = new RuntimeException("duplicate_username");
                    teamOperation = Observable.error(runtimeException);
                } else {
                    Logger.debug();
                    teamOperation = Observable.defer(new TeamSaver(teamRepository, userTeam, 1));
                }
                return teamOperation;
        }
    }

    /**
     * Signals go to target first, then payload; if the first handler throws, the second is not
     * called.
     */
    @Override
    public void handle(Signal signal) {
        SignalHandler firstHandler = (SignalHandler) this.target;
        SignalHandler secondHandler = (SignalHandler) this.payload;
        firstHandler.handle(signal);
        secondHandler.handle(signal);
    }

    /**
     * Kind 1 removes uploaded event rows; every other kind records drop counts.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                Uploader uploader = (Uploader) this.target;
                Iterable iterable = (Iterable) this.payload;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // Skipped when there are no ids, so no DELETE is compiled with an empty list.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable)).execute();
                }
                return null;
            default:
                // Each entry maps a key to an Integer count, widened to long, and every entry is
                // recorded in its own transaction on the health store. Example: {a=3, b=1} gives
                // two DropRecorder runs, both with reason INVALID_PAYLOD.
                Uploader reportingUploader = (Uploader) this.target;
                Map counts = (Map) this.payload;
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore healthStore = (EventStore) reportingUploader.healthStore;
                    healthStore.runInTransaction(new DropRecorder(key, count, reason));
                }
                return null;
        }
    }

    /**
     * The source is chosen by the DeferredTokenProvider's own kind, not this instance's kind. Kind
     * 0 uses the app-check source and any other kind uses auth. If the reference holds no source
     * yet, the callback gets null at once. Otherwise the token task reports success and failure
     * through TokenResultHandler with distinct codes (0/1 or 2/3).
     */
    public void requestToken(boolean forceRefresh, TokenListener listener) {
        TokenProvider tokenProvider = (TokenProvider) this.target;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.payload;
        TokenCallback tokenCallback = new TokenCallback(scheduledExecutorService, listener, 2);
        DeferredTokenProvider deferredProvider = (DeferredTokenProvider) tokenProvider;
        AtomicReference atomicReference = deferredProvider.reference;
        switch (deferredProvider.kind) {
            case 0:
                AppCheckTokenSource appCheckSource = (AppCheckTokenSource) atomicReference.get();
                if (appCheckSource != null) {
                    ((AppCheckTokenSourceImpl) appCheckSource).getToken(forceRefresh).addOnSuccessListener(new TokenResultHandler(tokenCallback, 0)).addOnFailureListener(new TokenResultHandler(tokenCallback, 1));
                    break;
                }
                tokenCallback.deliver(null);
                break;
            default:
                AuthTokenSource authSource = (AuthTokenSource) atomicReference.get();
                if (authSource != null) {
                    ((FirebaseAuth) authSource).getAccessToken(forceRefresh).addOnSuccessListener(new TokenResultHandler(tokenCallback, 2)).addOnFailureListener(new TokenResultHandler(tokenCallback, 3));
                    break;
                }
                tokenCallback.deliver(null);
                break;
        }
    }

    /**
     * Kind 0 builds a TokenService from CoreApp and two executors looked up by the captured keys,
     * and kind 1 builds a VersionEntry. Any other kind runs another component's factory inside a
     * trace section named by target.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                ComponentKey firstKey = (ComponentKey) this.target;
                ComponentKey secondKey = (ComponentKey) this.payload;
                return new TokenService((CoreApp) container.get(CoreApp.class), (Executor) container.get(firstKey), (Executor) container.get(secondKey));
            case 1:
                String name = (String) this.target;
                VersionExtractor versionExtractor = (VersionExtractor) this.payload;
                Context context = (Context) container.get(Context.class);
                String version;
                // The extractor's kind picks the value to report: 18 is the target SDK, 19 the min
                // SDK, 20 the device form factor, and any other kind the installer package. Each
                // case falls back to an empty string when the value is unavailable.
                switch (((ExtractorSelector) versionExtractor).kind) {
                    case 18:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    case 19:
                        ApplicationInfo minSdkInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (minSdkInfo != null && Build.VERSION.SDK_INT >= 24) {
                            version = String.valueOf(minSdkInfo.minSdkVersion);
                            break;
                        }
                        version = "";
                        break;
                    case 20:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in a fixed order and the first match wins. Example: a device
                        // reporting both television and watch features gets "tv". Automotive is
                        // checked only from API 23 and embedded only from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        }
                        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        }
                        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        }
                        version = "";
                        break;
                    default:
                        // Null when no installer is recorded for the package, which falls through
                        // to an empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            break;
                        }
                        version = "";
                        break;
                }
                return new VersionEntry(name, version);
            default:
                String sectionName = (String) this.target;
                Component component = (Component) this.payload;
                // The finally block ends the section even if the factory throws, keeping begin and
                // end paired on this thread.
                try {
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Kinds 0 and 1 emit TRUE or FALSE on the emitter held in payload, and kind 1 also logs on
     * success. Any other kind logs the user out through the fragment in target.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                ObservableEmitter emitter = (ObservableEmitter) this.payload;
                if (task.isSuccessful()) {
                    bool = Boolean.TRUE;
                } else {
                    // A failed task is logged and still reaches the stream as FALSE, not as
                    // onError.
                    task.getException();
                    Logger.error();
                }
                emitter.onNext(bool);
                return;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                ObservableEmitter emitter2 = (ObservableEmitter) this.payload;
                if (task.isSuccessful()) {
                    Logger.debug();
                    bool2 = Boolean.TRUE;
                } else {
                    task.getException();
                    Logger.error();
                }
                emitter2.onNext(bool2);
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) this.target;
                Context context = (Context) this.payload;
                moreFragment.logout(context);
                return;
        }
    }
}
