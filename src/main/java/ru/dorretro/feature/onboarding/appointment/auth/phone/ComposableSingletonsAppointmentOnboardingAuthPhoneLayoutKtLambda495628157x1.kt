/*
 * Builds a sample phone auth screen. It creates a phone form state with a fresh saved-state
 * handle, sets the mask from FakeOnboardingAuthDataProvider.createRussianPhoneMask and a filled-in
 * number, then renders AppointmentOnboardingAuthPhoneLayout with remembered placeholder handlers.
 * Every value comes from inside this file or that provider.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle

import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.ClickHandler
import ru.dorretro.feature.onboarding.ErrorTextKeyProvider
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction
import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneStateImpl

internal class ComposableSingletonsAppointmentOnboardingAuthPhoneLayoutKtLambda495628157x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = FormOnboardingAuthPhoneStateImpl(SavedStateHandle(), null, null, ClickHandler(11), null)
        state.setPhoneMask(FakeOnboardingAuthDataProvider.createRussianPhoneMask())
        state.setPhoneValue(TextFieldValue("+7 999 999-99-99"))
        // Each handler sits in remember, so one instance is kept across recompositions; the state
        // built above is not remembered and is constructed anew on every run of this content.
        AppointmentOnboardingAuthPhoneLayout(
            state,
            remember {
                ClickAction(4)
            },
            remember {
                ClickAction(5)
            },
            remember {
                ClickAction(6)
            },
            remember {
                ErrorTextKeyProvider(26)
            },
            remember {
                ClickAction(7)
            },
            remember {
                ClickAction(8)
            },
            remember {
                ClickAction(9)
            }
        )
    }
}
