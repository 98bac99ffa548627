/*
 * Single picture tile: a plain UiText.Text label shown with a UiImage.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

@Immutable
public data class PicturesTileItemUiModel(
	val text: UiText.Text,
	val image: UiImage,
)
