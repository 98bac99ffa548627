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
import ru.evlarex.domain.search.model.ClinicModel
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
      items(clinicModelItems.itemCount) { index ->
        ClinicModelItem(
          data = data,
          position = index,
          model = clinicModelItems[index] ?: return@items,
          listener = listener,
          modifier = Modifier,
        )
      }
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
  // The amount is null when the model has no points, and the item then shows no promo points.
  val pointsAmount = model.points?.amount
  // Points are shown only for clinics taking part in the points promo
  val promoPointsAmount = if (clinic.pointsPromoParticipation?.isParticipating == true) pointsAmount else null
  // A missing remote config counts as points disabled.
  val isPointsEnabled = model.remoteConfig?.isPointsEnabled() == true
  val isSortedByDistance = data.sortOption == SortOptions.BY_DISTANCE
  val state = rememberSearchDetailsClinicState(
    transitiveState,
    clinic,
    model.details,
    promoPointsAmount,
    isPointsEnabled,
    isSortedByDistance,
    model.searchParams,
  )
  // Takes the per-clinic state together with data.transitiveStates, so the item's state lives
  // outside the lazy list and survives recycling.
  SearchDetailsClinicEffect(state, data.transitiveStates)

  Column(modifier = modifier) {
    SearchDetailsClinic(
      state,
      { listener.onFavoriteClick(clinic) },
      { listener.onMakeAppointmentClick(clinic, position) },
      { listener.onDoctorClick(clinic, position, it) },
      { listener.onPointsClick(model, it) },
      listener::onFirstAppointmentLabelClick,
      { listener.onPhotoClick(clinic, it) },
      { listener.onAddressClick(clinic) },
      { listener.onPhoneClick(it) },
      { listener.onServiceClick(clinic, it) },
      { listener.onReviewClick(clinic, it) },
      Modifier
        .fillMaxWidth()
        .background(
          color = NpTheme.colors.itemBackground,
          shape = RectangleShape,
        )
        .clickable { listener.onClinicClick(clinic, position) },
    )
  }
}

@Composable
private fun PreloadImagesEffect(items: LazyPagingItems<ClinicModel>) {
  val context = LocalContext.current
  // Uses the app-wide Coil loader, so preloaded images land in the same cache the item images read
  // from.
  val imageLoader = SingletonImageLoader.get(context)

  LaunchedEffect(items) {
    preloadImages(pagingItems = items, imageLoader = imageLoader, context = context)
  }
}
