/*
 * Screen state that is itself a MedCardListener, marked stable for Compose.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.Stable

@Stable
interface MedCardState : MedCardListener
