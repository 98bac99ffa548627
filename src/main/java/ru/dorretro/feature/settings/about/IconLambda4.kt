/*
 * Holds one shared composable lambda that draws the same mail drawable and secondary tint as
 * IconLambda2, as an Icon that accessibility services skip because it has no content description.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object IconLambda4 {
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_mail),
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }
}
