/*
 * Lists the events the benefits view model emits through its event host; only Error carries data,
 * namely the throwable behind it.
 */
package ru.dorretro.feature.subscription.backoffer.patient

public sealed interface BackOfferPatientBenefitsUiEvent {
  public data object Back : BackOfferPatientBenefitsUiEvent

  public data class Error(
    public val throwable: Throwable,
  ) : BackOfferPatientBenefitsUiEvent

  public data object AddPatient : BackOfferPatientBenefitsUiEvent

  public data object NotInterested : BackOfferPatientBenefitsUiEvent
}
