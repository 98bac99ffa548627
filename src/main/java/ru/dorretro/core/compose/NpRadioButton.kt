/*
 * Draws a radio button on a Canvas. Its dot radius animates between two sizes when selection
 * changes, and its colour comes from an NpRadioButtonColors. The animated radius and the colour
 * both stay State objects, read by the draw lambda rather than during composition. Click handling
 * with an unbounded 24dp ripple is attached only when onClick is given.
 */
package ru.dorretro.core.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable

@Composable
fun NpRadioButton(
  selected: Boolean,
  onClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  colors: NpRadioButtonColors = NpRadioButtonDefaults.colors()
) {
  // Runs over 100 ms with linear easing. Selecting shrinks the radius from 9dp to 4dp, and
  // deselecting grows it back.
  val dotRadius = animateDpAsState(
    if (selected) selectedDotRadius.dp else unselectedDotRadius.dp,
    tween(100, easing = LinearEasing),
    "AppRadioButton dotRadius"
  )

  val dotColor = colors.dotColor(enabled, selected)

  // With a null onClick the button takes no clicks and shows no ripple itself, and
  // interactionSource goes unused.
  val selectableModifier = if (onClick != null) Modifier.selectable(
    selected = selected,
    enabled = enabled,
    role = Role.RadioButton,
    interactionSource = interactionSource,
    indication = ripple(bounded = false, radius = rippleRadius),
    onClick = onClick
  ) else Modifier

  // The states themselves are handed to the draw lambda so that it reads them while drawing
  Canvas(
    modifier = modifier
      .then(selectableModifier)
      .graphicsLayer()
      .wrapContentSize(Alignment.Center)
      .padding(padding)
      .size(size),
    onDraw = remember(dotColor, dotRadius) { RadioAndSliderLambda(dotColor, size.value / 2, dotRadius, 0) }
      .let { drawer -> { drawer.invoke(this) } }
  )
}

private val rippleRadius = 24.dp
private val padding = 1.dp

/**
 * The content box is 22dp, so the size.value / 2 handed to the drawer is 11. With 1dp padding on
 * each side, the button occupies 24dp.
 */
private val size = 22.dp

private const val unselectedDotRadius = 9f
private const val selectedDotRadius = 4f
