/*
 * Keeps one composable lambda that draws the ic_pin_24 drawable as a Material 3 Icon.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.ui.R

object ComposableSingletonsNpTopAppBarDefaultsExtKt {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    @JvmField
    val pinIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_pin_24),
            contentDescription = null,
        )
    }
}
