// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: finds each model's adapter and database.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapter of model {@code p.X} is {@code p.X_Table}, built with its database's definition; its
 * table is created (getCreationQuery) the first time it is looked up. A model lives in the database
 * its {@code @Table} names, otherwise in the first database given to {@link #init}.
 */
public final class FlowManager {

    private static Context context;
    private static Class<?> defaultDatabase;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    /** Starts afresh: databases opened by an earlier init are closed and forgotten. */
    public static synchronized void init(FlowConfig config) {
        for (DatabaseDefinition database : databases.values()) {
            database.close();
        }
        databases.clear();
        adapters.clear();
        context = config.context;
        defaultDatabase = config.databaseClasses.isEmpty() ? null : config.databaseClasses.get(0);
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        DatabaseDefinition database = databases.get(databaseClass);
        if (database == null) {
            database = new DatabaseDefinition(context, databaseClass);
            databases.put(databaseClass, database);
        }
        return database;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        Table annotation = table.getAnnotation(Table.class);
        Class<?> databaseClass = annotation != null ? annotation.database() : defaultDatabase;
        if (databaseClass == null) {
            throw new IllegalStateException("No database for " + table.getName() + ": FlowConfig names none");
        }
        return getDatabase(databaseClass);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            DatabaseDefinition database = getDatabaseForTable(modelClass);
            try {
                Class<?> adapterClass = Class.forName(modelClass.getName() + "_Table", true,
                        modelClass.getClassLoader());
                adapter = (ModelAdapter<T>) adapterClass.getConstructor(DatabaseDefinition.class)
                        .newInstance(database);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter " + modelClass.getName() + "_Table for the model", e);
            }
            database.getWritableDatabase().execSQL(adapter.getCreationQuery());
            adapters.put(modelClass, adapter);
        }
        return adapter;
    }
}
