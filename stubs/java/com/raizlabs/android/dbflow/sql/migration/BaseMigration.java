// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: a step run on database upgrade.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class BaseMigration {

    public abstract void migrate(DatabaseWrapper database);
}
