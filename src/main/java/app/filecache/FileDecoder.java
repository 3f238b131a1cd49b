package app.filecache;

import java.io.File;

import decoding.DecodeOptions;
import decoding.ResourceDecoder;

import resources.Resource;

/**
 * Accepts every source and wraps it as a file resource; any non-File source fails with a
 * ClassCastException.
 */
public final class FileDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
