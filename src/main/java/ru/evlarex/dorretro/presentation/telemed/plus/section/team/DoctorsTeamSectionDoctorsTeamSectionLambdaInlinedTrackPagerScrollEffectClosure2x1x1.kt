/*
 * Returns the pager's current page index, reading it from the state on each call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.pager.PagerState

class DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1x1(private val pagerState: PagerState): Function0<Int> {
    override fun invoke(): Int = pagerState.currentPage
}
