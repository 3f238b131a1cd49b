/*
 * Glide decoder that claims every source and casts it to File. It wraps the file in a FileResource
 * without reading it, and ignores the requested width and height.
 */
package app.filecache;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
