/*
 * Handles the popular-articles block's callbacks for NewestArticlesFragment. Scroll positions and
 * link taps are tracked under a card type derived from the section, a tapped link that has an
 * action is then routed through the fragment's deep-link router, and the more action tracks a
 * per-section name and opens the section's article list.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import android.content.Intent
import ru.evlarex.domain.analytics.models.events.LibrarySectionCardType
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesActivity

class NewestArticlesFragmentPopularListener(public val fragment: NewestArticlesFragment) : PopularArticleSectionListener {
    override fun onSectionArticleClick(section: ArticleSection, index: Int) {
        fragment.viewModel.trackScroll(index, LibrarySectionCardType.toCardType(section))
    }

    override fun onPopularArticleClick(popularLink: PopularLink, index: Int, section: ArticleSection) {
        fragment.viewModel.trackPopularArticleClick(
            index,
            LibrarySectionCardType.toCardType(section),
            popularLink.parameters?.viewLink
        )
        // A link with no action is tracked but opens nothing; its parameters may be null and go
        // into ParsedLink unchanged.
        val type = popularLink.action
        if (type != null) {
            // requireActivity throws if the fragment is detached; the activity serves both as the
            // routing host and as the source of the isTaskRoot flag.
            val activity = fragment.requireActivity()
            // isTaskRoot goes in the router's second slot, as HomeFragment passes it.
            fragment.deepLinkRouter.route(
                activity,
                activity.isTaskRoot,
                ParsedLink(type, popularLink.parameters),
            )
        }
    }

    override fun onSectionMoreClick(section: ArticleSection) {
        // This when has no else branch, so it must cover every ArticleSection value; for example
        // DISEASE is tracked as "all_diseases".
        val analyticsName = when (section) {
            ArticleSection.DISEASE -> "all_diseases"
            ArticleSection.SYMPTOMS -> "all_symptoms"
            ArticleSection.ADVICES -> "all_advices"
        }
        fragment.viewModel.trackSectionClick(analyticsName)
        val context = fragment.requireContext()
        val intent = Intent(context, SectionArticlesActivity::class.java).putExtra("KEY_SECTION", section)
        context.startActivity(intent)
    }
}
