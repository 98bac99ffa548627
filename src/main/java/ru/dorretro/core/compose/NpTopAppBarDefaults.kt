/*
 * Supplies the default window insets and color sets for NpTopAppBar, built from the Material 3
 * defaults and NpTheme colors.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

@Stable
object NpTopAppBarDefaults {

    val TopAppBarHeight = 64.dp

    val windowInsets: WindowInsets
        @Composable
        get() = TopAppBarDefaults.windowInsets

    /**
     * scrolledContainerColor gets the same containerColor, so the bar keeps one background even
     * when scrolled, and contentColor is used for the navigation icon, title and actions alike.
     */
    @Composable
    fun colors(
        containerColor: Color = NpTheme.colors.BG_APPBAR_100,
        contentColor: Color = NpTheme.colors.FG_PRIMARY,
    ) = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor,
    )

    /**
     * Transparent background with a white navigation icon, title and actions;
     * scrolledContainerColor is left at the library default.
     */
    val transparentColors: TopAppBarColors
        @Composable
        get() = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White,
        )
}
