/*
 * Glide resource that only holds a non-null File. Its size is reported as a fixed 1, and recycle
 * releases nothing because no decoded data is kept.
 */
package app.filecache;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // The class comes from the runtime class of the held file object.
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

    @Override
    public final void recycle() {
        // Do nothing.
    }
}
