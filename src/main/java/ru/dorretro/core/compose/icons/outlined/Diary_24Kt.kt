/*
 * Exposes a 24 dp vector whose 24-unit viewport maps one unit to one dp; it is built on first read
 * and cached.
 */
package ru.dorretro.core.compose.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24

/**
 * Null until the getter first runs; each later read returns this instance.
 */
private var diary24: ImageVector? = null

public val NpIcons24.Outlined.Diary24: ImageVector
    get() {
        if (diary24 != null) {
            return diary24!!
        }
        diary24 = Builder(name = "24/Outlined/Diary", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).build()
        return diary24!!
    }
