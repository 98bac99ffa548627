/*
 * Supplies DoctorWorkTimeState instances for Compose previews through the generic
 * PreviewUiStateProvider base.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeState
import ru.dorretro.core.ui.compose.preview.PreviewUiStateProvider

internal class DoctorWorkTimeUiStateProvider : PreviewUiStateProvider<DoctorWorkTimeState>()
