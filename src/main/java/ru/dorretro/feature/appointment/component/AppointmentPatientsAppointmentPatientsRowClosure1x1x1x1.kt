package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the patients row to the chip at the given position
internal class AppointmentPatientsAppointmentPatientsRowClosure1x1x1x1(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in the row's remembered scope, so a new tap launches another scroll rather than waiting
     * for this one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
    }
}
