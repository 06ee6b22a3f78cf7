/*
 * A runtime-retained annotation whose listed names can be read by reflection while the app runs.
 */
package app.iconpack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Other names that a property is read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamesAnnotation {
    String[] names();
}
