/*
 * Empty nested holder classes grouped by resource kind; none has members.
 */
package ru.evlarex.data;

public final class ModuleResources {
    public static final class drawable {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }
}
