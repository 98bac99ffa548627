/*
 * Stable state contract that adds nothing beyond ResponseNavigatorListener.
 */
package ru.evlarex.dorretro.presentation.response.details

import androidx.compose.runtime.Stable

@Stable
interface ResponseDetailsFlowState : ResponseNavigatorListener {
}
