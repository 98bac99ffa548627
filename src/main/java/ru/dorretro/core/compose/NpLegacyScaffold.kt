/*
 * Lays out the legacy scaffold through a SubcomposeLayout whose measure policy receives every
 * slot, the FAB position, the insets and the keyboard and FAB z-index flags.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeLayout
import ru.dorretro.core.compose.utils.MutablePaddingValues

@Composable
public fun NpLegacyScaffold(
    fabPosition: NpFabPosition,
    slideMessagePosition: SlideMessagePosition,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    slideMessage: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    contentWindowInsets: WindowInsets,
    resizeParentViewOnKeyboardShow: Boolean,
    zIndexFab: Boolean,
    bottomBar: @Composable () -> Unit,
) {
    // One padding object is kept for the composable's lifetime and handed to each measure policy,
    // so content always receives the same instance.
    val paddingValues = remember { MutablePaddingValues() }
    // A change in any of these inputs builds a new measure policy; the padding object is not a
    // key, so it survives.
    val measurePolicy = remember(
        topBar,
        fab,
        fabPosition,
        bottomBar,
        contentWindowInsets,
        resizeParentViewOnKeyboardShow,
        slideMessagePosition,
        slideMessage,
        zIndexFab,
        content,
    ) {
        // fabPosition is converted here, so the policy receives Material's FabPosition rather than
        // NpFabPosition.
        ScaffoldMeasurePolicy(
            topBar,
            fab,
            fabPosition.toFabPosition(),
            bottomBar,
            contentWindowInsets,
            paddingValues,
            resizeParentViewOnKeyboardShow,
            slideMessagePosition,
            slideMessage,
            zIndexFab,
            content,
        )
    }
    SubcomposeLayout(measurePolicy = measurePolicy)
}
