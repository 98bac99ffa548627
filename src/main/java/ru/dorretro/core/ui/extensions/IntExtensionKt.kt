/*
 * Returns -1 in place of a null Int, and any other value unchanged.
 */
package ru.dorretro.core.ui.extensions

fun Int?.orNegativeOne(): Int {
    return this ?: -1
}
