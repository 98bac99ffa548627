/*
 * Draws the 16dp filled dot icon tinted with the theme's bullet color and a null content
 * description, which marks it as decorative.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.filled.Dot4_16
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A single stateless instance is shared by every use.
 */
internal object PsychologyFirstIconLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(NpIcons16.Filled.Dot4_16, null, tint = NpTheme.colors.bulletIcon)
    }
}
