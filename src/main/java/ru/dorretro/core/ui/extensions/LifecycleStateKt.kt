/*
 * True only for RESUMED; STARTED and every other state give false.
 */
package ru.dorretro.core.ui.extensions

import androidx.lifecycle.Lifecycle

fun Lifecycle.State.isResumed(): Boolean {
    return this == Lifecycle.State.RESUMED
}
