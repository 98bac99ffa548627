/*
 * Click callback that reports the held article to the section listener with fixed card parameters.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.analytics.models.events.LibrarySectionCardType
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.library.model.Article

internal class NewestArticlesScreenNewestArticlesContentClosure1x4x2x1x1x1x1(
    private val listener: SectionClickListener,
    private val article: Article
) : Function0<Unit> {

    override fun invoke() {
        // The card type and position are constant (the advices section, position 3) for whichever
        // article is held, and activeScreenType is left null.
        listener.onArticleClicked(
            article,
            LibraryCardParams(
                activeScreenType = null,
                cardType = LibrarySectionCardType.toCardType(ArticleSection.ADVICES),
                cardPosition = 3
            )
        )
    }
}
