/*
 * Builds a sample patient events screen and draws it. Three fake events go into PagingData, which
 * is wrapped in a flow and passed to a PatientEventsStateImpl together with a new SavedStateHandle
 * and a fake listener. The state then gets a Content UI state, two filter types and a toggle of
 * the reception filter. Only after that does patientEvents render it. Nothing is kept between
 * calls, so the state is rebuilt every time this runs.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowKt_BuildersFlowOfInlinedUnsafeFlowClosure2
import ru.evlarex.dorretro.presentation.patients.medcard.FakeMedCardDataProviderGetPatientEventsUiListenerClosure
import ru.dorretro.core.ui.model.UiState

/**
 * Events screen filled with fake events and filters.
 */
internal class ComposableSingletonsPatientEventsScreenKtLambda1230799777x1 : Function2<Composer, Int, Unit> {
  override fun invoke(
    c: Composer,
    changed: Int
  ) {
    // This reads as (changed and 3) == 2, because infix and binds tighter than ==. When that holds
    // and c.j() returns true, only c.F() runs.
    if (changed and 3 == 2 && c.j()) {
      c.F()
    } else {
      val stateHandle = SavedStateHandle()

      val eventClinic = PatientEventUiModel.Reception(
        date = "20 дек 2023",
        id = 0,
        eventType = "reception",
        specialty = "Приём терапевта",
        inDiary = true,
        diaryId = 5,
        clinic = PatientEventClinicUiModel(1, "Тестовая клиника", "Тестовый адрес"),
        doctor = PatientEventDoctorUiModel(1, "Тестовый Врач"),
        service = PatientEventServiceUiModel(1, "Тестовый сервис")
      )
      // This is the only conversation event: it has no clinic or diaryId, but it has a navigator
      // category, a comment and a reason.
      val eventConversation = PatientEventUiModel.TelemedConversation(
        date = "20 дек 2023",
        id = 1,
        eventType = "conversation",
        specialty = "Консультация терапевта",
        inDiary = false,
        mediaType = "ferfw",
        doctor = PatientEventDoctorUiModel(
          1,
          "Тестовый Врач"
        ),
        comment = "Мокрый кашель, боль в горле, высокая температура, насморк",
        reason = "Мокрый кашель, боль в горле, высокая температура, насморк",
        conversationNavigator = PatientEventConversationNavigatorUiModel(
          1,
          "Тестовая категория навигатора"
        )
      )

      // It matches the first reception except for its date and id, so ids 0, 1 and 2 stay
      // distinct.
      val eventClinic2 = PatientEventUiModel.Reception(
        date = "9 дек 2023",
        id = 2,
        eventType = "reception",
        specialty = "Приём терапевта",
        inDiary = true,
        diaryId = 5,
        clinic = PatientEventClinicUiModel(1, "Тестовая клиника", "Тестовый адрес"),
        doctor = PatientEventDoctorUiModel(1, "Тестовый Врач"),
        service = PatientEventServiceUiModel(1, "Тестовый сервис")
      )

      // The events keep the order given in this list and are not sorted here.
      val byDateEvent = PagingData.from(
        listOf(
          eventClinic,
          eventConversation,
          eventClinic2
        )
      )
      val byDateEvent2 = FlowKt_BuildersFlowOfInlinedUnsafeFlowClosure2(byDateEvent)
      // Despite its name, this state carries the three events.
      val emptyState = PatientEventsStateImpl(
        stateHandle,
        byDateEvent2,
        FakeMedCardDataProviderGetPatientEventsUiListenerClosure()
      )
      emptyState.uiState = UiState.Content(true)

      emptyState.applyFilters(
        listOf(
          PatientEventTypeUiModel("reception", "Очный приём"),
          PatientEventTypeUiModel("telemed_conversation", "Онлайн-консультация")
        )
      )
      // This runs after applyFilters and targets the reception type just offered, rebuilt with the
      // same code and title.
      emptyState.toggleFilter(
        PatientEventTypeUiModel(
          "reception",
          "Очный приём"
        )
      )

      // The screen is drawn only after every state change above, with zero padding on all sides.
      emptyState.patientEvents(
        PaddingValuesImpl(
          start = 0.dp,
          top = 0.dp,
          end = 0.dp,
          bottom = 0.dp
        ),
        c,
        48
      )
    }
  }
}
