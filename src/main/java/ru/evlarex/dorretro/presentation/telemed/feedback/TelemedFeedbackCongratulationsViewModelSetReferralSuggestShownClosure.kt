/*
 * A suspend function object that marks the referral suggestion as shown by calling the view
 * model's use case. The scope passed to invoke is ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.CoroutineScope

internal class TelemedFeedbackCongratulationsViewModelSetReferralSuggestShownClosure(
    private val viewModel: TelemedFeedbackCongratulationsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setReferralSuggestShownUseCase.execute(Unit)
    }
}
