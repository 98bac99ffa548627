/*
 * Adds taps on a section's article and on its more action to the popular link callback.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.articles.ArticleSection

interface PopularArticleSectionListener : PopularArticleListener {
    public fun onSectionArticleClick(
        article: ArticleSection,
        index: Int,
    )

    public fun onSectionMoreClick(section: ArticleSection)
}
