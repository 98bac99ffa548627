/*
 * Screen state contract: all listener callbacks, plus toggling the expanded flag.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Stable

@Stable
interface ChooseOperatorState : ChooseOperatorUiListener {
	fun toggleExpanded()
}
