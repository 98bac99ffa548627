package ru.dorretro.core.ui.compose.preview

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

/**
 * The drawable [id] as a placeholder painter in previews only: a preview loads no images, so the
 * placeholder stands in for them there; at run time no placeholder is drawn while loading.
 */
@Composable
fun previewResId(@DrawableRes id: Int): Painter? =
    if (LocalInspectionMode.current) painterResource(id) else null
