package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * The [Spacer] with the height of the top system bars insets.
 *
 * The last positive inset value is kept, so the height does not drop back to zero.
 */
@Composable
fun SystemBarsTopSpacer(modifier: Modifier = Modifier) {
    // Saveable so the last known inset survives recreation and is not reset to zero.
    val topPaddingPx = rememberSaveable { mutableIntStateOf(0) }
    val topPadding = WindowInsets
        .systemBars
        .only(WindowInsetsSides.Top)

    val density = LocalDensity.current
    val paddingPx = topPadding.getTop(density)

    // A zero inset, as reported before insets are dispatched or while bars are hidden, keeps the
    // previous height instead of collapsing the spacer.
    if (paddingPx > 0) {
        topPaddingPx.intValue = paddingPx
    }

    Spacer(
        modifier.height(
            with(density) { topPaddingPx.intValue.toDp() }
        )
    )
}
