package ru.dorretro.feature.onboarding.form.auth.otp

import android.content.Intent
import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.OtpInputState
import ru.dorretro.core.ui.model.UiEvent

/**
 * The step indicator is drawn only when both currentStep and totalSteps are non-null.
 */
@Stable
public interface FormOnboardingAuthOtpState {
    /** Текущий номер шага (например: 1). null чтобы не отображать индикатор */
    public val currentStep: Int?

    /** Общее количество шагов (например: 2). null чтобы не отображать индикатор */
    public val totalSteps: Int?

    public val phone: String

    public val isLoading: Boolean

    public val timeoutText: String

    /**
     * While true, the layout disables code re-requests and shows timeoutText after the retry
     * label.
     */
    public val isTimerActive: Boolean

    public val otpInputState: OtpInputState

    /**
     * A pending event whose intents the layout launches through its activity-result launcher.
     */
    public val uiEvent: UiEvent<Intent>?
}
