/*
 * Sorts two kinds of values by a numeric key chosen by the type field: with 0, parser elements by
 * their start tag's position; with any other value, cue infos by start time in microseconds.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

/** Orders elements by start position (type 0) or cues by start time (any other type). */
public final class CueComparator implements Comparator {
    public final int type;

    public CueComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.type;
        switch (i) {
            case 0:
                WebvttCueParser.Element element = (WebvttCueParser.Element) first;
                WebvttCueParser.Element element2 = (WebvttCueParser.Element) second;
                // Integer.compare gives the sign without subtracting, so large positions cannot
                // overflow.
                return Integer.compare(element.startTag.position, element2.startTag.position);
            default:
                WebvttCueInfo webvttCueInfo = (WebvttCueInfo) first;
                WebvttCueInfo webvttCueInfo2 = (WebvttCueInfo) second;
                return Long.compare(webvttCueInfo.startTimeUs, webvttCueInfo2.startTimeUs);
        }
    }
}
