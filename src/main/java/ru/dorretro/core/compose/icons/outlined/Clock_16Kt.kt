/*
 * Exposes a 16 dp vector whose 16-unit viewport maps one unit to one dp; it is built on first read
 * and cached.
 */
package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons16

/**
 * Null until the getter first runs; each later read returns this instance.
 */
private var clock16: ImageVector? = null

public val NpIcons16.Outlined.Clock16: ImageVector
    get() {
        if (clock16 != null) {
            return clock16!!
        }
        clock16 = Builder(name = "16/Outlined/Clock", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
                viewportWidth = 16.0f, viewportHeight = 16.0f).build()
        return clock16!!
    }
