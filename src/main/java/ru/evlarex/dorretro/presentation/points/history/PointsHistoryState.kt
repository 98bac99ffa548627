package ru.evlarex.dorretro.presentation.points.history

/**
 * State holder for points history screen
 */
interface PointsHistoryState
