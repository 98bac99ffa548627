/*
 * Holds the state of the feedback congratulations screen. The conversation role, rate flag and
 * rating come from the saved navigation arguments. The view model also tracks whether a referral
 * suggestion may be offered. That flag starts false and is recomputed on each emission of the
 * referral suggest use case, which is collected in viewModelScope from construction onward.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.referral.GetReferralSuggestUseCase
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase

class TelemedFeedbackCongratulationsViewModel(
    private val state: SavedStateHandle,
    private val getReferralSuggestUseCase: GetReferralSuggestUseCase,
    internal val setReferralSuggestShownUseCase: SetReferralSuggestShownUseCase
) : ViewModel() {
    /**
     * Each of these three properties calls readArgs, so the arguments are parsed from
     * SavedStateHandle three times. They are declared above the init block, so rating is already
     * set when the collection starts.
     */
    val conversationRole = readArgs().conversationRole
    val isRate = readArgs().isRate
    val rating = readArgs().rating

    var referralSuggestEligible: Boolean = false
        private set

    init {
        // Подсказку показываем только при оценке не ниже 4; ошибка загрузки считается отказом
        getReferralSuggestUseCase.invoke(Unit)
            .onEach { result ->
                referralSuggestEligible = result.getOrDefault(false)
                referralSuggestEligible = referralSuggestEligible && rating >= 4
            }
            .launchIn(viewModelScope)
    }

    fun readArgs(): TelemedFeedbackCongratulationsFragmentArgs =
        TelemedFeedbackCongratulationsFragmentArgs.fromSavedStateHandle(state)
}
