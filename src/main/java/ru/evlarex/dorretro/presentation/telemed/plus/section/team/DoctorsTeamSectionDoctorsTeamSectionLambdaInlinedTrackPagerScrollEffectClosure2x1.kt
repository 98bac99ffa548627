/*
 * Runs as a suspending effect body that turns changes of a value read from the pager into calls on
 * the section state. It collects until the surrounding coroutine is cancelled.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Следит за сменой страницы пейджера (без начального значения) и передаёт её в состояние секции.
 */
internal class DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1(
    private val pagerState: PagerState,
    private val state: DoctorsTeamState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current value as soon as collection starts, so drop(1) discards
        // it and only later changes are passed on. Only consecutive repeats are removed, so
        // returning to an earlier value still passes.
        snapshotFlow(DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1x1(pagerState))
            .distinctUntilChanged()
            .drop(1)
            .collect(DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1x2(state))
    }
}
