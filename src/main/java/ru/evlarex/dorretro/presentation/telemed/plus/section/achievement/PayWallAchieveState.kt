/*
 * Exposes the tooltip data the paywall achievement reads; null hides it.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.runtime.Stable

@Stable
interface PayWallAchieveState {

    val achievement: PayWallAchievementData?
}
