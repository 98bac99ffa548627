/*
 * Leading slot content for the phone field: draws the flag for the captured phone mask, and a tap
 * on it calls the supplied callback without a ripple.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.modifier.clickableNoRipple

internal class AppointmentOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x2(
    private val phoneMask: PhoneMask,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clickable comes before padding, so the 16 dp start inset is part of the tappable area.
        PhoneMaskFlag(
            phoneMask,
            Modifier
                .clickableNoRipple(
                    onClick = onClick
                )
                .padding(start = 16.dp)
        )
    }
}
