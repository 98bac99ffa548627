/*
 * Row content for the secondary button: a single back-action label from string resources, with no
 * weight or alignment applied to it.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dorretro.feature.onboarding.R

internal object SmallButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.feature_onboarding_auth_phone_action_back),
        )
    }
}
