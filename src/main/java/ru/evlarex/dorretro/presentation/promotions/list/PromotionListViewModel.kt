/*
 * Holds the state of a promotions listing. Construction copies the listing ids and place filters
 * into the shared promotionsFactory's request params. A viewModelScope coroutine then mirrors the
 * factory's flows into shareLink and totalCount. The paging and content-state streams are built
 * lazily by PromotionListStateProvider, so their first build happens after init has set those
 * params. The analytics methods log through analyticsLogger.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.evlarex.data.net.promotions.paged.PromotionsFactory
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PromoFilterAnalytics
import ru.evlarex.domain.analytics.models.events.ShareButtonAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.search.model.WhereFilter
import ru.dorretro.core.ui.model.ContentState

internal class PromotionListViewModel(
  params: PromotionListParams,
  filters: PlaceFilters?,
  val promotionsFactory: PromotionsFactory,
  internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

  val categoryId = params.selectionId
  val partnerId = params.serviceId
  val networkId = params.specialityId
  val ageType: AgeType? = params.ageType

  /**
   * Delegated to lazy, so the provider given argument 0 runs on the first read, and later reads
   * return the same flow.
   */
  val contentState: Flow<PagingData<PromotionResult>> by lazy(PromotionListStateProvider(this, 0))

  /**
   * Exposed as the Lazy itself, so readers must call value, and the provider given argument 1 runs
   * on that first call.
   */
  val promotionsState: Lazy<LiveData<ContentState>> = lazy(PromotionListStateProvider(this, 1))
  val errorEvents = MutableLiveData<Throwable>()

  /**
   * Starts as an empty string and changes only when a selection arrives for a listing narrowed to
   * a service or speciality.
   */
  val shareLink = MutableLiveData("")

  var whereFilter = WhereFilter(
    metroStations = filters?.metroStationIds ?: emptySet(),
    cityDistricts = filters?.cityDistrictIds ?: emptySet(),
  )

  /**
   * Counted once from the initial filter: two metro stations and one district give 3. Reassigning
   * whereFilter later does not update it here.
   */
  val filterCount: MutableIntState = mutableIntStateOf(whereFilter.cityDistricts.size + whereFilter.metroStations.size)

  /**
   * Same MutableLiveData instance as errorEvents, so a post to either reaches observers of both.
   */
  val errorEventsAlias = errorEvents
  val totalCountLiveData = MutableLiveData<Event<Unit>>()
  /**
   * Stays -1 until a value from promotionsFactory.total is collected.
   */
  var totalCount = -1

  init {
    // Both state properties are lazy, so no provider can read the factory params before this
    // assignment.
    promotionsFactory.params = GetPagedPromotionsParams(
      serviceId = partnerId,
      specialityId = networkId,
      ageType = ageType,
      metroStations = whereFilter.metroStations,
      cityDistricts = whereFilter.cityDistricts,
    )
    viewModelScope.launch {
      // The share link is only exposed for listings narrowed to a service or speciality
      promotionsFactory.selectionFlow.collectLatest { selection ->
        if (partnerId == null && networkId == null) return@collectLatest
        // Setting value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        shareLink.value = selection.link
      }
      promotionsFactory.total.asSharedFlow().collectLatest { flow ->
        totalCount = flow
      }
    }
  }

  fun promoFilterAnalytics() {
    // Logs the raw categoryId, while the share event passes it through positiveOrNull.
    analyticsLogger.logEvent(PromoFilterAnalytics(mapOf("eventaction" to "open", "selection_id" to categoryId)))
  }

  /**
   * The share of a listing is logged as a selection share, with the listing's selection id.
   */
  fun shareSelectionClickEvent(link: String) {
    analyticsLogger.logEvent(
      ShareButtonAnalytics(
        mapOf(
          "eventaction" to "click",
          "eventlabel" to "selection",
          "share_type_content" to "promo_selection",
          "selection_id" to categoryId.positiveOrNull(),
          "share_link" to link,
        )
      )
    )
  }
}
