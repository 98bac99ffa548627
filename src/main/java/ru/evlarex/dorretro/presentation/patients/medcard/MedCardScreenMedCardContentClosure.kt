/*
 * Builds the lambda a pager calls to draw each page. It looks up the page's tab in state.tabs and
 * renders the events, patient detail or diaries screen for that tab. Every screen gets the same
 * contentPadding, and the caller's navigation callbacks are handed on unchanged. The page is used
 * as a direct index into state.tabs, so it must be within 0 until tabs.size or the lookup throws.
 * The when has no else branch, so each MedCardTab value needs its own branch here.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreen
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesScreen
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsScreen
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput

// Pager page content: shows the screen that belongs to the tab at the given page.
@Suppress("FunctionName")
internal fun MedCardScreenMedCardContentClosure(
    state: MedCardStateImpl,
    eventsContract: MedCardPatientEventsContract,
    onConclusionOpen: (String) -> Unit,
    onAppointmentDetailOpen: (Int) -> Unit,
    contentPadding: PaddingValues,
    detailContract: MedCardPatientDetailContract,
    onErrorRetry: () -> Unit,
    onDiseasesOpen: (DiseasesSelectInput) -> Unit,
    diariesContract: MedCardPatientDiariesContract,
    onSelectDiariesClick: () -> Unit,
    onDiaryClick: (PatientDiaryUiModel) -> Unit,
    onEditMainInfoClick: () -> Unit
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (state.tabs[page]) {
        // Only the events page takes the conclusion and appointment detail callbacks.
        MedCardTab.Events -> {
            // Conclusions open with a String and appointment details with an Int, both forwarded
            // exactly as the events screen reports them.
            PatientEventsScreen(
                contract = eventsContract,
                onConclusionOpen = onConclusionOpen,
                onAppointmentDetailOpen = onAppointmentDetailOpen,
                contentPadding = contentPadding
            )
        }

        // The details page's back event reloads the med card (the screen's retry); its disease
        // categories open the disease selection.
        MedCardTab.PatientDetail -> PatientDetailScreen(
            contract = detailContract,
            onBackClick = onErrorRetry,
            onDiseasesOpen = onDiseasesOpen,
            contentPadding = contentPadding
        )

        // Diaries' fill-in prompt opens the patient's main info form.
        MedCardTab.Diaries -> DiariesScreen(
            contract = diariesContract,
            onFillPatientClick = onEditMainInfoClick,
            onDiaryClick = onDiaryClick,
            onSelectDiariesClick = onSelectDiariesClick,
            contentPadding = contentPadding
        )
    }
}
