/*
 * Draws the help drawable as an icon tinted with the theme's icon color.
 */
package ru.dorretro.feature.onboarding.form.auth.phone

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.R

object PhoneLayoutIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // it is not announced.
        Icon(
            painter = painterResource(id = R.drawable.np_ic_help),
            contentDescription = null,
            tint = NpTheme.colors.iconColor
        )
    }
}
