/*
 * Empty final class with no members, state or behavior at all.
 */
package me.saket.telephoto.subsamplingimage;

public final class R_2 {
}
