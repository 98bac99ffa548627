/*
 * Splits a full-size area into an image box above and a wrap-content box below, placed in one
 * packed vertical chain tied to the parent's top and bottom. The image box takes the height left
 * over, but never less than pinnedHeight, and the lower box is biased to the bottom edge. The
 * object separately supplies a gradient brush built from the theme.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ru.dorretro.core.compose.theme.NpTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

@Stable
object FullScreenBottomPinnedLayout {

    /**
     * Transparent for the first 70% of the gradient, then blending into pinnedLayoutBackground;
     * with no offsets given, linearGradient runs from the top-left to the bottom-right corner.
     */
    @Composable
    fun buildLinearGradient(): Brush = Brush.linearGradient(
        0.7f to Color.Transparent,
        1.0f to NpTheme.colors.pinnedLayoutBackground,
    )
}

/**
 * Minimum height of the image box in the layout below.
 */
val pinnedHeight = 214.dp

@Composable
fun FullScreenBottomPinnedLayout(
    image: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().then(modifier),
    ) {
        val (imageLayout, contentLayout) = createRefs()

        // Image and content are packed into one vertical chain spanning the parent
        val chain = createVerticalChain(imageLayout, contentLayout, chainStyle = ChainStyle.Packed)
        constrain(chain) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        Box(
            modifier = Modifier
                .constrainAs(imageLayout) {
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = contentLayout.top,
                    )

                    width = Dimension.fillToConstraints

                    // Takes the space above the content box, but at least pinnedHeight: in an
                    // 800dp parent, 300dp of content leaves the image 500dp, while 700dp of
                    // content still leaves it 214dp.
                    height = Dimension.fillToConstraints.atLeast(pinnedHeight)
                },
        ) {
            image()
        }
        Box(
            modifier = Modifier
                .constrainAs(contentLayout) {
                    linkTo(
                        start = parent.start,
                        top = parent.bottom,
                        end = parent.end,
                        bottom = parent.bottom,
                        verticalBias = 1f,
                    )

                    width = Dimension.fillToConstraints

                    // The content measures itself, and the image's height is derived from what it
                    // leaves.
                    height = Dimension.wrapContent
                },
        ) {
            content()
        }
    }
}
