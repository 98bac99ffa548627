/*
 * Story card model whose preview URL, title, type "service" and forceOpen true all have defaults,
 * so callers must supply only id and isWatched.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

@Immutable
internal data class StoryUiModel(
	val id: Int,
	val previewUrl: String = StoryUiModel.PreviewUrl,
	val title: String = StoryUiModel.Title,
	val type: String = "service",
	val isWatched: Boolean,
	val forceOpen: Boolean = true,
) {
	companion object {
		const val PreviewUrl = "https://static-1.clinic-app.example/upload/iblock/4gt/b8e/4gtb8esvotwu7x284rwnzky1y995w5dyggrs1ngw.png"
		const val Title = "Чем поможет врач онлайн?"
	}
}
