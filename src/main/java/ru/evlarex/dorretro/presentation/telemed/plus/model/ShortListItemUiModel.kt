/*
 * Short list entry: a UiText.Text title shown beside a UiImage icon.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText

@Immutable
data class ShortListItemUiModel(
	val title: UiText.Text,
	val icon: UiImage,
)
