/*
 * Declares a preview state provider for the appointment data, with all behaviour inherited.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import ru.dorretro.core.ui.compose.preview.PreviewUiStateProvider

private class CheckupDetailsAppointmentDataProvider :
    PreviewUiStateProvider<CheckupDetailsAppointmentData>()
