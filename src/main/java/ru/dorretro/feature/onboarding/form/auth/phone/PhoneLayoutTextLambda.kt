/*
 * Shows the phone-auth title string with default Text styling.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.onboarding.R

object PhoneLayoutTextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is looked up in resources, so it follows the device locale.
        Text(text = stringResource(id = R.string.onboarding_form_auth_phone_title))
    }
}
