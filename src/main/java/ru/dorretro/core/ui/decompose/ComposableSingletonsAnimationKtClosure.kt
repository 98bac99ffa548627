/*
 * Supplies a stack-transition modifier to the given content, placing the child horizontally at its
 * width times an offset. The offset is the full animation factor for the front child and a quarter
 * of it for the child behind, so the back screen moves less. The measured size is unchanged and
 * the vertical position stays at 0.
 */
package ru.dorretro.core.ui.decompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

/**
 * Stack transition content: passes [content] a modifier that shifts it horizontally depending
 * on the animation factor and on whether the child is in front or behind.
 */
internal class ComposableSingletonsAnimationKtClosure :
    @Composable (Float, Direction, @Composable (Modifier) -> Unit) -> Unit {

    @Composable
    override fun invoke(factor: Float, direction: Direction, content: @Composable (Modifier) -> Unit) {
        content(
            when (direction) {
                Direction.ENTER_FRONT, Direction.EXIT_FRONT -> {
                    // With a width of 1000 px and a factor of 0.3, the child is placed at x = 300;
                    // toInt truncates toward zero.
                    val offsetFactor = { factor }
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x = (placeable.width * offsetFactor()).toInt(), y = 0)
                        }
                    }
                }
                Direction.ENTER_BACK, Direction.EXIT_BACK -> {
                    // With the same 1000 px width and a factor of 0.4, the offset is 0.1 and x =
                    // 100, a quarter of the front child's shift.
                    val offsetFactor = { factor * 0.25f }
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x = (placeable.width * offsetFactor()).toInt(), y = 0)
                        }
                    }
                }
            },
        )
    }
}
