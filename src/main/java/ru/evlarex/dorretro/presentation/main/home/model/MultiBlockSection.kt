/*
 * Pairs multi-block data with the title that MultiBlock resolved for it.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.MultiBlockData
import ru.dorretro.core.ui.model.UiText

data class MultiBlockSection(
    val title: UiText,
    val item: MultiBlockData,
)
