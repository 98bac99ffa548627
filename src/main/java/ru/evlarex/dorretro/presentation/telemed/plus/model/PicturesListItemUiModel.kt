/*
 * List row that pairs a text and an icon with its own list of picture tiles to render.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiImage

@Immutable
public data class PicturesListItemUiModel(
	public val text: String,
	public val icon: UiImage,
	public val pictures: List<PicturesTileItemUiModel>,
)
