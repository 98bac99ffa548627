/*
 * Connects subscription promo taps in the doctor search results to the fragment's view model. A
 * subscribe tap logs a click event built from the current filters and analytics counters, then
 * emits a navigation event. The other callback logs the banner-shown event at most once per view
 * model, guarded by its flag.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPromoProfileAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionDoctorModelListener

class DoctorsSearchResultFragmentSubscriptionDoctorListenerClosure2x1(private val fragment: DoctorsSearchResultFragment) : SubscriptionDoctorModelListener {
  override fun onSubscribeClick() {
    fragment.viewModel.apply {
      // The banner is read once, so the logged event and the navigation use the same snapshot.
      // When it is null, no promo code is passed.
      val banner = promocodeBanner.value
      // The event goes to every analytics system type. List filters are sent in their toString
      // form. The geo filter joins metro station ids and then city district ids into one list, so
      // metro [5] with districts [9] gives "[5, 9]".
      analyticsLogFunction.invoke(
        SubscriptionPromoProfileAnalytics(
          "subscription_promo_profile",
          AnalyticsSystemType.entries,
          mapOf(
            "eventaction" to "click",
            "eventlabel" to "selection",
            "selection_id" to getSelectionId().positiveOrNull(),
            "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(getFilters().sortFilter)?.value,
            "share_link" to analyticsParams.shareLink,
            "share_link_title" to analyticsParams.shareLinkTitle,
            "selection_time_filter" to getFilters().whenFilter.time.map { it.value }
              .toString(),
            "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(getFilters().withAppointment).value,
            "selection_geo_filter" to (getFilters().metroStationIds.map { it.toString() } + getFilters().cityDistrictIds.map { it.toString() }).toString(),
            "selection_date_filter" to getFilters().whenFilter.date.map { it.value }
              .toString(),
            "selection_cards_counter" to analyticsParams.total,
            "selection_cards_far" to analyticsParams.totalFar
          )
        )
      )
      // Navigation is sent only after logging, and its start flow is fixed to the subscription
      // banner.
      sendUiEvent(
        DoctorsSearchResultUiEvent.Navigate.DorretroPlus(
          promoCode = banner?.promocode,
          startFlowAnalyticName = banner?.analyticsName ?: "",
          startFlow = StartFlow.SUBSCRIPTION_BANNER
        )
      )
    }
  }

  override fun onUnsubscribeClick() {
    fragment.viewModel.apply {
      // The flag is set before the banner is checked. If the banner is null on the first call,
      // later calls never log the shown event either.
      if (!flagUnused) {
        flagUnused = true
        promocodeBanner.value?.let {
          logSubscriptionBannerShown(it)
        }
      }
    }
  }
}
