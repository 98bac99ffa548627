package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

import ru.evlarex.domain.library.articles.ArticleSection

/**
 * The article sections shown as a row on the newest articles screen, and which of them is
 * selected (SectionClickListener.onSectionSelected reports the position).
 */
@Stable
class ArticleSectionsState(
    val sections: List<ArticleSection> = ArticleSection.entries,
) {
    var selectedIndex: Int by mutableIntStateOf(0)
}
