/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package ru.dorretro.appupdate;

public final class AppUpdateResources {
}
