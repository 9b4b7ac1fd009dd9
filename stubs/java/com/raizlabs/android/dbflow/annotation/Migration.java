// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: marks a migration run on upgrade.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On upgrade from old to new, each nested migration class of {@code database} with old &lt;
 * version &lt;= new runs, in version order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Migration {
    int version();

    Class<?> database();
}
