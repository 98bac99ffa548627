package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier
import java.time.LocalDate
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkTimeUiModel

internal class DoctorWorkTimeScreenSelectedWorkTimeClosure1x1(
    private val workTime: OperatorWorkTimeUiModel,
    private val isSelected: (LocalDate, OperatorWorkRangeUiModel) -> Boolean,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, flags: Int) {
        if (flags and 0x11 == 16 && composer.j()) {
            composer.F()
            return
        }
        for (range in workTime.ranges) {
            composer.N(-1387696876)
            if (isSelected(workTime.date, range)) {
                composer.C(-1387694848, range)
                WorkTimeChip(
                    start = range.start,
                    end = range.end,
                    modifier = c.g(
                        SentryModifier.a("SelectedWorkTime"),
                        PaddingKt.h(0.0f, 8f, 1, Modifier),
                    ),
                    composer = composer,
                    changed = 384,
                )
                composer.K()
            }
            composer.H()
        }
    }
}
