/*
 * Declares an empty resource holder with an empty nested id class.
 */
package androidx.compose.ui.viewbinding;

public final class R_2 {

    public static final class id {
    }
}
