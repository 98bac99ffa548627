/*
 * One-off signals from the share view model; only successful sending exists.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

sealed interface ShareConclusionEvent {
  data object ConclusionSent : ShareConclusionEvent
}
