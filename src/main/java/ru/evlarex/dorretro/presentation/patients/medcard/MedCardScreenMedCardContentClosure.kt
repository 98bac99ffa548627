package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailScreen
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesScreen
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.patientEventsScreen

// Pager page content: shows the screen that belongs to the tab at the given page.
@Suppress("FunctionName")
internal fun MedCardScreenMedCardContentClosure(
    state: MedCardStateImpl,
    eventsContract: MedCardPatientEventsContract,
    onEventSelected: (PatientEventUi) -> Unit,
    onEventsTabChanged: (Tab) -> Unit,
    contentPadding: PaddingValues,
    detailContract: MedCardPatientDetailContract,
    onDetailRetry: () -> Unit,
    onDetailAction: (MedCardPatientDetailContract.Action) -> Unit,
    diariesContract: MedCardPatientDiariesContract,
    onDiariesRetry: () -> Unit,
    onDiariesAction: (MedCardPatientDiariesContract.Action) -> Unit,
    onDiariesAddClick: () -> Unit
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (state.tabs[page]) {
        // The when over state.tabs[page] is exhaustive over MedCardTab, so adding a tab value
        // forces a new branch here; the page index must stay within tabs or the lookup throws.
        MedCardTab.Events -> {
            // Every branch receives the same contentPadding so all pages share the scaffold's
            // insets.
            patientEventsScreen(
                contract = eventsContract,
                onEventSelected = onEventSelected,
                onChangeTabId = onEventsTabChanged,
                contentPadding = contentPadding
            )
        }

        // Retry and action callbacks are passed per screen, so a retry on this page only reloads
        // patient details, not the other tabs.
        MedCardTab.PatientDetail -> PatientDetailScreen(
            contract = detailContract,
            onRetry = onDetailRetry,
            onAction = onDetailAction,
            contentPadding = contentPadding
        )

        // Diaries is the only page that also takes an add-click callback.
        MedCardTab.Diaries -> DiariesScreen(
            contract = diariesContract,
            onRetry = onDiariesRetry,
            onAction = onDiariesAction,
            onAddClick = onDiariesAddClick,
            contentPadding = contentPadding
        )
    }
}
