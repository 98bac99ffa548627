/*
 * Read-only values the PLUS header renders: title, logo flag, visibility.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.header

import androidx.compose.runtime.Stable

@Stable
internal interface PlusHeaderState {
  val title: String
  val isSubscribed: Boolean
  val isVisible: Boolean
}
