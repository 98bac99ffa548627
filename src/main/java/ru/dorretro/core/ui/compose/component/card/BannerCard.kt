/*
 * Places content on the left and an image on the right at one shared height, always as wide as the
 * incoming max width. The image keeps its max intrinsic width, and the content gets the rest.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
public fun BannerCard(
    modifier: Modifier,
    image: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Each slot must emit exactly one layout node, or require throws IllegalArgumentException.
    Layout(listOf(image, content), modifier) { (imageMeasurables, contentMeasurables), constraints ->
        require(imageMeasurables.size == 1) {
            "image should emit only one @Composable"
        }
        require(contentMeasurables.size == 1) {
            "content should emit only one @Composable"
        }

        val imageMeasurable = imageMeasurables.single()
        val contentMeasurable = contentMeasurables.single()
        val imageWidth = imageMeasurable.maxIntrinsicWidth(
            height = constraints.maxHeight,
        )

        val columnHeightMin = imageMeasurable.minIntrinsicHeight(
            width = constraints.maxWidth,
        )

        val columnWidth = (constraints.maxWidth - imageWidth)
            .takeIf { it >= 0 } ?: 0

        // The height is the larger of the two minimum intrinsic heights. For example, maxWidth 360
        // and image width 120 leave 240 for the content; content needing 100 and an image needing
        // 80 both get 100.
        val columnHeight = maxOf(
            columnHeightMin,
            contentMeasurable.minIntrinsicHeight(
                width = columnWidth
            )
        )

        val childConstraints = constraints.copy(minWidth = 0)
        val imagePlaceable = imageMeasurable.measure(
            constraints = childConstraints.copy(
                minHeight = columnHeight,
                maxHeight = columnHeight,
            )
        )

        val columnPlaceable = contentMeasurable.measure(
            constraints = childConstraints.copy(
                maxWidth = columnWidth,
            )
        )

        // The width comes from maxWidth only.
        val totalWidth = constraints.maxWidth
        val totalHeight = columnHeight

        layout(
            width = totalWidth,
            height = totalHeight,
        ) {
            // This x reduces to totalWidth minus the image width, so the image is flush right.
            imagePlaceable.place(
                x = columnPlaceable.width + totalWidth - imagePlaceable.width - columnPlaceable.width,
                y = 0
            )
            // The content is left-aligned. It is placed after the image, so it draws on top
            // where they overlap.
            columnPlaceable.place(
                x = 0,
                y = 0
            )
        }
    }
}
