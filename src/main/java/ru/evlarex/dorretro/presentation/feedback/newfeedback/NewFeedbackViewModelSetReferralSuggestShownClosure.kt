/*
 * Marks the referral suggestion as shown by running setReferralSuggestShownUseCase with Unit; the
 * scope argument goes unused.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.CoroutineScope

internal class NewFeedbackViewModelSetReferralSuggestShownClosure(
    val viewModel: NewFeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setReferralSuggestShownUseCase.execute(Unit)
    }
}
