/*
 * Converts a domain work-time schedule into the screen's UI data, copying each day's date and each
 * range's start and end into UI models.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import ru.evlarex.domain.telemed.model.OperatorWorkTimeSchedule
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiData
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel

internal fun OperatorWorkTimeSchedule.toUiData(): OperatorWorkTimeUiData {
    return OperatorWorkTimeUiData(
        this@toUiData.workTimes.mapNotNull {
            // Days with no ranges become null and mapNotNull drops them; for example, three days
            // where one is empty yield two models.
            if (it.ranges.isNotEmpty()) {
                OperatorWorkTimeUiModel(
                    date = it.date,
                    ranges = it.ranges.map {
                        OperatorWorkRangeUiModel(
                            start = it.start,
                            end = it.end,
                        )
                    },
                )
            } else {
                null
            }
        },
    )
}
