package ru.dorretro.core.ui.compose.preview

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

/**
 * The drawable [id] as a painter in a layout preview, where network images are not loaded, and
 * null in the running app.
 */
@Composable
fun previewPainterResource(@DrawableRes id: Int): Painter? =
    if (LocalInspectionMode.current) painterResource(id) else null
