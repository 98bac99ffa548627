/*
 * Renders the appointment auth content with a filled-in sample state: a fake authorize page as the
 * parent screen, a Russian phone mask and a typed number, shown on the phone step with inert
 * callbacks.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.form.auth.FakeOnboardingAuthDataProvider
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthContentState
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class ComposableSingletonsAppointmentOnboardingAuthScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val contentState = FormOnboardingAuthContentState.Phone
        // A fresh SavedStateHandle means nothing is restored, and with no parent state this
        // instance acts as the parent screen.
        val state = FormOnboardingAuthStateImpl(
            screen = OnboardingScreen.Parent(FakeOnboardingDataProvider.authorizePage()),
            savedStateHandle = SavedStateHandle(),
            parentState = null,
            isParentScreen = true,
            isBlackFridayOn = false,
        )

        state.phoneState.apply {
            setPhoneMask(FakeOnboardingAuthDataProvider.createRussianPhoneMask())
            setPhoneValue(TextFieldValue("+7 999 999-99-99"))
        }
        // Switching to the phone step after the field is filled lets the sample show a populated
        // number at once.
        state.navigateTo(contentState)

        // Every callback is a no-op in this sample content
        AppointmentOnboardingAuthContent(
            state,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
