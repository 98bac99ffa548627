/*
 * Suspending block for launch that puts the view model back into its idle link state before
 * reporting the failure.
 */
package ru.evlarex.dorretro.presentation.referral

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendAction
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramEvent

// Resets the link generation state and reports the error to the screen.
internal class ReferralProgramViewModelOnLinkGeneratingErrorClosure1x1(
    private val viewModel: ReferralProgramViewModel,
    private val error: String?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.isGenerating.set(false)
    viewModel.linkLoading.value = false
    viewModel.copyLoading.value = false
    viewModel.shareLoading.value = false
    // Clearing pendingAction means a later success would emit neither share nor copy.
    viewModel.pendingAction = InviteFriendAction.NOTHING
    // A null error becomes an empty message, and emit suspends until subscribers receive it.
    viewModel.eventFlow.emit(ReferralProgramEvent.SubmitError(error ?: ""))
  }
}
