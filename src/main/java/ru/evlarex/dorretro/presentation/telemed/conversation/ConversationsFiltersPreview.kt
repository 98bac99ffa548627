/*
 * Preview of the conversations filter panel. It builds a filters state over an empty
 * SavedStateHandle with a fake listener, fills it with sample patient and speciality filters,
 * turns concierge and visibility on, and renders ConversationsFilters with it.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

@Composable
@Preview
fun ConversationsFiltersPreview() {
  PreviewContainer {
    ConversationsFiltersStateImpl(SavedStateHandle(),
        FakeTelemedDataProvider.getConversationsFiltersStateListener()).apply {
      patientFilters.addAll(FakeTelemedDataProvider.createPatientFilters())
      specialityFilters.addAll(FakeTelemedDataProvider.createSpecialityFilters())
      conciergeApplied = true
      visibleState.value = true
    }.let {
      ConversationsFilters(it, Modifier)
    }
  }
}
