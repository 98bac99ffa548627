/*
 * Single-method callback the view model implements so screens can request reload.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.compose.runtime.Immutable

@Immutable
fun interface ResponseNavigatorListener {
  fun reload()
}
