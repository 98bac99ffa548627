/*
 * Suspending callback that switches to the main dispatcher, running at once if already there, and
 * runs ReferralProgramViewModelOnLinkGeneratingErrorClosure1x1 with the view model and link.
 */
package ru.evlarex.dorretro.presentation.referral

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReferralProgramViewModelOnLinkGeneratingErrorClosure(
    private val viewModel: ReferralProgramViewModel,
    private val link: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate, ReferralProgramViewModelOnLinkGeneratingErrorClosure1x1(viewModel, link))
    }
}
