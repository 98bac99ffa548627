/*
 * Draws the ic_arrow_right drawable as an Icon tinted with NpTheme's icon tint color, and serves
 * as the block behind iconLambda.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import ru.evlarex.dorretro.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme

internal object IconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = NpTheme.colors.iconTint,
        )
    }
}
