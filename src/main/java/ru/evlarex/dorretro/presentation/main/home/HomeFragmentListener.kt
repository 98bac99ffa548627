/*
 * Receives the user actions the home screen passes up, and the tips listener calls onArticleClick
 * and onAllAdvicesClick only after logging its analytics event.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection

interface HomeFragmentListener {
    fun onPopularLinkClick(section: PopularLinkSection, code: PopularCode)

    fun onArticleClick(article: Article)

    fun onAllAdvicesClick()

    fun onBooleanAction(locked: Boolean)

    fun onPromotionClick(
        promotion: PromotionResult,
        featuredCount: Int,
        promotionsCount: Int,
    )
}
