/*
 * Opens the article list of one section, passing the section itself to the screen under the
 * KEY_SECTION extra.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesActivity

class ArticleSectionRoute(
    private val context: Context,
    private val section: ArticleSection,
) : IntentRoute {

    override val intent: Intent get() {
        // putExtra returns the same Intent, so the chained call is the result. The screen must
        // read the extra with the same key.
        return Intent(context, SectionArticlesActivity::class.java).putExtra("KEY_SECTION", section)
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
