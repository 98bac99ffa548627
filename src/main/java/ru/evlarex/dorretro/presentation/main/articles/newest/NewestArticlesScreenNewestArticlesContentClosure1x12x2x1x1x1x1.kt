/*
 * Click handler for an article card inside a rubric: it passes the article to the rubrics
 * listener, with card params whose card type is the rubric's code.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

internal class NewestArticlesScreenNewestArticlesContentClosure1x12x2x1x1x1x1(
    private val listener: RubricsListener,
    private val article: Article,
    private val rubric: Rubric,
) : () -> Unit {

  override fun invoke() {
    listener.onArticleClicked(
        article = article,
        params = LibraryCardParams(cardType = rubric.code),
    )
  }
}
