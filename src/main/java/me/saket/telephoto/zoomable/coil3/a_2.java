/*
 * Wraps a disk cache snapshot so it can be closed as a plain Closeable, passing close straight to
 * the snapshot.
 */
package me.saket.telephoto.zoomable.coil3;

import coil3.disk.DiskCache;

import java.io.Closeable;

public final class a_2 implements Closeable, AutoCloseable {
    public final DiskCache.Snapshot a;

    public a_2(DiskCache.Snapshot snapshot) {

        this.a = snapshot;
    }

    @Override
    public final void close() {
        try {
            a.close();
        } catch (Throwable throwable) {
            // The throwable comes out unchanged, even a checked one; the return type only lets
            // this line read as a throw.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time.
        throw (T) thrown;
    }
}
