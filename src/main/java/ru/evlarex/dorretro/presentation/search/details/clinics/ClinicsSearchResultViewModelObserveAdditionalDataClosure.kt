/*
 * Stores each newly observed promo banner into the view model's selectedPromotion state.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.banners.model.MorePointsPromoBanner

internal class ClinicsSearchResultViewModelObserveAdditionalDataClosure(
  private val model: ClinicsSearchResultViewModel,
) : suspend (MorePointsPromoBanner?) -> Unit {

  override suspend fun invoke(newBanner: MorePointsPromoBanner?) {
    // A null banner is stored as is, leaving no selected promotion.
    model.resultData.selectedPromotion.value = newBanner
  }
}
