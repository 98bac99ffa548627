/*
 * Fills a flow row with one chip for each time range of a single work day. Only the ranges that
 * the supplied predicate accepts for that day's date are kept.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import java.time.LocalDate
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel

internal class DoctorWorkTimeScreenSelectedWorkTimeClosure1x1(
    private val workTime: OperatorWorkTimeUiModel,
    private val isSelected: (LocalDate, OperatorWorkRangeUiModel) -> Boolean,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        for (range in workTime.ranges) {
            if (isSelected(workTime.date, range)) {
                // Keying by the range ties each chip's composition to its range rather than to its
                // position, so the chips keep their identity when the filter drops earlier ranges
                // or the list changes.
                key(range) {
                    WorkTimeChip(
                        from = range.start,
                        to = range.end,
                        modifier = Modifier
                            .sentryTag("SelectedWorkTime")
                            .padding(vertical = 8.dp),
                    )
                }
            }
        }
    }
}
