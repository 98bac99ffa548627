/*
 * Empty nested classes that group diaries drawable and string resources.
 */
package ru.dorretro.feature.diaries;

public final class DiariesResources {

    public static final class drawable {
    }

    public static final class string {
    }
}
