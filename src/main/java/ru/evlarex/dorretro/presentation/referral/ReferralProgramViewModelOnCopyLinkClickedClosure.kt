/*
 * Suspending block to hand to launch; invoking it emits CopyLink with the stored link on the view
 * model's eventFlow, suspending until subscribers receive it.
 */
package ru.evlarex.dorretro.presentation.referral

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramEvent

// Sends the copy-link event for the given link.
internal class ReferralProgramViewModelOnCopyLinkClickedClosure(
    private val viewModel: ReferralProgramViewModel,
    private val link: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.eventFlow.emit(ReferralProgramEvent.CopyLink(link))
  }
}
