/*
 * Pairs a resolved section title with the advantages shown beneath it.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.main.model.Advantage
import ru.dorretro.core.ui.model.UiText

data class AdvantagesSection(
    val title: UiText,
    val items: List<Advantage>,
)
