/*
 * Abstract store that passes its File straight to the BaseFileStore constructor.
 */
package app.iconpack;

import java.io.File;

public abstract class FileBackedStore extends BaseFileStore {
	public FileBackedStore(final File file) {
		super(file);
	}
}
