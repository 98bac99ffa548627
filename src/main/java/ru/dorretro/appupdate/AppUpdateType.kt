/*
 * Two kinds of app update flow: flexible or immediate.
 */
package ru.dorretro.appupdate

enum class AppUpdateType {
    FLEXIBLE,
    IMMEDIATE,
}
