/*
 * Wraps the Material 3 TopAppBar with this module's default insets and colors.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NpTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit) = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = NpTopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = NpTopAppBarDefaults.colors(),
) {
    // scrollBehavior is fixed to null, so the bar neither collapses nor switches to scrolled
    // colors when content scrolls, and callers of this wrapper cannot pass one.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = null,
    )
}
