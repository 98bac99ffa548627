/*
 * Opens the newest-articles list with no extras on the default tab, and marks the route as not
 * coming from a push.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.data.db.booking.createIntent
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesActivity

class ArticleMainRoute(
    private val context: Context,
) : IntentRoute {
    override val intent: Intent get() {
        // The context is passed both before and after its "context" label, with the target
        // activity class last.
        return createIntent(context, "context", context, NewestArticlesActivity::class.java)
    }

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
