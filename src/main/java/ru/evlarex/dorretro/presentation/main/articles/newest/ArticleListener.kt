/*
 * Callback for a clicked Article, passing along the LibraryCardParams that go with it.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article

interface ArticleListener {

    fun onArticleClicked(article: Article, params: LibraryCardParams)
}
