/*
 * Holder of seven empty nested classes named after Android resource categories. None of them
 * declares any field.
 */
package ru.dorretro.feature.telemed.symptomator;

public final class SymptomatorResources {

    public static final class array {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class layout {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class string {
    }
}
