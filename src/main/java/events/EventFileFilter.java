/*
 * Filters directory entries down to event files by name alone, ignoring the directory argument,
 * with the mode choosing how strict the match is.
 */
package events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        switch (mode) {
            case 0:
                return name.startsWith("event");
            // Every nonzero mode, negatives included, lands here.
            default:
                // Skips event files whose name ends with "_"
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
