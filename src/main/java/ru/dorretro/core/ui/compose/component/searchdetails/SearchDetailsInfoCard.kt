/*
 * Builds a bordered, elevated card laid out as a column of up to three caller-supplied sections,
 * with outline-colored dividers between them. The card adds no inner padding of its own. Each
 * section lambda instead receives PaddingValues that it is expected to apply. Horizontal insets
 * come from contentPadding for the current layout direction, and the vertical gaps between
 * sections come from sectionSpacing.
 */
package ru.dorretro.core.ui.compose.component.searchdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Sections run top, divider, middle, then a divider and bottom only when bottom is non-null. Outer
 * edges use contentPadding's top and bottom, while inner edges use sectionSpacing, so with the
 * default 12.dp each divider has 12.dp above and below it. When bottom is null, the middle
 * section's bottom padding stays sectionSpacing rather than contentPadding's bottom.
 */
@Composable
public fun SearchDetailsInfoCard(
    top: @Composable ColumnScope.(PaddingValues) -> Unit,
    middle: @Composable ColumnScope.(PaddingValues) -> Unit,
    bottom: (@Composable ColumnScope.(PaddingValues) -> Unit)? = null,
    modifier: Modifier,
    contentPadding: PaddingValues = SearchDetailsInfoCardDefaults.cardPadding,
    sectionSpacing: Dp = 12.dp,
) {
    // height(IntrinsicSize.Max) sizes the column from its children's maximum intrinsic height.
    Column(
        modifier
            .surfaceWithColors(
                elevation = SearchDetailsInfoCardDefaults.elevation,
                shape = SearchDetailsInfoCardDefaults.cardShape,
                border = BorderStroke(1.dp, NpTheme.colors.outline),
            )
            .height(IntrinsicSize.Max),
    ) {
        // Start and end are resolved once here, so a right-to-left layout swaps them the same way
        // for every section and divider.
        val layoutDirection = LocalLayoutDirection.current
        val startPadding = contentPadding.calculateStartPadding(layoutDirection)
        val endPadding = contentPadding.calculateEndPadding(layoutDirection)
        top(
            PaddingValues(
                start = startPadding,
                top = contentPadding.calculateTopPadding(),
                end = endPadding,
                bottom = sectionSpacing,
            )
        )

        // The divider gets only horizontal insets, so it lines up with the section content; the
        // space around it comes from the neighbouring sections' sectionSpacing.
        InfoCardDivider(PaddingValues(start = startPadding, end = endPadding))

        middle(
            PaddingValues(
                start = startPadding,
                top = sectionSpacing,
                end = endPadding,
                bottom = sectionSpacing,
            )
        )

        bottom?.let { b ->
            InfoCardDivider(PaddingValues(start = startPadding, end = endPadding))
            b(
                PaddingValues(
                    start = startPadding,
                    top = sectionSpacing,
                    end = endPadding,
                    bottom = contentPadding.calculateBottomPadding(),
                )
            )
        }
    }
}

/**
 * Draws a 1.dp outline-colored line, and the padding shortens it horizontally instead of letting
 * it run edge to edge.
 */
@Composable
fun InfoCardDivider(contentPadding: PaddingValues) {
    Divider(
        modifier = Modifier.padding(contentPadding),
        color = NpTheme.colors.outline,
        thickness = 1.dp,
    )
}
