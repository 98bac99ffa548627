/*
 * Shows a back arrow in an icon button with the theme's primary icon tint and no content
 * description. The auto-mirrored icon flips to point the other way in right-to-left layouts.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Кнопка «назад» для навигационной иконки верхней панели.
 */
@Composable
fun TopAppBarBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = NpTheme.colors.iconPrimary,
        )
    }
}
