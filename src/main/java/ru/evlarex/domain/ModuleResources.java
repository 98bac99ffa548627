/*
 * Empty nested holder classes grouped by resource kind, with no members.
 */
package ru.evlarex.domain;

public final class ModuleResources {
    public static final class drawable {
    }

    public static final class plurals {
    }

    public static final class string {
    }
}
