/*
 * Handles a click on one article card by passing the article and its analytics params to the
 * listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentClosure1x2x2x1x1x1x1(
    val listener: RubricsListener,
    val article: Article,
    val rubric: Rubric,
) : () -> Unit {
    override fun invoke() {
        // cardPosition is fixed at 3 for every article, and cardType is taken from the rubric
        // code.
        val params = LibraryCardParams(activeScreenType = null, cardType = rubric.code, cardPosition = 3)
        listener.onArticleClicked(
            article,
            params
        )
    }
}
