/*
 * Lists every outcome the reason screen can emit: going back, or opening one of six destinations
 * with the input that destination needs. Because the interface is sealed, a when over it can be
 * exhaustive, and adding a subtype makes such when expressions fail to compile until the new case
 * is handled.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput

/**
 * Data classes and the data object give value equality, so two events with equal inputs compare
 * equal.
 */
public sealed interface NavigatorAnalysisReasonUiEvent {

  public data object Back : NavigatorAnalysisReasonUiEvent

  /**
   * Only the FromDraft variant of a new chat can be requested from here.
   */
  public data class Chat(public val input: TelemedChatInput.NewChat.FromDraft) :
    NavigatorAnalysisReasonUiEvent

  public data class ChooseOperator(public val input: ChooseOperatorInput) :
    NavigatorAnalysisReasonUiEvent

  public data class PeakHours(public val input: PeakHoursInput) : NavigatorAnalysisReasonUiEvent

  /**
   * Restricted to the Navigator variant of patient selection input.
   */
  public data class SelectPatientForm(public val input: PatientSelectInput.Navigator) :
    NavigatorAnalysisReasonUiEvent

  public data class SlowingWarning(public val input: SlowingWarningInput) :
    NavigatorAnalysisReasonUiEvent

  public data class Symptomator(public val input: SymptomatorMainInput) :
    NavigatorAnalysisReasonUiEvent
}
