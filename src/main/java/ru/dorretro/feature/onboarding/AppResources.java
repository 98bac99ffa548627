/*
 * Empty nested string and drawable classes grouped under one outer class.
 */
package ru.dorretro.feature.onboarding;

public final class AppResources {

    public static final class string {
    }

    public static final class drawable {
    }
}
