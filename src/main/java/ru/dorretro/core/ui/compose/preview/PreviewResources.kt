package ru.dorretro.core.ui.compose.preview

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

// Loads the drawable only in preview/inspection mode, otherwise returns null.
@Composable
fun previewPainter(@DrawableRes id: Int): Painter? {
    // Outside inspection mode callers get null and must supply their own image; painterResource is
    // never called at runtime.
    return if (LocalInspectionMode.current) painterResource(id) else null
}
