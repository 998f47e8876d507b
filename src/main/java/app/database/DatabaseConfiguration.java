/*
 * Holds the values a database open needs: name, open-helper factory, context, migration container
 * and type converter list. DatabaseBuilder creates one per build and passes it to
 * createOpenHelper, and then reads typeConverters for its converter check.
 */
package app.database;

import android.content.Context;

import app.delegate.MigrationContainer;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A set of configuration options for a Room database.
 */
public final class DatabaseConfiguration {
    public final String name;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final MigrationContainer migrationContainer;
    public final List typeConverters;

    public DatabaseConfiguration(Context context, String dbName,
                                 FrameworkSQLiteOpenHelperFactory factory,
                                 MigrationContainer migrationContainer,
                                 int journalMode,
                                 Executor queryExecutor,
                                 Executor transactionExecutor
    ) {
        openHelperFactory = factory;
        this.context = context;
        name = dbName;
        this.migrationContainer = migrationContainer;
        // Always the immutable empty list, so the converter check in DatabaseBuilder finds no
        // configured converters.
        typeConverters = Collections.emptyList();
    }
}
