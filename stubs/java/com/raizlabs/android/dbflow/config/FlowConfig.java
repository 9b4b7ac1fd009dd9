// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: the context and databases handed to FlowManager.init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only each DatabaseConfig's database class; DBFlow's FlowConfig also keeps that config's
 * other settings.
 */
public final class FlowConfig {

    final Context context;
    final List<Class<?>> databaseClasses;

    FlowConfig(Context context, List<Class<?>> databaseClasses) {
        this.context = context;
        this.databaseClasses = databaseClasses;
    }

    public static final class Builder {

        private final Context context;
        private final List<Class<?>> databaseClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseClasses.add(databaseConfig.databaseClass);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(context, new ArrayList<>(databaseClasses));
        }
    }
}
