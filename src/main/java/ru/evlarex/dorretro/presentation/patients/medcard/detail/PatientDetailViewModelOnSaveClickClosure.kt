/*
 * Suspend block run after the comments validity check: when the result asks for time to expand, it
 * waits 500 ms and then looks for the first category that reports an error.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CheckCommentsValidityResult

internal class PatientDetailViewModelOnSaveClickClosure(
    val result: CheckCommentsValidityResult,
    val model: PatientDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result.needDelayForExpanding) {
            delay(timeMillis = 500)
        }

        model.state.categories.firstOrNull { it.isError() }
    }
}
