/*
 * Draws the phone mask's flag or text as a clickable lead-in for the phone field, calling onClick
 * when it is tapped.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.compose.modifier.clickable

internal class FormOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x2(
    private val mask: PhoneMask,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() =
        PhoneMaskFlagOrText(
            mask = mask,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(start = 16.dp),
        )
}
