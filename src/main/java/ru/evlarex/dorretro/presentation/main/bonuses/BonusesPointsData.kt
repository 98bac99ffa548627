/*
 * Carries the referral reward points, the user's points and the points UI model together.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import ru.dorretro.core.ui.model.PointsUiModel

data class BonusesPointsData(
    val pointsForReferral: Int,
    val userPoints: Int,
    val points: PointsUiModel,
)
