/*
 * Groups nested holders for drawable, id, layout, navigation and string resources; none of them
 * declares a member.
 */
package ru.dorretro.feature.settings;

public final class SettingsResources {

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class navigation {
    }

    public static final class string {
    }
}
