/*
 * Declares only a file-private ImageVector cache slot, initially null.
 */
package ru.dorretro.core.ui.compose.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

private var icon: ImageVector? = null
