/*
 * Draws the clear-text icon from the module's drawables, tinted with the theme's icon colour; with
 * a null content description the icon gives accessibility services no label.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R

internal object IconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_clear_text),
            contentDescription = null,
            tint = NpTheme.colors.iconTint
        )
    }
}
