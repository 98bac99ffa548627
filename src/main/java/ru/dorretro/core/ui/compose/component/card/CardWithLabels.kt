/*
 * Builds a card whose main content and up to four optional corner labels are measured and placed
 * by a SubcomposeLayout that runs CardWithLabelsMeasurePolicy. CardWithLabels packs its inputs
 * into that policy, and CardCanvas gives each label holder a canvas drawn behind the label.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.CallbackDispatcher

@Composable
fun CardWithLabels(
    border: BorderStroke,
    shape: RoundedCornerShape,
    modifier: Modifier,
    elevation: Dp = 16.dp,
    topRightLabel: (@Composable () -> Unit)? = null,
    topLeftLabel: (@Composable () -> Unit)? = null,
    bottomRightLabel: (@Composable () -> Unit)? = null,
    bottomLeftLabel: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The policy is rebuilt only when one of these keys changes by equality, so an unchanged set
    // of inputs keeps the same policy instance across recompositions.
    val measurePolicy = remember(
        elevation,
        topRightLabel,
        topLeftLabel,
        bottomRightLabel,
        bottomLeftLabel,
        border,
        shape,
        content,
    ) {
        // The elevation value is handed to the policy as its spacing, so the default elevation of
        // 16.dp becomes a spacing of 16.dp.
        CardWithLabelsMeasurePolicy(
            spacing = elevation,
            topRightLabel = topRightLabel,
            topLeftLabel = topLeftLabel,
            bottomRightLabel = bottomRightLabel,
            bottomLeftLabel = bottomLeftLabel,
            border = border,
            shape = shape,
            // The column of the policy already keeps clear of the labels, so the content gets no
            // extra padding.
            content = { content(PaddingValues()) },
        )
    }

    // graphicsLayer() with default arguments gives the layout its own drawing layer without
    // moving, scaling or fading it.
    SubcomposeLayout(
        modifier = modifier.graphicsLayer(),
        measurePolicy = measurePolicy,
    )
}

/**
 * Draws a canvas that fills the enclosing Box; each drawing pass is forwarded to a
 * CallbackDispatcher created with 25.
 */
@Composable
fun BoxScope.CardCanvas() {
    // matchParentSize sizes the canvas to the Box after its other children, so the canvas never
    // makes the Box larger.
    val modifier = Modifier.matchParentSize()
    // Remembered so the canvas keeps the same dispatcher across recompositions.
    val onDraw = remember { CallbackDispatcher(25) }
    Canvas(modifier = modifier, onDraw = { onDraw(this) })
}
