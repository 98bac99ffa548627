/*
 * Parameterless composable that shows the next-step label from string resources in the text style
 * of the surrounding context.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.onboarding.R

internal object TextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(id = R.string.feature_onboarding_auth_phone_next),
        )
    }
}
