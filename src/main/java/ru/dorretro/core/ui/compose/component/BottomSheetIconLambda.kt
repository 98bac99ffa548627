/*
 * Draws one icon from the np_icon_docs drawable, tinted with the theme's mainGreen colour;
 * BottomSheetDecorationSingletons exposes this object as lambda-1.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Лямбда для иконки в оформлении нижней шторки.
 */
internal object BottomSheetIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null description makes accessibility services skip the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.np_icon_docs),
            contentDescription = null,
            tint = NpTheme.colors.mainGreen
        )
    }
}
