/*
 * Keeps the screen's state as Compose state and passes its two button clicks to
 * NoSurchargeActionHandler. On creation it reads the NoSurchargeInput saved under "input" and
 * loads the user subscription once. That sets hasSubscription and moves uiState from Loading to
 * Content or Error. The handler then reads input, hasSubscription and the public use cases, and
 * writes isSubmitting and errorEvent.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.ResumeUserSubscriptionUseCase
import ru.evlarex.domain.payments.SwitchSubscribeUseCase
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

class NoSurchargeViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
    val switchSubscribeUseCase: SwitchSubscribeUseCase,
    val resumeUserSubscriptionUseCase: ResumeUserSubscriptionUseCase,
    val postBannerClickUseCase: PostBannerClickUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
) : ViewModel() {

    /**
     * The !! makes a missing input fail at construction with a NullPointerException.
     */
    val input = savedStateHandle.get<NoSurchargeInput>("input")!!

    val uiState = mutableStateOf<UiState<Unit>>(UiState.Loading)
    val isSubmitting = mutableStateOf(false)
    /**
     * This is true only for a renewable subscription and stays false until loading finishes, so a
     * click before then also resumes the subscription.
     */
    val hasSubscription = mutableStateOf(false)
    val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)

    init {
        // take(1) handles only the first result; a failure replaces whatever uiState held with
        // Error, while success moves uiState to Content only if it is not Content yet.
        getUserSubscriptionUseCase(Unit)
            .take(1)
            .onStart {
                if (uiState.value !is UiState.Content) uiState.value = UiState.Loading
            }
            .onEach { result ->
                result.onSuccess { subscription ->
                    hasSubscription.value = subscription.subscription?.renewable ?: false

                    if (uiState.value !is UiState.Content) uiState.value = UiState.Content(Unit)
                }.onFailure { throwable ->
                    uiState.value = UiState.Error(throwable)
                }
            }
            .launchIn(viewModelScope)
    }

    /** Confirms the switch to the offered tariff; [onResult] gets true once it is done. */
    fun onPrimaryActionClick(onResult: (Boolean) -> Unit) = NoSurchargeActionHandler(this, onResult, 0).invoke()

    /** Keeps the current tariff; [onResult] gets false. */
    fun onSecondaryActionClick(onResult: (Boolean) -> Unit) = NoSurchargeActionHandler(this, onResult, 1).invoke()
}
