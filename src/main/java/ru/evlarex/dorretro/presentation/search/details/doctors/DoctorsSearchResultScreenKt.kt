/*
 * Shows doctor search results as a paged list with pull-to-refresh, drawing each loaded item with
 * a composable chosen by its model type and sending its clicks to a listener.
 * DoctorsSearchResultScreen collects the paging flow from the data holder once. It shares the
 * resulting items and the list state with the reload-event handler, and shares the items with the
 * image preload effect. DoctorModelItem builds each doctor card's state from the per-doctor
 * transitive state kept in the data holder. An effect then fetches the appointment mode for the
 * service chosen on that card, and each card action becomes one listener call. The remaining
 * functions wrap subscription, banner and disclaimer rows in themed surfaces.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.SingletonImageLoader
import ru.evlarex.domain.banners.model.StaticBanner
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.domain.search.model.AbandonedCardsModel
import ru.evlarex.domain.search.model.FarDistantPromoModel
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.search.model.MorePointsPromoBannerModel
import ru.evlarex.domain.search.model.PromotionsModel
import ru.evlarex.domain.search.model.SearchSpecialitiesPromoBlockModel
import ru.evlarex.domain.search.model.SeparatorModel
import ru.evlarex.domain.search.model.SubscriptionBannerModel
import ru.evlarex.domain.search.model.TitleModel
import ru.evlarex.domain.search.model.TotalModel
import ru.evlarex.dorretro.presentation.search.details.component.AbandonedCardsModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelItem
import ru.evlarex.dorretro.presentation.search.details.component.FiveHundredBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.MorePointsPromoBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsBlock
import ru.evlarex.dorretro.presentation.search.details.component.SeparatorModelItem
import ru.evlarex.dorretro.presentation.search.details.component.SubscriptionBannerModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelItem
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelItem
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockModelItem
import ru.dorretro.core.ui.model.TimerCountdown
import ru.evlarex.domain.search.model.DisclaimerModel
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.OnlineDoctorsBannerModel
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.SubscriptionComparisonModel
import ru.evlarex.domain.search.model.SubscriptionDoctorModel
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener
import ru.evlarex.dorretro.presentation.search.details.doctors.model.SubscriptionDoctorModelListener
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorEffect
import ru.dorretro.core.ui.compose.component.doctor.showDoctorDetails
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorState
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.OnlineConsultation
import kotlinx.coroutines.flow.emptyFlow
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshIndicator
import ru.dorretro.core.ui.compose.component.pullrefresh.pullRefresh
import ru.dorretro.core.ui.compose.component.pullrefresh.rememberPullRefreshState
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.toPromoblockSubscriptionDoctorUiModel
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiEvent

/**
 * Reads the current values of data's loading, reloadEvent, telemedState, sharedLinkState and
 * overlayState while composing and passes them to the rows that need them; onRefresh is only
 * handed to the pull gesture and is not called here.
 */
