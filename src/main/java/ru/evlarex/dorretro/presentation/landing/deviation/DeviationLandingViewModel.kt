/*
 * Drives the deviation landing screen: on creation it loads the block list, then loads info,
 * doctors, reviews, two card sets and, when needed, banners, and writes them all into one shared
 * DeviationLandingStateImpl that the UI reads. Loading, content and error are reported through
 * that state's state field. User actions arrive through the DeviationLandingListener overrides and
 * leave as DeviationLandingUiEvent emissions. Retry reruns the same load after cancelling the
 * running one. A non-blank banner promocode is sent to the tariffs use case until one tariffs
 * emission arrives in this instance.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import android.app.Application
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerActiveScreen
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerAnalytics
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.combine
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.healthtracker.model.DiaryDeviationParams
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.telemed.GetDeviationLandingBlocksUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingDoctorsUseCase
import ru.evlarex.domain.telemed.GetDeviationLandingInfoUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.model.DeviationBlockType
import ru.evlarex.domain.telemed.model.SubscriptionDetailsVariant
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.compose.component.sections.advantages.toUiModel
import ru.dorretro.core.ui.compose.component.sections.reviews.toUiModel
import ru.dorretro.core.ui.model.toUiModel
import ru.dorretro.core.ui.model.UiState

class DeviationLandingViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val getBlocksUseCase: GetDeviationLandingBlocksUseCase,
    private val getInfoUseCase: GetDeviationLandingInfoUseCase,
    private val getDoctorsUseCase: GetDeviationLandingDoctorsUseCase,
    private val getBannersUseCase: GetStaticBannersUseCase,
    private val getReviewsUseCase: GetTelemedReviewsUseCase,
    private val getSubscriptionCardsUseCase: GetSubscriptionDetailsCardsUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val getTariffsUseCase: GetTariffsUseCase
) : AndroidViewModel(app),
  DeviationLandingListener,
  UiEventHost<DeviationLandingUiEvent> by UiEventHostImpl() {

  /**
   * Missing "input" throws IllegalStateException at construction. It is declared above init
   * because init calls loadData, which reads diaryParams and so this field.
   */
  private val input = checkNotNull(savedStateHandle.get<DeviationLandingInput>("input"))

  /**
   * The state gets this ViewModel as its listener, so UI callbacks routed through it land in the
   * overrides below; stateHolder is the same object.
   */
  internal val stateImpl = DeviationLandingStateImpl(savedStateHandle, listener = this)
  val stateHolder: DeviationLandingStateImpl = stateImpl

  /**
   * Kept so a retry can cancel the running load first; otherwise two collectors would write into
   * the same state.
   */
  private var loadJob: Job? = null

  /**
   * A plain field outside savedStateHandle, so it starts false in every new instance.
   */
  private var promocodeApplied = false

  init {
    loadData()
  }

  private fun loadData() {
    loadJob?.cancel()

    // flatMapLatest cancels the previous inner combine on each new blocks emission. Only info uses
    // mapResultOrThrow, so its failure reaches catch and shows UiState.Error; the other results
    // use mapResultOrNull and become empty lists through orEmpty.
    loadJob = getBlocksUseCase(diaryParams)
        .mapResultOrThrow()
        .flatMapLatest { blocks ->
          val info = getInfoUseCase(diaryParams)
              .mapResultOrThrow()
          val doctors = getDoctorsUseCase(diaryParams)
              .mapResultOrNull()
          val reviews = getReviewsUseCase(Unit)
              .mapResultOrNull()
          val topCards = getSubscriptionCardsUseCase(SubscriptionDetailsVariant.SURVEY)
              .mapResultOrNull()
          val bottomCards = getSubscriptionCardsUseCase(SubscriptionDetailsVariant.NUMBERS)
              .mapResultOrNull()

          // Banners are only requested when the landing contains a subscription promo block
          val banners = if (blocks.blocks.any { it.type == DeviationBlockType.SUB_PROMO }) {
            // take(1) keeps only the first banner emission, so later banner updates do not re-run
            // the combine.
            getBannersUseCase(GetBannerParams(GetBannersPageType.DEVIATION_LANDING))
                .mapResultOrNull()
                .take(1)
          } else {
            // Emits one null for the banner slot, so the combine still gets a value when no promo
            // block exists.
            flowOf(null)
          }

          // withMutableSnapshot applies all writes below at once, so the UI never observes the
          // cleared item list or a half-updated screen before Content is set.
          combine(info, doctors, reviews, topCards, bottomCards, banners) { info, doctors, reviews, topCards, bottomCards, banners ->
            Snapshot.withMutableSnapshot {
              stateImpl.items.clear()
              stateImpl.items.addAll(blocks.blocks.map { it.toDeviationBlockUiModel() })

              stateImpl.deviationInfo = info?.let {
                // Color(Int) reads colorInt as packed ARGB, e.g. 0xFFFF0000 gives opaque red.
                DeviationInfoUiModel(
                  id = it.id,
                  name = it.name,
                  description = it.description,
                  color = Color(it.color.colorInt),
                  consultationRecommended = it.consultationRecommended
                )
              }

              // NUMBERS cards fill subscriptionState, while SURVEY cards fill advantagesState
              // below.
              stateImpl.subscriptionState.replaceCards(
                bottomCards.orEmpty().map { it.toUiModel(getApplication<Application>()) }
              )

              stateImpl.responsesState.setResponses(
                reviews.orEmpty().map { it.toUiModel() }
              )

              stateImpl.advantagesState.replaceCards(
                topCards.orEmpty().map { it.toUiModel(getApplication<Application>()) }
              )

              stateImpl.doctorsState.replaceDoctors(
                doctors.orEmpty().map { it.toUiModel() }
              )

              stateImpl.promocodeBannerState.updateBanners(
                banners.orEmpty()
              )

              stateImpl.state = UiState.Content(Unit)
            }

            // The banner's promocode is applied only once per screen
            val promocode = stateHolder.promocodeBannerState.banner?.promocode
            // Runs after the snapshot, so the banner just written is read. The tariffs flow is
            // collected inside the combine transform, which waits for one emission. If it
            // completes without emitting, the flag stays false and the next combined emission
            // retries; an exception reaches catch and shows Error.
            if (!promocodeApplied && promocode?.isNotBlank() == true) {
              getTariffsUseCase(GetTariffsParams(promocode, applyPromoCode = true))
                  .take(1)
                  .collect { promocodeApplied = true }
            }
          }
        }
        .onStart { stateImpl.state = UiState.Loading }
        .catch { stateImpl.state = UiState.Error(it) }
        .launchIn(viewModelScope)
  }

  override fun onBackClick() {
    emit(DeviationLandingUiEvent.Back)
  }

  override fun onNpPlusClick() {
    emit(DeviationLandingUiEvent.NpPlus())
  }

  override fun onResponseClick(responseId: Int?) {
    // Reviews without an id emit nothing.
    if (responseId == null) return
    emit(DeviationLandingUiEvent.Response(responseId))
  }

  override fun onDoctorClick(position: Int) {
    // Passes no section, unlike onDoctorResponsesClick, which passes Positions.RESPONSES.
    emit(DeviationLandingUiEvent.Doctor(position, null))
  }

  override fun onRetryClick() {
    // loadData cancels the current job, and onStart sets Loading again before the new requests.
    loadData()
  }

  override fun onDoctorResponsesClick(position: Int) {
    emit(DeviationLandingUiEvent.Doctor(position, DoctorDetailsAdapter.Positions.RESPONSES))
  }

  override fun onPromocodeChanged(promocode: String) {
    // Same event as the copy button, but carrying the value passed in rather than the banner's
    // stored promocode.
    emit(DeviationLandingUiEvent.CopyPromocode(promocode))
  }

  override fun onBannerClick(banner: StaticBanner) {
    // Only logs analytics; no UI event is emitted.
    val analytics = TestsResultsBannerAnalytics.create(TestsResultsBannerActiveScreen.DEVIATION_LANDING_RESULT, banner.analyticsName)
    analyticsLogger.logEvent(analytics)
  }

  override fun onCloseClick() = Unit

  override fun onCopyPromocodeClick() {
    // No event when there is no banner or its promocode is null; a blank promocode is still
    // emitted, although loadData skips blank ones.
    val promocode = stateHolder.promocodeBannerState.banner?.promocode ?: return
    emit(DeviationLandingUiEvent.CopyPromocode(promocode))
  }

  /**
   * Built anew from input on every read, so each use case call gets its own instance with the same
   * values.
   */
  val diaryParams: DiaryDeviationParams get() = DiaryDeviationParams(
    diaryId = input.diaryId,
    normId = input.normId,
    deviationId = input.deviationId,
    segmentId = input.segmentId,
    deviationUuid = input.deviationUuid
  )
}
