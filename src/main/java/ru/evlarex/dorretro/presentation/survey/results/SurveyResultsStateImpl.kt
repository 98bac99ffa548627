/*
 * Holds the Compose state for the survey results screen: saved result items, result blocks,
 * loading and error flags, section states and four derived flags. The same listener is handed to
 * every section state and also receives this class's delegated listener calls, so all UI callbacks
 * reach one object. Only resultItems survives process recreation through the SavedStateHandle.
 */
package ru.evlarex.dorretro.presentation.survey.results

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel
import ru.evlarex.dorretro.presentation.survey.results.sections.related.RelatedSurveysStateImpl
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsStateImpl
import ru.dorretro.core.ui.compose.component.sections.banner500.Banner500StateImpl
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsStateImpl
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerStateImpl
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesUiStateImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServicesBlockStateImpl
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class SurveyResultsStateImpl(
  savedStateHandle: SavedStateHandle,
  listener: SurveyResultsUiListener,
  private val surveyResults: List<SurveyResultUiModel>,
) : SurveyResultsState, SurveyResultsUiListener by listener {

  // Restored from the saved state when present, otherwise filled with the initial results
  override val resultItems: SnapshotStateList<SurveyResultUiModel> =
    savedStateHandle.saveable(key = "surveyResults", saver = defaultSaver<SurveyResultUiModel>()) {
      // The constructor list is copied into a new snapshot list, so edits to resultItems leave
      // surveyResults untouched; on restoration this lambda is skipped.
      mutableStateListOf<SurveyResultUiModel>().apply { addAll(surveyResults) }
    }

  /**
   * Both flags start true, so a fresh instance reads as loading until the loading code clears
   * them.
   */
  val isLoading = mutableStateOf(true)
  val isRefreshing = mutableStateOf(true)
  override val isSurveyLoaded: Boolean
    get() = isCopyEnabled.value
  /**
   * Not saved, so it starts empty on every construction.
   */
  override val resultBlocks: SnapshotStateList<SurveyResultsBlockUiModel> = mutableStateListOf()

  /** The result blocks, as the loading code fills them. */
  val relatedItems: SnapshotStateList<SurveyResultsBlockUiModel>
    get() = resultBlocks
  override val isDoctorConsultationAvailable: Boolean
    get() = isLoading.value
  val isError: MutableState<Boolean> = mutableStateOf(false)
  override val isPrimaryButtonEnabled: Boolean
    get() = isError.value

  override val relatedSurveysState = RelatedSurveysStateImpl(listener, emptyList())

  override val banner500State = Banner500StateImpl(listener)

  override val telemedDoctorsState = TelemedDoctorsStateImpl(listener, emptyList())

  val servicesState = ServicesBlockStateImpl(listener, emptyList())

  /**
   * Returns the same instance as servicesState, so updates through either reference reach the UI.
   */
  override val servicesBlockState: ServicesBlockStateImpl
    get() = servicesState

  override val subscriptionDetailsState = SubscriptionDetailsStateImpl()

  /**
   * A separate instance from subscriptionDetailsState, so the two sections keep independent state.
   */
  override val advantagesState = SubscriptionDetailsStateImpl()

  override val telemedResponsesState =
    TelemedResponsesUiStateImpl(listener, emptyList())

  override val promocodeBannerState =
    PromocodeAnswerBannerStateImpl(listener, null)

  /**
   * derivedStateOf runs this lambda only on the first read of value, after construction has
   * finished; the result is cached until snapshot state it reads changes. The cast throws
   * ClassCastException on a non-Boolean result.
   */
  val isFirstAppointmentVisible: State<Boolean> = derivedStateOf {
    SurveyResultsCondition(this, 0)() as Boolean
  }

  /**
   * Each flag passes a different index, here 1, to SurveyResultsCondition.
   */
  val isCopyEnabled: State<Boolean> = derivedStateOf {
    SurveyResultsCondition(this, 1)() as Boolean
  }

  val isNpPlusVisible: State<Boolean> = derivedStateOf {
    SurveyResultsCondition(this, 2)() as Boolean
  }

  val isTelemedVisible: State<Boolean> = derivedStateOf {
    SurveyResultsCondition(this, 3)() as Boolean
  }

  override val isPremiumUser: Boolean
    get() = isNpPlusVisible.value

  override val isTalkToDoctorBtnVisible: Boolean
    get() = isTelemedVisible.value
}
