/*
 * Exposes a 20 dp vector whose 20-unit viewport maps one unit to one dp; it is built on first read
 * and cached.
 */
package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons20

/**
 * Null until the getter first runs; each later read returns this instance.
 */
private var city20: ImageVector? = null

public val NpIcons20.Outlined.City20: ImageVector
    get() {
        if (city20 != null) {
            return city20!!
        }
        city20 = Builder(name = "20/Outlined/City", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).build()
        return city20!!
    }
