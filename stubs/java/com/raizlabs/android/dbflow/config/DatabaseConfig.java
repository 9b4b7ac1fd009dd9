// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: names one @Database class for FlowConfig.
package com.raizlabs.android.dbflow.config;

public final class DatabaseConfig {

    final Class<?> databaseClass;

    DatabaseConfig(Class<?> databaseClass) {
        this.databaseClass = databaseClass;
    }

    public static final class Builder {

        private final Class<?> databaseClass;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(databaseClass);
        }
    }
}
