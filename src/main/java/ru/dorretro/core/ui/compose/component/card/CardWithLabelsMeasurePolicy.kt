/*
 * Measures a card whose four corner labels sit across its top and bottom edges, using one
 * subcomposition slot per label and one for the body, then hands the sizes to
 * CardWithLabelsPlacement. Each label is measured first, and half of the taller label in each row
 * becomes inner padding of the bordered white Column, so the body gets its space before the column
 * is measured. The measured placeables and offsets go to the placement block in a fixed order that
 * must match that class's constructor.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Serves as the measure lambda for a SubcomposeLayout. All slots are keyed by
 * CardWithLabelsContent entries, so every slot must keep a distinct key.
 */
internal class CardWithLabelsMeasurePolicy(
    private val spacing: Dp,
    private val topLeftLabel: @Composable (() -> Unit)?,
    private val topRightLabel: @Composable (() -> Unit)?,
    private val bottomLeftLabel: @Composable (() -> Unit)?,
    private val bottomRightLabel: @Composable (() -> Unit)?,
    private val border: BorderStroke,
    private val shape: RoundedCornerShape,
    private val content: @Composable ColumnScope.() -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult = with(scope) {
        // Labels may be narrower than the parent's minimum width, so only their minWidth is
        // dropped; height limits are passed through unchanged.
        val childConstraints = constraints.copy(minWidth = 0)

        // A null label still yields an empty Box, so the slot always emits exactly one measurable
        // and first() has something to return; the empty Box then measures to width 0 unless the
        // constraints force a size.
        val topLeftLabelPlaceable = subcompose(CardWithLabelsContent.TopLeftLabel) {
            Box {
                topLeftLabel?.invoke()
            }
        }.map {
            it.measure(
                constraints = childConstraints,
            )
        }.first()

        val topRightLabelPlaceable = subcompose(CardWithLabelsContent.TopRightLabel) {
            Box {
                topRightLabel?.invoke()
            }
        }.map {
            it.measure(
                constraints = childConstraints,
            )
        }.first()

        val topLabelHeight = maxOf(topLeftLabelPlaceable.height, topRightLabelPlaceable.height)
        // Integer halving: top labels 20 px and 16 px tall give topLabelHeight 20 and
        // contentOffset 10.
        val contentOffset = topLabelHeight / 2

        val bottomLeftLabelPlaceable = subcompose(CardWithLabelsContent.BottomLeftLabel) {
            Box {
                bottomLeftLabel?.invoke()
            }
        }.map {
            it.measure(
                constraints = childConstraints,
            )
        }.first()

        val bottomRightLabelPlaceable = subcompose(CardWithLabelsContent.BottomRightLabel) {
            Box {
                bottomRightLabel?.invoke()
            }
        }.map {
            it.measure(
                constraints = childConstraints,
            )
        }.first()

        val bottomLabelHeight = maxOf(
            bottomLeftLabelPlaceable.height,
            bottomRightLabelPlaceable.height,
        )
        // With a 12 px bottom label and no other, this is 6, and the column gets 6 px of bottom
        // padding.
        val bottomLabelOffset = bottomLabelHeight / 2

        // The labels must be measured before this slot because their half heights set the padding,
        // and so the space reserved inside the border.
        val contentPlaceable = subcompose(CardWithLabelsContent.Content) {
            Column(
                modifier = Modifier
                    .then(
                        Modifier
                            .border(border, shape),
                    )
                    .background(
                        color = Color.White,
                        shape = shape,
                    )
                    .padding(top = contentOffset.toDp(), bottom = bottomLabelOffset.toDp()),
                content = content,
            )
        }.map {
            // The body gets the parent's original constraints, minWidth included, so the card's
            // width follows the body rather than the labels.
            it.measure(
                constraints = constraints,
            )
        }.first()

        // The height added outside the body is half of each row's label height; with 20 and 12 px
        // rows this adds (20 + 12) / 2 = 16 px.
        val labelHeight = (topLabelHeight + bottomLabelHeight) / 2
        val spacing = spacing.roundToPx()

        layout(
            width = contentPlaceable.width,
            height = contentPlaceable.height + labelHeight,
            placementBlock = CardWithLabelsPlacement(
                contentPlaceable,
                contentOffset,
                topLeftLabelPlaceable,
                spacing,
                topRightLabelPlaceable,
                bottomLeftLabelPlaceable,
                bottomRightLabelPlaceable,
            ),
        )
    }
}
