/*
 * Declares an empty nested font class; neither class has members.
 */
package ru.dorretro.core.compose;

public final class ComposeResources {
    public static final class font {
    }
}
