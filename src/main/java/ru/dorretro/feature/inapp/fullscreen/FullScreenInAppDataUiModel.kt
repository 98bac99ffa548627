/*
 * Pairs the in-app UI model with optional tariffs, marked @Immutable so Compose can treat
 * instances as unchanging.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.TariffsUiModel

@Immutable
data class FullScreenInAppDataUiModel(
  val inApp: InAppUiModel,
  val tariffs: TariffsUiModel?
)
