/*
 * Builds the app's AppDatabase for a Context and caches it. It first checks its inputs and returns
 * the cached instance if one was already built for the same Context object. Otherwise it fills in
 * missing executors, picks a journal mode from the device's RAM class and bundles everything into
 * a DatabaseConfiguration. It then loads the generated implementation class by reflection and
 * attaches an open helper made from that configuration. Finally it copies the settings onto the
 * database, matches required type converters against the configured ones, and publishes the result
 * under the same class lock used for the lookup.
 */
package app.database;

import android.app.ActivityManager;
import android.content.Context;

import com.talvavan.rugbylib.db.AppDatabase;

import app.delegate.MigrationContainer;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.TransactionExecutor;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    public final Class databaseClass;
    public final String databaseName;
    /**
     * The same container goes unchanged into every DatabaseConfiguration this builder creates.
     */
    public final MigrationContainer migrationContainer = new MigrationContainer(23);
    /**
     * Both executors stay null unless a caller sets them before build(), which fills in a missing
     * one from the other or from the shared IO executor.
     */
    public Executor queryExecutor;
    public Executor transactionExecutor;

    // One database per application: every repository shares it, so the live queries of one see
    // the writes of another.
    private static AppDatabase shared;
    /**
     * Compared by reference with the builder's context, so a different Context object causes a new
     * database to be built and stored in shared.
     */
    private static Context sharedContext;

    /**
     * The database class and file name are fixed, so only the context differs between builders.
     */
    public DatabaseBuilder(Context context) {
        this.context = context;
        databaseClass = AppDatabase.class;
        databaseName = "fantasy-rugby-db";
    }

    public AppDatabase build() {
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (databaseClass == null) {
            throw new IllegalArgumentException("Must provide an abstract class that"
                    + " extends RoomDatabase");
        }
        // Fast path: a database already published for this exact Context is returned before any
        // executor, configuration or reflection work is done.
        synchronized (DatabaseBuilder.class) {
            if (sharedContext == context) {
                return shared;
            }
        }

        // Example: if only queryExecutor is set, transactions reuse it; if neither is set, both
        // share the IO executor; if both are set, neither changes.
        if (queryExecutor == null && transactionExecutor == null) {
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            transactionExecutor = ioExecutor;
            queryExecutor = ioExecutor;
        } else if (queryExecutor != null && transactionExecutor == null) {
            transactionExecutor = queryExecutor;
        } else if (queryExecutor == null && transactionExecutor != null) {
            queryExecutor = transactionExecutor;
        }

        // 3 turns write-ahead logging on, 2 leaves it off.
        int resolvedJournalMode;
        ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager counts the same as a low-RAM device and yields 2.
        resolvedJournalMode = am != null && !am.isLowRamDevice()
                ? 3 : 2;

        DatabaseConfiguration configuration = new DatabaseConfiguration(context, databaseName,
                new FrameworkSQLiteOpenHelperFactory(), migrationContainer, resolvedJournalMode, queryExecutor,
                transactionExecutor);

        // Example: for class Outer.Inner in package a.b, the canonical name is a.b.Outer.Inner,
        // postPackageName is Outer.Inner and implName is Outer_Inner_Impl, so a.b.Outer_Inner_Impl
        // is loaded; a class in the default package keeps its bare name.
        String fullPackage = databaseClass.getPackage().getName();
        String name = databaseClass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty()
                ? name
                : (name.substring(fullPackage.length() + 1));
        final String implName = postPackageName.replace('.', '_') + "_Impl";
        Object instance;
        try {
            // The class is initialized and loaded through the database class's own loader, and
            // each reflective failure is rethrown as a RuntimeException naming the database class.
            final Class<?> aClass = Class.forName(
                    fullPackage.isEmpty() ? implName : fullPackage + "." + implName, true,
                    databaseClass.getClassLoader());
            instance = aClass.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for "
                    + databaseClass.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                    + databaseClass.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                    + databaseClass.getCanonicalName());
        }
        final AppDatabase db = (AppDatabase) instance;
        // The helper is stored on the database and kept locally; if a ConfigurableHelper sits
        // inside it, that helper receives the same configuration object.
        SupportSQLiteOpenHelper openHelper = db.openHelper = db.createOpenHelper(configuration);
        ConfigurableHelper configurableHelper =
                (ConfigurableHelper) AppDatabase.unwrapHelper(ConfigurableHelper.class, openHelper);
        if (configurableHelper != null) {
            configurableHelper.configuration = configuration;
        }
        if (AppDatabase.unwrapHelper(BaseDatabaseHelper.class, db.openHelper) != null) {
            db.autoCloser.getClass();
            throw null;
        }
        // One flag drives both the helper's write-ahead setting and the value recorded on the
        // database, so the two cannot disagree.
        boolean writeAheadLogging = resolvedJournalMode == 3;
        db.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        db.callbacks = null;
        db.queryExecutor = queryExecutor;
        // Only the transaction executor is wrapped in a TransactionExecutor; queries use the
        // resolved executor directly.
        db.transactionExecutor = new TransactionExecutor(transactionExecutor);
        db.allowMainThreadQueries = false;
        db.writeAheadLoggingEnabled = writeAheadLogging;

        // For each DAO class, every converter class it requires must match a configured converter,
        // or build() throws. With the empty list DatabaseConfiguration supplies, any required
        // converter makes build() fail here.
        Map requiredConverters = db.getRequiredTypeConverters();
        BitSet usedConverters = new BitSet();
        List converters = configuration.typeConverters;
        for (Object item : requiredConverters.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Class daoClass = (Class) entry.getKey();
            for (Class converterClass : (List<Class>) entry.getValue()) {
                // Search from the end so later converters take precedence.
                int index = -1;
                for (int i = converters.size() - 1; i >= 0; i--) {
                    if (converterClass.isAssignableFrom(converters.get(i).getClass())) {
                        usedConverters.set(i);
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                // The match found by the backward search is stored under the required class, so
                // later lookups go through db.typeConverters.
                db.typeConverters.put(converterClass, converters.get(index));
            }
        }
        // A configured converter that no required class matched is rejected, so the configuration
        // can only hold converters that some DAO needs.
        for (int i = converters.size() - 1; i >= 0; i--) {
            if (!usedConverters.get(i)) {
                Object converter = converters.get(i);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        // Publishes the result unless another call has already published one for this context.
        // Example: two threads building with the same context both reach this point, the first
        // stores its db, and the second returns that same instance rather than its own.
        synchronized (DatabaseBuilder.class) {
            if (sharedContext != context) {
                shared = db;
                sharedContext = context;
            }
            return shared;
        }
    }
}
