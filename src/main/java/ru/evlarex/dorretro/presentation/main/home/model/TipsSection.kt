/*
 * Holds a resolved title and the articles listed beneath it.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.library.model.Article
import ru.dorretro.core.ui.model.UiText

data class TipsSection(
  val title: UiText,
  val items: List<Article>
)
