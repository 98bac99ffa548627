package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Runs inside a coroutine because bringIntoView suspends until the request ends.
 */
internal class InviteRulesScreenFaqLayoutClosure1x1x1(
    private val faqBringIntoView: BringIntoViewRequester,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing null asks for the whole element to be brought into view rather than a
        // sub-rectangle.
        faqBringIntoView.bringIntoView(null)
    }
}
