/*
 * Empty holder with nested drawable, plurals and string classes, none of which declares members.
 */
package ru.dorretro.feature.appointment;

public final class AppointmentResources {

    public static final class drawable {
    }

    public static final class plurals {
    }

    public static final class string {
    }

}
