package app.filecache;

import app.config.Checks;

import java.io.File;

import resources.Resource;

/**
 * Wraps a single file handle; the size is fixed at one so each file counts as one unit.
 */
public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        // Rejects a null file here so the getters never return null.
        Checks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * No-op because the wrapper holds no buffers, so nothing is released when it is recycled.
     */
    @Override
    public final void recycle() {
        // Do nothing.
    }
}
