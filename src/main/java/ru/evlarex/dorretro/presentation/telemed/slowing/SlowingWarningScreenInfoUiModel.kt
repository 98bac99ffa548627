/*
 * Holds display-ready texts, screen type and the extended subscription button flag for the slowing
 * warning screen.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.Immutable

/**
 * Promises Compose these values never change after creation, so it can treat instances as stable.
 */
@Immutable
internal data class SlowingWarningScreenInfoUiModel(
    val title: String,
    val subtitle: String,
    val type: SlowingScreenTypeUiModel,
    val buttonText: String,
    val showExtendedSubscriptionButton: Boolean,
)
