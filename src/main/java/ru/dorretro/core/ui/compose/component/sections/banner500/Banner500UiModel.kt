/*
 * Immutable section data; a null banner makes the section draw nothing.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.StaticBannerUiModel

@Immutable
data class Banner500UiModel(
    val activeTill: String,
    val banner: StaticBannerUiModel?,
)