@Composable
public fun DoctorsSearchResultScreen(
  data: DoctorsSearchResultDataImpl,
  onRefresh: () -> Unit,
  listener: DoctorsSearchResultListener,
  modifier: Modifier,
) {
  // Collected once at screen level, so the LazyColumn, the reload-event handler and
  // PreloadImagesEffect all work on the same LazyPagingItems instance.
  val lazyDoctors = data.doctorSelectionModelsFlow.collectAsLazyPagingItems()

  // Pull-to-refresh follows data.loading as its refreshing flag, so the spinner is driven by screen
  // state and not only by the gesture.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = data.loading.value,
    onRefresh = onRefresh
  )

  val sheetCoroutineScope = rememberCoroutineScope()
  // Hoisted out of LazyColumn so the same scroll state reaches both the list and the reload-event
  // handler.
  val listState = rememberLazyListState()
  // Reload events from data.reloadEvent are handled with access to the list state and the paged items, so an
  // event can scroll the list or act on the loaded pages.
  HandleUiEventEffect(data.reloadEvent.value, DoctorsSearchResultScreenDoctorsSearchResultScreenClosure1x1(listState, lazyDoctors))

  // The Box stacks the refresh indicator over the list; the pull gesture is disabled while loading
  // is true, so a new pull cannot start onRefresh during a refresh that is already showing.
  Box(
    modifier = modifier
      .testTag("DoctorsSearchResultScreen")
      .pullRefresh(
        state = pullRefreshState,
        enabled = !data.loading.value
      )
  ) {

    // System-bar insets are used as content padding, so rows scroll behind the status and
    // navigation bars while the first and last rows still rest clear of them.
    LazyColumn(
      modifier = Modifier
        .testTag("DoctorsSearchResultLazyColumn")
        .fillMaxSize()
        .background(color = NpTheme.colors.backgroundSecondary),
      contentPadding = WindowInsets
        .systemBars
        .asPaddingValues(),
      state = listState
    ) {
      // Rows are read by index through lazyDoctors[index], which is how the paging library learns
      // which positions are visible and loads further pages; a position whose page is not loaded
      // yet returns null, and that slot is left empty until the item arrives.
      items(lazyDoctors.itemCount) { index ->
        val item = lazyDoctors[index] ?: return@items
        // The row type decides the composable; each branch sizes its row to the full list width
        // with fillParentMaxWidth, and several rows also read shared values from data, such as the
        // banner timer, doctorModels or overlayState.
        when (item) {
          is DoctorModel -> DoctorModelItem(
            data = data,
            index = index,
            model = item,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is DisclaimerModel -> DisclaimerModelItem(
            model = item,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is OnlineDoctorsBannerModel -> OnlineDoctorsBannerModelItem(
            model = item,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is SubscriptionComparisonModel -> SubscriptionComparisonModelItem(
            // Primary: one-time consultations; secondary: the subscription.
            onPrimaryClick = listener::onComparisonClick,
            onSecondaryClick = listener::onComparisonClose,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is SubscriptionDoctorModel -> SubscriptionDoctorModelItem(
            model = item,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
          // The other blocks of the listing, drawn as the list's item content draws them.
          is SeparatorModel -> SeparatorModelItem(modifier = Modifier.fillParentMaxWidth())
          is TotalModel -> TotalModelItem(model = item, listener = listener, modifier = Modifier.fillParentMaxWidth())
          is TitleModel -> TitleModelItem(model = item, listener = listener, modifier = Modifier.fillParentMaxWidth())
          is SubscriptionBannerModel -> SubscriptionBannerModelItem(
            @Suppress("UNCHECKED_CAST")
            (data.subscriptionBannerTimerFlow as Flow<TimerCountdown>),
            item,
            listener,
            Modifier.fillParentMaxWidth(),
          )
          is PromotionsModel -> PromotionsBlock(model = item, listener = listener, modifier = Modifier.fillParentMaxWidth())
          is FarDistantPromoModel -> FarDistantPromoModelItem(model = item, listener = listener, modifier = Modifier.fillParentMaxWidth())
          is FiveHundredBannerModel -> FiveHundredBannerModelItem(model = item, listener = listener, modifier = Modifier.fillParentMaxWidth())
          is AbandonedCardsModel -> AbandonedCardsModelItem(
            data = data.doctorModels,
            model = item,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is MorePointsPromoBannerModel -> MorePointsPromoBannerModelItem(
            banner = data.overlayState.value as MorePointsPromoBanner?,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
          is SearchSpecialitiesPromoBlockModel -> SearchSpecialitiesPromoBlockModelItem(
            model = item,
            listener = listener,
            modifier = Modifier.fillParentMaxWidth(),
          )
        }
      }
    }
    // Declared after the LazyColumn so it is drawn above it; it follows data.loading, so it also
    // appears for loads not started by a pull.
    PullRefreshIndicator(
      refreshing = data.loading.value,
      state = pullRefreshState,
      modifier = Modifier
        .align(Alignment.TopCenter)
    )
  }

  // Placed outside the Box and given the same paged items, so preloading runs beside the list and
  // not inside any row.
  PreloadImagesEffect(lazyDoctors)
}

/**
 * index is the row's position in the paged list and is passed on as the position argument in the
 * listener calls below.
 */
@Composable
fun DoctorModelItem(
  data: DoctorsSearchResultDataImpl,
  index: Int,
  model: DoctorModel,
  listener: DoctorModelListener,
  modifier: Modifier,
) {
  // The doctor whose card this is; every callback below captures it together with index.
  val doctor = model.doctor
  // The transitive state comes from data for this doctor, not from the card composable; the card
  // reads its selected service and ui state and writes the service chosen by the user back into
  // it.
  with(data.getDoctorTransitiveState(doctor)) {
    val transitiveState = this
    // Distance titles are shown only with the distance sort; the card's online mode follows the
    // consultation filter. Both are the filter values the view model puts into the data
    // (DoctorsSearchResultViewModelObserveFiltersClosure).
    val onOfflineTabClick: (Boolean) -> Unit = remember(listener) { { listener.onOnlineFilterChanged(false) } }
    // Both tab callbacks ignore their Boolean argument and set the online filter to a fixed value;
    // remember keyed on listener keeps the same lambda across recompositions until the listener
    // changes.
    val onOnlineTabClick: (Boolean) -> Unit = remember(listener) { { listener.onOnlineFilterChanged(true) } }
    // showSpecialties falls back to false when the model has no remoteConfig, and consultation is
    // null unless sharedLinkState holds an OnlineConsultation.
    val doctorState = rememberSearchDetailsDoctorState(
      transitiveState = transitiveState,
      doctor = doctor,
      showSpecialties = model.remoteConfig?.isAdvantagesGroupTwo ?: false,
      showDistance = data.telemedState.value == SortOptions.BY_DISTANCE,
      consultation = data.sharedLinkState.value as? OnlineConsultation,
      onOfflineTabClick = onOfflineTabClick,
      onOnlineTabClick = onOnlineTabClick,
    )
    // This effect asks the appointment mode of the shown workplace with the service chosen on the
    // card, and reports each workplace the user scrolls to.
    SearchDetailsDoctorEffect(
      state = doctorState,
      getAppointmentModeFlow = remember(data, doctorState) {
        { workplace, _ ->
          val service = doctorState.transitiveState.getSelectedService()
          // With no selected service an empty flow is returned, so the effect gets no appointment
          // mode for that workplace until a service is chosen.
          @Suppress("UNCHECKED_CAST")
          (service?.let { data.getAppointmentModeFlow(workplace, it) } ?: emptyFlow<Result<AppointmentMode>>())
            as Flow<Result<AppointmentMode>>
        }
      },
      onSelected = remember(listener, doctor) { { workplace -> listener.onWorkplaceSelected(doctor, workplace) } },
    )
    // The caller's modifier goes on this Column, while the card itself gets full width, the
    // primary background and its own click handling.
    Column(modifier = modifier) {
      // The waiting-list flag sent by onBtnClick is true only when the card's ui state is Content
      // holding an AppointmentMode.Btn with isWaitingList set; in every other state false is sent.
      // A tap on the whole card uses the card state's workplace, falls back to doctor.workplace,
      // and does nothing when both are null.
      showDoctorDetails(
        searchDetailsDoctorState = doctorState,
        onFavouriteClick = {
          listener.onDoctorDetailsClick(
            doctor = doctor,
          )
        },
        onResponsesClick = {
          listener.onDoctorPositionBound(
            doctor = doctor,
            position = index,
          )
        },
        onApproachesClick = {
          @Suppress("UNCHECKED_CAST")
          listener.onDoctorModelsShown(doctor.psychologyApproaches as List<DoctorModel>)
        },
        onTopicsClick = {
          listener.onSectionsChanged(doctor.consultationTopics)
        },
        onPlaceClick = { clinic ->
          listener.onClinicDoctorClick(
            doctor = doctor,
            clinic = clinic,
            position = index,
          )
        },
        onPhoneClick = { workplace, phone ->
          listener.onDoctorModelWorkplaceClick(phone, model, workplace)
        },
        onFirstAppointmentLabelClick = DoctorsSearchResultScreenDoctorModelItemClosure2x7x1(listener),
        onPromotionClick = DoctorsSearchResultScreenDoctorModelItemClosure2x8x1(listener),
        // A service chosen on the card becomes the card's service; the effect then asks its mode.
        onChooseServiceClick = { _, service -> transitiveState.service = service },
        onRtaClick = { workplace, slot ->
          // Without a slot the doctor's card is opened on that workplace.
          if (slot != null) {
            // Passes the card's current online-consultation flag, so the listener can tell an
            // online slot from an in-person one.
            listener.onTimeSlotSelected(doctor, workplace, slot, doctorState.isOnlineConsultation)
          } else {
            // Uses the same listener call and row position as a tap on the whole card.
            listener.onWorkplaceClick(doctor, workplace, index)
          }
        },
        onBtnClick = { workplace, isOnline ->
          val mode = (transitiveState.uiState.value as? UiState.Content)?.data as? AppointmentMode.Btn
          listener.onAppointmentModeChanged(doctor, workplace, mode?.isWaitingList ?: false, isOnline)
        },
        onOnlineConsultationClick = {
          listener.onDoctorClick(
            doctor = doctor,
          )
        },
        modifier = Modifier
          .fillMaxWidth()
          .background(color = NpTheme.colors.backgroundPrimary)
          .clickable {
            // Tapping the whole card opens the doctor on the shown workplace and passes the row
            // position.
            (doctorState.workplace ?: doctor.workplace)?.let { workplace ->
              listener.onWorkplaceClick(
                doctor = doctor,
                workplace = workplace,
                position = index,
              )
            }
          }
      )
    }
  }
}

/**
 * Shows the subscription doctors block as one row on the primary background; clicks inside it go
 * to the listener through the content lambda.
 */
@Composable
fun SubscriptionDoctorModelItem(
  model: SubscriptionDoctorModel,
  listener: SubscriptionDoctorModelListener,
  modifier: Modifier,
) {
  // UI models are rebuilt only when model.doctors changes, not on every recomposition.
  val uiModels = remember(model.doctors) {
    // Keeps the order of model.doctors, so the UI model at position i belongs to the doctor at
    // position i.
    model.doctors.map { it.toPromoblockSubscriptionDoctorUiModel() }
  }
  // Only the converted UI models and the listener are passed to the content, not the domain model.
  Surface(
    modifier = modifier,
    color = NpTheme.colors.backgroundPrimary,
    content = DoctorsSearchResultScreenSubscriptionDoctorModelItemClosure(uiModels, listener),
  )
}

/**
 * The primary and secondary callbacks come from the screen's comparison-click and comparison-close
 * listener methods.
 */
@Composable
fun SubscriptionComparisonModelItem(
  modifier: Modifier,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  // The Surface gets neither a color nor the modifier; the modifier is passed to the content
  // lambda along with both callbacks.
  Surface(
    content = DoctorsSearchResultScreenSubscriptionComparisonModelItemClosure(onPrimaryClick, onSecondaryClick, modifier),
  )
}

/**
 * Accepts LazyPagingItems of any item type, so it relies only on the items object and no
 * particular model.
 */
@Composable
fun PreloadImagesEffect(lazyDoctors: LazyPagingItems<*>) {
  // The Android context is needed both to obtain the image loader and to build image requests in
  // the effect.
  val context = LocalContext.current
  // The app-wide singleton loader is used here, so preloaded images land in the same caches that
  // the list's own image loads use.
  val imageLoader = SingletonImageLoader.get(context)
  // Keyed on lazyDoctors, the effect starts once per LazyPagingItems instance and restarts only
  // when a different instance is passed, not on each page load.
  LaunchedEffect(lazyDoctors, DoctorsSearchResultScreenPreloadImagesEffectClosure1x1(lazyDoctors, imageLoader, context))
}

/**
 * Shows the online doctors banner from the model as one list row on the primary background.
 */
@Composable
fun OnlineDoctorsBannerModelItem(
  model: OnlineDoctorsBannerModel,
  listener: OnlineDoctorsBannerListener,
  modifier: Modifier,
) {
  // Only the banner is taken from the model; it goes to the content lambda with the listener,
  // which receives the banner's clicks.
  val banner = model.banner
  Surface(
    modifier = modifier,
    color = NpTheme.colors.backgroundPrimary,
    content = DoctorsSearchResultScreenOnlineDoctorsBannerModelItemClosure(banner, listener),
  )
}

/**
 * Shows the disclaimer text as an informer card with an info icon.
 */
@Composable
fun DisclaimerModelItem(model: DisclaimerModel, modifier: Modifier) {
  // The padding is applied before the surface, so the rounded 16 dp card sits 16 dp in from each
  // side and 20 dp below the row above, with no bottom gap; the icon is decorative, so its
  // contentDescription is null.
  MediumInformer(
    text = model.disclaimer,
    modifier = modifier
      .fillMaxWidth()
      .padding(
        start = 16.dp,
        top = 20.dp,
        end = 16.dp,
      )
      .surface(
        elevation = 40.dp,
        shape = RoundedCornerShape(16.dp)
      ),
    icon = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
  )
}
