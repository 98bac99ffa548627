/*
 * Implements SectionClickListener with every callback left empty, so section clicks, article
 * clicks and section selection are accepted and then ignored.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.library.model.Article

/**
 * Holds no state, so any instance behaves the same as any other.
 */
class FakeNewestArticlesDataProviderGetFakeAdvicesListenerClosure : SectionClickListener {
    override fun onSectionClick(section: ArticleSection) {}

    override fun onArticleClicked(article: Article, analyticsParam: LibraryCardParams) {}

    override fun onSectionSelected(index: Int) {}
}
