package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.ui.layout.Placeable

/**
 * Places [firstPlaceable] at the origin and [secondPlaceable] either below it or to its right,
 * vertically centred against the first one.
 */
class HintPlacement(
  @JvmField val verticalGap: Int,
  @JvmField val horizontalGap: Int,
  @JvmField val firstPlaceable: Placeable,
  @JvmField val secondPlaceable: Placeable,
  @JvmField val vertical: Boolean
) : (Placeable.PlacementScope) -> Unit {
  override operator fun invoke(scope: Placeable.PlacementScope) {
    // The first placeable always sits at the origin, and the second one's offsets are measured
    // from it.
    with(scope) { firstPlaceable.placeRelative(0, 0) }

    if (vertical) {
      // Stacked: x is 0 and y is the first height plus verticalGap, e.g. 40 + 8 = 48.
      with(scope) { secondPlaceable.placeRelative(0, firstPlaceable.height + verticalGap, 0f) }
    } else {
      // Side by side: y centres the second on the first, e.g. (40 - 24) / 2 = 8. A taller second
      // gives a negative y, and an odd difference rounds toward zero.
      with(scope) {
        secondPlaceable.placeRelative(
          firstPlaceable.width + horizontalGap,
          (firstPlaceable.height - secondPlaceable.height) / 2,
          0f
        )
      }
    }
  }
}
