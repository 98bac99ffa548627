/*
 * Marker interface for this screen's state, declared stable for Compose.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Stable

@Stable
interface ResponseDetailsState
