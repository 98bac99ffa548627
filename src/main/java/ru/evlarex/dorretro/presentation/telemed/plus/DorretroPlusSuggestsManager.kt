/*
 * Picks at most one suggestion to offer after a consultation, using flags loaded through the
 * domain use cases. The two load methods fill the private flags. The internal fields are set from
 * outside by the init closure. getSuggest reads all four and marks the suggestion it picks as
 * shown. The referral suggestion wins over the conclusions-by-email one, and nothing is offered
 * until a positive rating has been recorded.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.telemed.GetConclusionsByEmailSuggestUseCase
import ru.evlarex.domain.telemed.SetConclusionsByEmailSuggestShownUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusSuggestType

class DorretroPlusSuggestsManager(
    private val getConclusionsByEmailSuggestUseCase: GetConclusionsByEmailSuggestUseCase,
    private val setConclusionsByEmailSuggestShownUseCase: SetConclusionsByEmailSuggestShownUseCase,
    private val getReferralSuggestUseCase: GetReferralSuggestUseCase,
    private val setReferralSuggestShownUseCase: SetReferralSuggestShownUseCase,
    internal val getAppEventsUseCase: GetAppEventsUseCase,
    internal val getActualUserUseCase: GetActualUserUseCase,
) {
    private var shouldShowConclusionsByEmailSuggest = false
    private var shouldShowReferralSuggest = false
    /**
     * Gate checked first by getSuggest; the init closure sets it on a positive rating event and
     * clears it when the add-to-favorite suggestion is shown.
     */
    internal var positiveConsultationRatingLeft: Boolean = false
    /**
     * Stays null until the user flow emits; while null, getSuggest never returns the email
     * suggestion.
     */
    internal var actualUser: UserInfo? = null

    internal suspend fun loadShouldShowConclusionsByEmailSuggest() {
        shouldShowConclusionsByEmailSuggest = getConclusionsByEmailSuggestUseCase.execute(Unit)
    }

    internal suspend fun loadShouldShowReferralSuggest() {
        // Only the first emitted value is needed; a failure counts as "don't show"
        getReferralSuggestUseCase(Unit)
            .take(1)
            .onEach {
                shouldShowReferralSuggest = it.getOrDefault(false)
            }
            .collect()
    }

    suspend fun getSuggest(): DorretroPlusSuggestType? {
        if (!positiveConsultationRatingLeft) {
            return null
        }

        if (shouldShowReferralSuggest) {
            // Only the stored state is marked shown; the in-memory flag is not cleared here and
            // keeps its value until the next load.
            setReferralSuggestShownUseCase.execute(Unit)
            return DorretroPlusSuggestType.Referral
        }

        if (!shouldShowConclusionsByEmailSuggest) {
            return null
        }

        // A null user, or a flag that is true, returns null; only an explicit false reaches the
        // suggestion, e.g. isEmailConclusionAllowed = false gives ReceiveConclusionsByEmail.
        if (actualUser?.isEmailConclusionAllowed != false) {
            return null
        } else {
            setConclusionsByEmailSuggestShownUseCase.execute(Unit)
            return DorretroPlusSuggestType.ReceiveConclusionsByEmail
        }
    }
}
