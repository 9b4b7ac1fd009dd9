// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: one SQLite file per @Database class, with its migrations.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Opens {@code name + ".db"} at the version of the class's {@code @Database}. A new file gets no
 * tables here (each adapter creates its own on first use) and runs no migration; an upgrade from
 * old to new runs the nested {@code @Migration} classes with old &lt; version &lt;= new in version
 * order, inside the open helper's transaction. A migration's exception is not caught here.
 */
public final class DatabaseDefinition {

    private final Class<?> databaseClass;
    private final SQLiteOpenHelper helper;
    private DatabaseWrapper writableDatabase;

    DatabaseDefinition(Context context, Class<?> databaseClass) {
        Database database = databaseClass.getAnnotation(Database.class);
        if (database == null) {
            throw new IllegalArgumentException(databaseClass.getName() + " has no @Database");
        }
        this.databaseClass = databaseClass;
        this.helper = new SQLiteOpenHelper(context, database.name() + ".db", null, database.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(new DatabaseWrapper(db), oldVersion, newVersion);
            }
        };
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            writableDatabase = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return writableDatabase;
    }

    synchronized void close() {
        helper.close();
        writableDatabase = null;
    }

    private void migrate(DatabaseWrapper db, int oldVersion, int newVersion) {
        List<Class<?>> migrations = new ArrayList<>();
        for (Class<?> nested : databaseClass.getDeclaredClasses()) {
            Migration migration = nested.getAnnotation(Migration.class);
            if (migration != null && migration.database() == databaseClass
                    && migration.version() > oldVersion && migration.version() <= newVersion) {
                migrations.add(nested);
            }
        }
        migrations.sort(Comparator.comparingInt(c -> c.getAnnotation(Migration.class).version()));
        for (Class<?> migrationClass : migrations) {
            BaseMigration migration;
            try {
                migration = (BaseMigration) migrationClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create migration " + migrationClass.getName(), e);
            }
            migration.migrate(db);
        }
    }
}
