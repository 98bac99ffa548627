/*
 * Implements RubricsListener with empty bodies, so rubric clicks, rubric more-button clicks and
 * article clicks, with their analytics params, are ignored.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric

class FakeNewestArticlesDataProviderGetFakeRubricsListenerClosure : RubricsListener {

    override fun onRubricClick(rubric: Rubric, rubricIndex: Int) {}

    override fun onRubricMoreClick(rubric: Rubric) {}

    override fun onArticleClicked(article: Article, analyticsParam: LibraryCardParams) {}
}
