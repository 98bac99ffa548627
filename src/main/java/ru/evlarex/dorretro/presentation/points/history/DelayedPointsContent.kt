package ru.evlarex.dorretro.presentation.points.history

/**
 * A row of the history list that shows the points still waiting to be credited.
 */
interface DelayedPointsContent {
  val delayedPoints: Int
}
