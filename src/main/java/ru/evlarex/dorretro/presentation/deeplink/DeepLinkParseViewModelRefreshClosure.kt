/*
 * Re-runs link parsing for a stored link and passes the flag as the second argument. A null flag
 * counts as false.
 */
package ru.evlarex.dorretro.presentation.deeplink

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class DeepLinkParseViewModelRefreshClosure(
    private val viewModel: DeepLinkParseViewModel,
    private val link: String,
    private val refFlag: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldSkip: Boolean = viewModel.shouldSkipDeferredLink()
        val debugEnabled: Boolean = shouldSkip && viewModel.analyticsEnabled
        // The third argument is true only when the deferred link is skipped and analytics is
        // enabled.
        viewModel.parseLinkWithApi(link, refFlag.get() == true, debugEnabled)
    }
}
