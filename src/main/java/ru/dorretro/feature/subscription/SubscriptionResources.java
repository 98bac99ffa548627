/*
 * Empty nested holder classes named after Android resource kinds; they declare no members, so
 * nothing can be read from them.
 */
package ru.dorretro.feature.subscription;

public final class SubscriptionResources {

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
