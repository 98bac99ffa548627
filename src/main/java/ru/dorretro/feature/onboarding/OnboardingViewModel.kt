package ru.dorretro.feature.onboarding

import androidx.compose.runtime.MutableState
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
    internal val getOnboardingUseCase: GetOnboardingUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Must be assigned before the first read of startDestination, which calls repository; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var repository: OnboardingRepository

    /**
     * The value is restored from saved state when one exists; otherwise it is the "input"
     * argument the activity was started with.
     */
    @Suppress("UNCHECKED_CAST")
    internal var input: OnboardingInput by savedStateHandle.saveable {
        OnboardingStartDestinationProvider(this, 0).invoke() as MutableState<OnboardingInput>
    }

    /**
     * Computed once from input at the time of the first read; later changes to input do not change
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    internal val startDestination: Pair<String, String> by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingStartDestinationProvider(this, 1).invoke() as Pair<String, String>
    }

    /**
     * Replay 1 with DROP_OLDEST keeps only the latest list, so tryEmit never suspends or fails and
     * late collectors still get the newest value.
     */
    internal val onboardingFlow = MutableSharedFlow<List<String>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    companion object
}
