/*
 * Base class whose subclasses are each tied to one File, fixed at construction.
 */
package app.iconpack;

import java.io.File;

public abstract class BaseFileStore {
    public final File file;

    public BaseFileStore(File file) {
        this.file = file;
    }
}
