/*
 * Orders link specs by comparing zero with zero, so every pair compares as equal.
 */
package androidx.core.text.util;

import java.util.Comparator;

public final class a_2 implements Comparator<LinkifyCompat.LinkSpec> {
    @Override
    public int compare(LinkifyCompat.LinkSpec linkSpec, LinkifyCompat.LinkSpec linkSpec2) {
        return Integer.compare(0, 0);
    }
}
