/*
 * Handles the rubrics block's callbacks for NewestArticlesFragment, keyed by each rubric's code. A
 * scroll position is tracked under the code, the more action tracks "all_" plus the code and opens
 * RubricsActivity, and an article tap opens ArticleViewer.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import android.content.Intent
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.domain.library.model.Article
import ru.evlarex.domain.library.model.Rubric
import ru.evlarex.dorretro.presentation.main.articles.details.ArticleViewer
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsActivity

class NewestArticlesFragmentRubricsListener(public val fragment: NewestArticlesFragment) : RubricsListener {
    override fun onRubricClick(rubric: Rubric, articlePosition: Int) {
        fragment.viewModel.trackScroll(articlePosition, rubric.code)
    }

    override fun onRubricMoreClick(rubric: Rubric) {
        // A rubric whose code is "diet" is tracked as "all_diet".
        fragment.viewModel.trackSectionClick("all_" + rubric.code)
        val context = fragment.requireContext()
        val intent = Intent(context, RubricsActivity::class.java)
        // The code and name travel as the "rubric_code" and "toolbar_title" extras, so the
        // receiving activity must read these exact keys.
        intent.putExtra("rubric_code", rubric.code)
        intent.putExtra("toolbar_title", rubric.name)
        context.startActivity(intent)
    }

    override fun onArticleClicked(article: Article, analyticsParam: LibraryCardParams) {
        val context = fragment.requireContext()
        // Unlike the advices listener, no WebViewParams with the article id are passed, and apply
        // again changes the caller's params object in place.
        ArticleViewer.openViewer(
            context = context,
            viewLink = article.viewLink,
            shareLink = article.shareLink,
            analyticsParams = analyticsParam.apply {
                this.activeScreenType = ActiveScreenType.LIBRARY_MAIN_SCREEN
            },
        )
    }
}
