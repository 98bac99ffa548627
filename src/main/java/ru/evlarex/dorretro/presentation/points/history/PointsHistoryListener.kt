/*
 * Actions the points history screen hands to its host; one carries the tapped delayed points.
 */
package ru.evlarex.dorretro.presentation.points.history

import ru.evlarex.domain.points.model.DelayedPoints

interface PointsHistoryListener {
  fun onUpClicked()
  fun onHowToEarnClick()
  fun onDelayedPointsClick(point: DelayedPoints)
}
