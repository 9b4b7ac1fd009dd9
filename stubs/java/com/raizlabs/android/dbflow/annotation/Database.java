// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: the database declaration whose name and version open one SQLite file.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Read at run time by DatabaseDefinition: the file is {@code name + ".db"}, opened at {@code version}. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {
    String name();

    int version();
}
