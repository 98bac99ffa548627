/*
 * Placement callback holding a Measurer2, a list of measurables named placeables and a
 * measurable-to-placeable map; invoke passes all three, with the placement scope, to measurer.g.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SymptomatorBannerSymptomatorBannerInlinedConstraintLayoutClosure2x1(
  val measurer: Measurer2,
  val placeables: List<Measurable>,
  val positions: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
      measurer.g(
        scope,
        placeables,
        positions
      )
  }

}
