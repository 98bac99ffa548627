/*
 * Shows an info icon in the secondary icon colour that calls onClick when tapped, packaged as a
 * composable function object that takes PaddingValues.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.icons.outlined.info20
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme

internal class PsychologyInfoColumnPsychologyInfoColumnClosure1x1x2(
    private val onClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        contentPadding: PaddingValues,
    ) {
        // Clickable is applied before padding, so taps on the padded area also fire onClick; there
        // is no ripple and no content description.
        Icon(
            imageVector = info20,
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
            modifier = Modifier.clickableNoRipple(onClick = onClick).padding(contentPadding),
        )
    }
}
