/*
 * Empty final class with no members, state or behavior at all.
 */
package me.saket.telephoto.annotations;

public final class R_2 {
}
