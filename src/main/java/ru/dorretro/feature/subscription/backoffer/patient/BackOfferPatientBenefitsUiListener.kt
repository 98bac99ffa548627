/*
 * Defines the click callbacks the benefits screen calls; the view model implements them, and
 * @Immutable lets Compose treat instances as stable.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.runtime.Immutable

@Immutable
public interface BackOfferPatientBenefitsUiListener {
  public fun onBackClick(): Unit

  public fun onAddPatientClick(): Unit

  public fun onNotInterestedClick(): Unit
}
