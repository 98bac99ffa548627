/*
 * Implements PopularArticleSectionListener with empty bodies, so section article clicks,
 * popular-link clicks and more-button clicks have no effect.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.popular.model.PopularLink

class FakeNewestArticlesDataProviderGetFakePopularListenerClosure : PopularArticleSectionListener {

    override fun onSectionArticleClick(section: ArticleSection, index: Int) {}

    /**
     * The link, index and section arguments are not read.
     */
    override fun onPopularArticleClick(popularLink: PopularLink, index: Int, section: ArticleSection) {}

    override fun onSectionMoreClick(section: ArticleSection) {}
}
