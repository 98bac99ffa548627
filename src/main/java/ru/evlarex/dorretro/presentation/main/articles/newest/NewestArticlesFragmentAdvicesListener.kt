/*
 * Handles the advices section's callbacks for NewestArticlesFragment. A section tap is tracked and
 * opens SectionArticlesActivity with the section in the "KEY_SECTION" extra, an article tap opens
 * ArticleViewer with the article's links and id, and a section change is only tracked through the
 * fragment's view model.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import android.content.Intent
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.domain.library.model.Article
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesActivity
import ru.evlarex.dorretro.presentation.webView.WebViewParams

class NewestArticlesFragmentAdvicesListener(public val fragment: NewestArticlesFragment) : SectionClickListener {
    override fun onSectionClick(section: ArticleSection) {
        // The tracked name is always "all_advices", whichever section is passed in.
        fragment.viewModel.trackSectionClick("all_advices")
        val context = fragment.requireContext()
        val intent = Intent(context, SectionArticlesActivity::class.java).putExtra("KEY_SECTION", section)
        context.startActivity(intent)
    }

    override fun onArticleClicked(article: Article, analyticsParam: LibraryCardParams) {
        val context = this.fragment.requireContext()
        ArticleViewer.openViewer(
            context = context,
            viewLink = article.viewLink,
            shareLink = article.shareLink,
            analyticsParams = analyticsParam.apply {
                // apply changes the passed params object in place, so the caller's instance is
                // also tagged LIBRARY_MAIN_SCREEN.
                this.activeScreenType = ActiveScreenType.LIBRARY_MAIN_SCREEN
            },
            params = WebViewParams(
                articleId = article.id
            )
        )
    }

    override fun onSectionSelected(index: Int) {
        fragment.viewModel.trackScroll(index, "advice")
    }
}
