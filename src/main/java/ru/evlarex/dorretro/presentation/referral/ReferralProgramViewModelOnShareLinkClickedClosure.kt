/*
 * Suspending callback, ignoring its scope argument, that emits a ShareLink event holding the link
 * into the view model's eventFlow.
 */
package ru.evlarex.dorretro.presentation.referral

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramEvent

internal class ReferralProgramViewModelOnShareLinkClickedClosure(
    private val viewModel: ReferralProgramViewModel,
    private val link: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ReferralProgramEvent.ShareLink(link))
    }
}
