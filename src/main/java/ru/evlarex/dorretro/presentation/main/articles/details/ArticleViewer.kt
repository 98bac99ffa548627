/*
 * Logs a library card open event through a Koin-injected AnalyticsLogger, then starts
 * WebViewActivity with the view link, optional share link, analytics params and web view params.
 * The logger is resolved lazily on first use, so Koin must be started before openViewer is called.
 * The event is logged before the activity starts, so it is recorded even if startActivity throws.
 */
package ru.evlarex.dorretro.presentation.main.articles.details

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.LibraryCardAnalytics
import ru.evlarex.domain.analytics.models.events.LibraryCardParams
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.evlarex.dorretro.presentation.webView.WebViewParams

object ArticleViewer : KoinComponent {

    private val analyticsLogger: AnalyticsLogger by inject()

    fun openViewer(
        context: Context,
        viewLink: String,
        shareLink: String? = null,
        analyticsParams: LibraryCardParams? = null,
        params: WebViewParams? = null
    ) {
        analyticsLogger.logEvent(LibraryCardAnalytics.open(viewLink, analyticsParams))
        context.startActivity(WebViewActivity.createIntent(context, viewLink, shareLink, analyticsParams, params))
    }

    /**
     * [openViewer] with the web view's own parameters left at their defaults.
     */
    fun openViewerWithDefaults(
        context: Context,
        viewLink: String,
        shareLink: String? = null,
        analyticsParams: LibraryCardParams? = null,
    ) = openViewer(context, viewLink, shareLink, analyticsParams)
}
