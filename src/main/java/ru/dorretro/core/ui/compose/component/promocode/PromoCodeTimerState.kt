/*
 * Marker interface for promo-code timer state, marked @Stable for Compose.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.Stable

@Stable
interface PromoCodeTimerState
