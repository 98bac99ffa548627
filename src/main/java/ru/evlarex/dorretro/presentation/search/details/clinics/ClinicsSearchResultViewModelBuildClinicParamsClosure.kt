/*
 * Wraps the view model's subscription-banner loading as a suspend lambda returning whatever it
 * produces.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

internal class ClinicsSearchResultViewModelBuildClinicParamsClosure(
  private val model: ClinicsSearchResultViewModel,
) : suspend () -> Any? {

  override suspend operator fun invoke(): Any? {
    return model.loadSubscriptionBanners()
  }
}
