/*
 * Holds the chevron icons for schedule navigation, both drawn from the same right-pointing
 * drawable in the primary content colour.
 */
package ru.dorretro.feature.appointment.component.schedule

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.icons.R

/**
 * Used as is, pointing right. Kept as a lambda value so callers can pass it straight into a
 * composable slot.
 */
val forwardIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right_24),
        contentDescription = null,
        tint = NpTheme.colors.contentPrimary,
    )
}

// Same icon mirrored horizontally
val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right_24),
        contentDescription = null,
        tint = NpTheme.colors.contentPrimary,
        modifier = Modifier.scale(-1f, 1f),
    )
}
