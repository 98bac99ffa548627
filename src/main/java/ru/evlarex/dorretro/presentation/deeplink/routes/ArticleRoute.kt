/*
 * Opens a single article in a web view when the link carries a view link, and falls back to the
 * newest-articles list otherwise.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.data.db.booking.createIntent
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesActivity
import ru.evlarex.dorretro.presentation.webView.WebViewActivity

class ArticleRoute(
    private val context: Context,
    private val parsedLink: ParsedLink,
) : IntentRoute {
    override val intent: Intent get() {
        // Missing parameters and a missing viewLink both end up as an empty string here.
        val url = parsedLink.parameters?.viewLink.orEmpty()
        // Blank values count as missing too, so a viewLink of only spaces, like "   ", also takes
        // the list branch.
        return if (url.isNotBlank()) {
            WebViewActivity.createIntentWithCard(
                context = context,
                viewLink = url,
            )
        } else {
            createIntent(context, "context", context, NewestArticlesActivity::class.java)
        }
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
