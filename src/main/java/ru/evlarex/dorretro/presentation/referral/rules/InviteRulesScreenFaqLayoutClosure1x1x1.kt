/*
 * Builds a suspend block that asks the given BringIntoViewRequester to bring its element into
 * view; passing null requests the element's whole bounds rather than a sub-rectangle.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

internal fun InviteRulesScreenFaqLayoutClosure1x1x1(
    faqBringIntoView: BringIntoViewRequester,
): suspend CoroutineScope.() -> Unit = {
    faqBringIntoView.bringIntoView(null)
}
