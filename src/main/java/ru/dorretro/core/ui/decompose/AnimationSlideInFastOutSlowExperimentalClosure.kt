package ru.dorretro.core.ui.decompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

/**
 * Slide modifier for stack transitions: shifts the child horizontally by a part of its width
 * that depends on the animation factor and on whether the child is in front or behind.
 */
internal class AnimationSlideInFastOutSlowExperimentalClosure : @Composable (Float, Direction) -> Modifier {

    @Composable
    override fun invoke(factor: Float, direction: Direction): Modifier =
        when (direction) {
            // The front child moves by its full width times factor, e.g. width 400 and factor 0.5
            // gives x = 200.
            Direction.ENTER_FRONT, Direction.EXIT_FRONT -> {
                val offsetFactor = { factor }
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // placeRelative mirrors x in right-to-left layouts, so the slide direction
                        // follows the layout direction.
                        placeable.placeRelative(x = (placeable.width * offsetFactor()).toInt(), y = 0)
                    }
                }
            }
            // The back child moves half as far as the front one, e.g. width 400 and factor 0.5
            // gives x = 100, so it trails the front child.
            Direction.ENTER_BACK, Direction.EXIT_BACK -> {
                val offsetFactor = { factor * 0.5f }
                Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(x = (placeable.width * offsetFactor()).toInt(), y = 0)
                    }
                }
            }
        }
}
