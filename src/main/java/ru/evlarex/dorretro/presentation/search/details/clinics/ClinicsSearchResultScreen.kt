package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.SingletonImageLoader
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.search.model.ClinicModel
import ru.evlarex.domain.search.model.ClinicsSelectionModel
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultListener
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinic
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinicEffect
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.HandleUiEventEffect

@Composable
internal fun ClinicsSearchResultScreen(
  data: ClinicsSearchResultDataImpl,
  onRefresh: () -> Unit,
  listener: ClinicsSearchResultListener,
  modifier: Modifier,
) {
  val clinicModelItems = data.clinicSelectionModelsFlow.collectAsLazyPagingItems()
  // Refreshing follows data.isLoading, so the spinner stops only when loading ends, not when
  // onRefresh returns.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = data.isLoading,
    onRefresh = onRefresh,
  )
  val lazyListState = rememberLazyListState()

  // Scroll back to the top and reload the list when the event fires
  HandleUiEventEffect(data.reloadEvent) {
    // The scroll runs before refresh, so the list is back at the top when the reloaded pages
    // arrive.
    lazyListState.animateScrollToItem(0)
    clinicModelItems.refresh()
  }

  // Pull-to-refresh is disabled while loading, so a second pull cannot start another refresh
  // before the first one finishes.
  Box(
    modifier = modifier
      .testTag("ClinicsSearchResultScreen")
      .pullRefresh(
        state = pullRefreshState,
        enabled = !data.isLoading,
      ),
    contentAlignment = Alignment.TopStart,
  ) {
    LazyColumn(
      modifier = Modifier
        .testTag("ClinicsSearchResultLazyColumn")
        .fillMaxSize()
        .background(
          color = NpTheme.colors.listBackground,
          shape = RectangleShape,
        ),
      contentPadding = WindowInsets.systemBars.asPaddingValues(),
      state = lazyListState,
    ) {
      // Paging items can be null while a page is still loading; such slots are skipped and draw
      // nothing until the item arrives.
      // Every kind of model of the listing is drawn by the list's item content.
      items(
        count = clinicModelItems.itemCount,
        itemContent = ClinicsSearchResultScreenModelsClosure3(clinicModelItems, listener, data),
      )
    }

    PullRefreshIndicator(
      refreshing = data.isLoading,
      state = pullRefreshState,
      modifier = Modifier.align(Alignment.TopCenter),
    )
  }

  // Keyed on the paging items object, so preloading starts once per collected flow and not on
  // every recomposition.
  PreloadImagesEffect(items = clinicModelItems)
}

@Composable
internal fun ClinicModelItem(
  data: ClinicsSearchResultDataImpl,
  position: Int,
  model: ClinicModel,
  listener: ClinicModelListener,
  modifier: Modifier,
) {
  val clinic = model.clinic
  val transitiveState = data.getClinicState(clinic)
  val isSortedByDistance = data.sortOption == SortOptions.BY_DISTANCE
  val state = rememberSearchDetailsClinicState(
    transitiveState = transitiveState,
    clinic = clinic,
    info = model.service,
    reviewCount = clinic.responsesCount,
    withProviderInfo = true,
    withDistance = isSortedByDistance,
    withBadge = model.isInFirstAppointmentPromo,
  )
  // The item's appointment mode is loaded through the listing's data, so the item's state lives
  // outside the lazy list and survives recycling.
  @Suppress("UNCHECKED_CAST")
  SearchDetailsClinicEffect(
    state,
    data.getAppointmentModeFlow as (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode>>,
  )

  Column(modifier = modifier) {
    // The listener's method names come from another generation of the card; each callback goes to
    // the method whose body does what the card asks: the place opens the map (onScheduleClick),
    // the card opens the clinic card (onBookClick), a price's more services open its check-up
    // details (onPriceSelected through ClinicModelCallback), all prices open its prices tab
    // (onMapClick), the button booking starts the button flow (onFavoriteChanged with
    // isWaitingList); the favourite toggle goes through the view model (data.onFavoriteClick).
    SearchDetailsClinic(
      state = state,
      onFavouriteClick = { data.onFavoriteClick(clinic) },
      onResponsesClick = { listener.onMoreClick(clinic, position) },
      onPlaceClick = { listener.onScheduleClick(it, position) },
      onPhoneClick = { it.phones.firstOrNull()?.let { phone -> listener.onPhoneClick(phone, model) } },
      onFirstAppointmentLabelClick = listener::onCardClick,
      onMoreServicesClick = ClinicModelCallback(listener, clinic, 0),
      onAllPricesClick = { listener.onMapClick(clinic) },
      onPromotionClick = listener::onPromotionClick,
      onRtaClick = { listener.onTimeSlotSelected(clinic, null) },
      onBtnClick = { listener.onFavoriteChanged(clinic, it.isWaitingList) },
      modifier = Modifier
        .fillMaxWidth()
        .background(
          color = NpTheme.colors.itemBackground,
          shape = RectangleShape,
        )
        .clickable { listener.onBookClick(clinic, position) },
    )
  }
}

@Composable
internal fun PreloadImagesEffect(items: LazyPagingItems<ClinicsSelectionModel>) {
  val context = LocalContext.current
  // Uses the app-wide Coil loader, so preloaded images land in the same cache the item images read
  // from.
  val imageLoader = SingletonImageLoader.get(context)

  LaunchedEffect(items, block = ClinicsSearchResultScreenPreloadImagesEffectClosure1x1(items, imageLoader, context))
}
