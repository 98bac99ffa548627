/*
 * Renders formOnboardingScaffold with the form state built from
 * FakeOnboardingDataProvider.formPage() and a remembered ClickAction(24) handler, and skips
 * everything when the composer allows.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider

internal object ComposableSingletonsFormOnboardingScreenKtClosure6 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 2 || !composer.skipping) {
            val state = FakeOnboardingDataProvider.createFormState(FakeOnboardingDataProvider.formPage())
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // The handler is created only on the first composition, while the slot still holds
            // Composer.Empty, and later recompositions reuse it, so the scaffold keeps getting the
            // same callback instance.
            if (remembered == Composer.Empty) {
                remembered = ClickAction(24)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            formOnboardingScaffold(
                state,
                onClick,
                null,
                composer,
                48,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    } }
