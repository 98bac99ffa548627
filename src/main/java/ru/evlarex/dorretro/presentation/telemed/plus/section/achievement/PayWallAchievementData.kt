/*
 * Holds the tooltip text and the selected tariff's position among tariffsSize equal slots.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.runtime.Immutable

@Immutable
data class PayWallAchievementData(
    val tariffIndex: Int,
    val tariffsSize: Int,
    val text: String
)
