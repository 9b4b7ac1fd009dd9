// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: marks a stored field (the columns themselves come from the model's _Table adapter).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Column {
}
