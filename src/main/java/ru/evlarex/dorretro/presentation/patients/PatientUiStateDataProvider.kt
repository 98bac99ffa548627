/*
 * Preview state provider typed to PatientsData, adding no members itself.
 */
package ru.evlarex.dorretro.presentation.patients

import ru.dorretro.core.ui.compose.preview.PreviewUiStateProvider

class PatientUiStateDataProvider : PreviewUiStateProvider<PatientsData>()
