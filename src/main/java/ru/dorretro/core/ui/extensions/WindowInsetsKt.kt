package ru.dorretro.core.ui.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults

/**
 * The insets a top app bar keeps by default (the top and side system bars, as
 * [NpTopAppBarDefaults.windowInsets]).
 */
val WindowInsets.Companion.defaultWindowInsets: WindowInsets
    @Composable
    get() = NpTopAppBarDefaults.windowInsets

/**
 * The system bar insets on all sides.
 */
val WindowInsets.Companion.windowInsets: WindowInsets
    @Composable
    get() = WindowInsets.systemBars

/** Window insets that are zero on every side. */
val WindowInsets.Companion.empty: WindowInsets
    get() = WindowInsets(0, 0, 0, 0)
