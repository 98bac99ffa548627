/*
 * Builds the trailing slot of the phone field. It shows a clear button only while the field has
 * text, and the button calls onClear when pressed.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import ru.dorretro.feature.onboarding.R

internal class FormOnboardingAuthPhoneLayoutPhoneMaskTextFieldClosure1x4(
    private val value: TextFieldValue,
    private val onClear: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With empty text nothing is emitted, so the slot is empty and no clear button can be
        // pressed.
        if (value.text.isNotEmpty()) {
            IconButton(onClick = onClear) {
                Icon(
                    painter = painterResource(id = R.drawable.feature_onboarding_form_auth_phone_clear),
                    contentDescription = null
                )
            }
        }
    }
}
