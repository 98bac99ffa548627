/*
 * Preview of the conversation history scaffold, built from fake data with no view model or
 * network. It takes a fake screen state in the Content UI state and fills its filter panel with
 * sample patient and speciality filters. It then hands the scaffold a fixed page of two
 * conversations. All scaffold callbacks are no-ops, so taps in the preview do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData

import ru.evlarex.domain.telemed.model.ConversationOpeningStatus
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationHistoryUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorRatingUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationOperatorUiModel
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.dorretro.core.ui.model.UiState

@Composable
@Preview
fun ConversationHistoryPreview() {
  PreviewContainer {
    // apply changes the fake state in place before it is rendered, so the scaffold's first
    // composition already sees the filters and the list.
    val state = FakeConversationDataProvider.getState(UiState.Content(true)).apply {
      filtersState.apply {
        patientFilters.addAll(FakeTelemedDataProvider.createPatientFilters())
        specialityFilters.addAll(FakeTelemedDataProvider.createSpecialityFilters())
        // Concierge applied and the panel visible make the preview show the filter panel open with
        // the concierge option on.
        conciergeApplied.value = true
        visibleState.value = true
      }
      // Both samples are CLOSED with DEFAULT opening status. The first has a null operator and the
      // second a doctor with a rating, so both card variants appear.
      val list = listOf(
          ConversationUiModel(
              "56c5b24c-ab26-49b8-b6b1-865cc04d022d",
              "2023-08-29T14:31:4303:00",
              "Жалобы по здоровью, симптомы",
              null,
              null,
              null,
              ConversationStatus.CLOSED,
              false,
              null,
              false,
              false,
              ConversationOpeningStatus.DEFAULT,
              null,
              null,
          ),
          ConversationUiModel(
              "23bfb54f-f633-4a8a-bef7-45ead22d2466",
              "2023-08-29T14:29:2903:00",
              "Жалобы по здоровью, симптомы",
              ConversationOperatorUiModel(
                  id = 2914367,
                  operatorFullName = "Тестовый Врач 1",
                  operatorSpeciality = "Терапевт",
                  operatorId = 6511,
                  role = ConversationRole.DOCTOR,
                  photoId = "",
                  operatorRating = ConversationOperatorRatingUiModel(
                      value = "1.0",
                      count = 5
                  )
              ),
              null,
              null,
              ConversationStatus.CLOSED,
              false,
              null,
              false,
              false,
              ConversationOpeningStatus.DEFAULT,
              null,
              null,
          )
      ).map {
        // The scaffold's paging data holds ConversationHistoryUiModel, so each plain conversation
        // is wrapped before paging.
        ConversationHistoryUiModel(
            conversation = it
        )
      }
      // PagingData.from builds paging data from a fixed in-memory list, so no page loading or
      // loading state comes into play.
      val conversionsPager = PagingData.from(list)
      pagingData.value = conversionsPager
    }
    // The six empty lambdas fill every event callback of the scaffold.
    ConversationHistoryScaffold(
        state,
        {},
        {},
        {},
        {},
        {},
        {},
    )
  }
}
