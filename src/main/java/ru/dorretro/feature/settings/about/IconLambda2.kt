/*
 * Holds one shared composable lambda that draws the mail drawable as an Icon tinted with the
 * theme's secondary icon colour; a null content description leaves it unannounced by accessibility
 * services.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object IconLambda2 {
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_mail),
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }
}
