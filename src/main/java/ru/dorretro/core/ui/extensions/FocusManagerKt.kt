/*
 * Clears Compose focus without forcing it, on Android P (API 28) and newer; on older versions
 * nothing happens.
 */
package ru.dorretro.core.ui.extensions

import android.os.Build

import androidx.compose.ui.focus.FocusManager

fun FocusManager.clearFocusCompat() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clearFocus(false)
}
