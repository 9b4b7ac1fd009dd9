package com.bravonia.bharadschools.response.circular_new;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The DBFlow database that GetCircularScopeList_Table names: its own SQLite file, apart from
 * BRAVONIA_DB. It has no migrations, so it stays at version 1.
 */
@Database(name = VidhyalayaDatabase.NAME, version = VidhyalayaDatabase.VERSION)
public class VidhyalayaDatabase {

    public static final String NAME = "VidhyalayaDatabase";

    public static final int VERSION = 1;
}
