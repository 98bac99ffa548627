/*
 * Builds the measurements step of the patient form. It loads the patient's med-card questions, the
 * stored answers and the user's subscription, then combines them. From that it fills one shared
 * `state` object with weight and height hints, labels, prefilled text and validators. `loadData`
 * runs from `init`, so `uiState` starts as Loading and becomes Content after the first combined
 * emission. `updateDraft` later creates or updates a chat draft for the same patient, and hands
 * the outcome to handler objects that receive this view model.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.MedCardQuestion
import ru.evlarex.domain.telemed.model.QuestionSpecialType
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toUiModel
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormAdultHeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormAdultWeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormChildHeightValidator
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormChildWeightValidator
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.extensions.getFormattedString
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.validators.NotEmptyValidator

/**
 * `emit` used by `sendEvent` comes from the `UiEventHostImpl` delegate, so events go out through
 * that shared implementation.
 */
internal class PatientFormMeasurementsViewModel(
  application: Application,
  savedStateHandle: SavedStateHandle,
  private val getMedCardQuestionsUseCase: GetMedCardQuestionsUseCase,
  private val getMedCardAnswersUseCase: GetMedCardAnswersUseCase,
  internal val updateMedCardAnswersUseCase: UpdateMedCardAnswersUseCase,
  private val createDraftUseCase: CreateDraftUseCase,
  private val updateDraftUseCase: UpdateDraftUseCase,
  internal val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
  private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
) : AndroidViewModel(application),
  UiEventHost<PatientFormMeasurementsUiEvent> by UiEventHostImpl() {

  /**
   * `input` comes from the navigation arguments in the saved state. `loadData` and `updateDraft`
   * both read the patient, draft id and navigator category from it.
   */
  internal val input = PatientFormMeasurementsFragmentArgs.fromSavedStateHandle(savedStateHandle).input
  internal val patient: Patient = input.patient

  internal val notEmptyValidator: NotEmptyValidator = NotEmptyValidator()

  /**
   * Rewritten on every combined emission. It stays false until the subscription flow has emitted,
   * and also when that flow yields a null subscription.
   */
  internal var isSubscriptionActive: Boolean = false

  /**
   * The same instance is wrapped in `UiState.Content`, so later writes to it reach the screen
   * without replacing `uiState`.
   */
  val state: PatientFormMeasurementsStateImpl = PatientFormMeasurementsStateImpl(savedStateHandle)
  val uiState = mutableStateOf<UiState<PatientFormMeasurementsState>>(UiState.Loading)

  init {
    loadData()
  }

  fun sendEvent(event: PatientFormMeasurementsUiEvent) {
    emit(event)
  }

  internal fun loadData() {
    val cardQuestionsFlow = getMedCardQuestionsUseCase(
      GetMedCardQuestionParams(patient.id, null)
    )
      .mapResultOrThrow()

    val cardAnswersFlow = getMedCardAnswersUseCase(patient.id)
      .mapResultOrThrow()

    val subscriptionFlow = getExtendedUserSubscriptionUseCase(Unit)
      .takeMappedFlow()

    // `combine` waits until each of the three flows has emitted once, then reruns the block
    // whenever any of them emits again.
    combine(
      cardQuestionsFlow,
      cardAnswersFlow,
      subscriptionFlow
    ) { questionsModel, answersModel, subscription ->
      val questions = ArrayList<MedCardQuestion>()
      // Questions from all categories are flattened in order, so the special-type searches below
      // see every category.
      questionsModel.categories.forEach { category ->
        questions.addAll(category.questions)
      }

      // `find` takes the first HEIGHT question only. With none, the answer is null and the height
      // hint and text end up empty.
      val pendingHeightEvent = questions.find { question ->
        question.specialType == QuestionSpecialType.HEIGHT
      }

      val pendingHeightAnswer = pendingHeightEvent?.let { question ->
        answersModel.answers.find { answer ->
          answer.medicalCardQuestionId == question.id
        }
      }?.toUiModel()

      val pendingWeightEvent = questions.find { question ->
        question.specialType == QuestionSpecialType.WEIGHT
      }

      val pendingWeightAnswer = pendingWeightEvent?.let { question ->
        answersModel.answers.find { answer ->
          answer.medicalCardQuestionId == question.id
        }
      }?.toUiModel()

      val patientCalculated = patient.calculated

      // Grouping the writes in one mutable snapshot applies them together, so observers never see
      // a half-updated state.
      Snapshot.withMutableSnapshot {
        state.description = patient.calculated.validation.telemed.notCompletedBlockText

        with(state.weightState) {
          hint = pendingWeightAnswer?.value
            ?.toFloatOrNull()
            ?.let { value ->
              val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
              // The separator is forced to '.' whatever the device locale is. With pattern
              // "##.##", 72.456 formats as "72.46" and 70.0 as "70". An answer that does not parse
              // as a float gives an empty hint.
              decimalFormatSymbols.decimalSeparator = '.'

              val numberFormat = DecimalFormat("##.##", decimalFormatSymbols)
              numberFormat.maximumFractionDigits = 2

              val answer = numberFormat.format(value)

              // weight hint format string resource
              getFormattedString(R.string.patient_measurements_weight_value, answer)
            }
            .orEmpty()
          // weight label string resource
          label = getStringRes(R.string.patient_measurements_weight)
        }

        state.pendingWeightEvent = pendingWeightEvent

        with(state.heightState) {
          // Height must parse as an integer, so a stored "172.5" yields an empty hint rather than
          // a rounded value.
          hint = pendingHeightAnswer?.value
            ?.toIntOrNull()
            ?.let { value ->
              // height hint format string resource
              getFormattedString(R.string.patient_measurements_height_value, value)
            }
            .orEmpty()
          // height label string resource
          label = getStringRes(R.string.patient_measurements_height)
        }

        // Prefilled text is set only when `isAdult` is not false, which covers true and null. For
        // a child the field stays empty even though the hint still shows the stored height.
        with(state.heightState) {
          text = pendingHeightAnswer?.value
            ?.toIntOrNull()
            ?.takeIf { patientCalculated.isAdult != false }
            ?.toString()
            .orEmpty()
        }

        state.pendingHeightEvent = pendingHeightEvent

        // A null `isAdult` counts as adult here, matching the prefill rule above.
        state.heightValidator = when (patientCalculated.isAdult) {
          false -> PatientFormChildHeightValidator()
          else -> PatientFormAdultHeightValidator()
        }

        state.weightValidator = when (patientCalculated.isAdult) {
          false -> PatientFormChildWeightValidator()
          else -> PatientFormAdultWeightValidator()
        }
      }

      // Set outside the snapshot because it is a plain field, not observable state.
      isSubscriptionActive = subscription?.isActive == true

      // Content is assigned only once. Later emissions only refresh the shared `state` in place.
      if (uiState.value is UiState.Content<*>) {
        return@combine
      }

      uiState.value = UiState.Content(state)
    }
      .onStart { uiState.value = UiState.Loading }
      .catch(PatientFormMeasurementsViewModelLoadDataClosure3(this))
      .launchIn(viewModelScope)
  }

  /**
   * With no `draftId` in the input a new draft is created, otherwise the existing one is updated.
   * Both use the same navigator category and patient. `withConnection` and `onSuccess` are only
   * forwarded to the `onEach` handler.
   */
  fun updateDraft(
    onSuccess: (Int) -> Unit,
    withConnection: Boolean
  ) {
    val draftId = input.draftId
    val patientId = input.patient.id
    val supportCategoryId = input.navigatorCategory.id

    val updateDraftResult = if (draftId == null) {
      val request = CreateChatDraftRequest(
        navigatorId = supportCategoryId,
        patientId = patientId
      )
      createDraftUseCase(request)
    } else {
      val request = UpdateChatDraftRequest(
        draftId = draftId,
        navigatorId = supportCategoryId,
        patientId = patientId
      )
      updateDraftUseCase(request)
    }

    // The resulting flow does nothing until `launchIn` collects it in `viewModelScope`, so the
    // work is cancelled together with the view model.
    updateDraftResult
      .onStart(PatientFormMeasurementsViewModelUpdateDraftClosure(this))
      .onEach(PatientFormMeasurementsViewModelUpdateDraftClosure2(this, withConnection, onSuccess))
      .launchIn(viewModelScope)
  }
}
