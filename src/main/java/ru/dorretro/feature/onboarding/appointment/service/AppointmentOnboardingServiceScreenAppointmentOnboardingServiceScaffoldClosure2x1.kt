package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Отображает текст кнопки в нижней части экрана.
 *
 * @param state Текущее состояние экрана онбординга.
 */
internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure2x1(
    val state: AppointmentOnboardingServiceState
) : @Composable (RowScope) -> Unit {

    /**
     * The label is read from state on every invocation, so a page change updates the button text
     * without a new instance.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = state.page.content.buttonText)
    }
}
