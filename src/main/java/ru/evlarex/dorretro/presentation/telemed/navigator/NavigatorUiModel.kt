/*
 * Holds immutable screen state: a title, a description and the list of category items to display.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel

@Immutable
internal data class NavigatorUiModel(
    val title: String,
    val description: String,
    val categories: List<NavigatorCategoryUiModel>,
)
