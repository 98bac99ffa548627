package ru.evlarex.dorretro.presentation.patients.medcard.events

// Forwards a reception click together with the reception's identifiers
class PatientEventReceptionClickHandler(
  private val onEventClick: (Int?, Boolean, Int?) -> Unit,
  private val reception: PatientEventUiModel.Reception
) : (Boolean) -> Unit {

  /**
   * Passes the reception's id and relatedId alongside the selection flag; either id may be null.
   */
  override fun invoke(selected: Boolean) {
    onEventClick(reception.id, selected, reception.relatedId)
  }
}
