package ru.dorretro.feature.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingUseCase
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingInput

internal class OnboardingViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val getOnboardingUseCase: GetOnboardingUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Must be assigned before the first read of input or startDestination, because both call
     * repository; reading them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var repository: OnboardingRepository

    /**
     * The value is restored from saved state when one exists, so repository.getInput() runs only
     * when nothing was saved.
     */
    internal var input: OnboardingInput by savedStateHandle.saveable {
        mutableStateOf(repository.getInput())
    }

    /**
     * Computed once from input at the time of the first read; later changes to input do not change
     * it.
     */
    private val startDestination by lazy(LazyThreadSafetyMode.NONE) {
        repository.getStartDestination(input)
    }

    /**
     * Replay 1 with DROP_OLDEST keeps only the latest list, so tryEmit never suspends or fails and
     * late collectors still get the newest value.
     */
    internal val onboardingFlow = MutableSharedFlow<List<String>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    companion object
}
