/*
 * Callback for a tap on a popular link, carrying its index and the section containing it.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.popular.model.PopularLink

interface PopularArticleListener {
    public fun onPopularArticleClick(
        popularLink: PopularLink,
        index: Int,
        section: ArticleSection,
    )
}
