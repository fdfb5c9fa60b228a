// Stand-in for org.kymjs.aframe.database.annotate.Id (KJFrameForAndroid, not served): marks an entity's primary key;
// an int or Integer key is filled by SQLite's autoincrement.
package org.kymjs.aframe.database.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
