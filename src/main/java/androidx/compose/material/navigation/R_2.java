/*
 * Declares an empty final resource holder class with no members.
 */
package androidx.compose.material.navigation;

public final class R_2 {

}
