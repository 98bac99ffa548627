/*
 * Backs the analysis-reason screen of the telemed navigator: it holds the typed reason text and
 * the loading state, builds inputs for the patient selection and symptomator screens, and saves
 * the reason into a chat draft. updateDraft creates the draft on its first call and updates it
 * afterwards, using the id kept in the SavedStateHandle. It then combines the draft result with
 * the user's extended subscription to choose between a slowing warning, peak hours, operator
 * choice or the caller's continuation. UI events go out through the delegated UiEventHost, while
 * errors and loading flags are written to the shared state object.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonUiEvent.ChooseOperator
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonUiEvent.PeakHours
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonUiEvent.SlowingWarning
import ru.evlarex.dorretro.presentation.telemed.navigator.toPatientsSortOptions
import ru.evlarex.dorretro.presentation.telemed.navigator.toSectionsInfo
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource

class NavigatorAnalysisReasonViewModel(
  app: Application,
  private val savedStateHandle: SavedStateHandle,
  val args: NavigatorAnalysisReasonFragmentArgs,
  private val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
  private val createDraftUseCase: CreateDraftUseCase,
  private val updateDraftUseCase: UpdateDraftUseCase,
  private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
) : AndroidViewModel(app),
  UiEventHost<NavigatorAnalysisReasonUiEvent> by UiEventHostImpl() {

  /**
   * Derived once from the parent info in the arguments and reused by the patient select input and
   * by the patient form navigation.
   */
  val sectionsInfo = args.parentInfo.toSectionsInfo()
  /**
   * Screen state backed by the saved state handle; its input text is trimmed before it goes into a
   * draft, updateDraft toggles isLoading, and pendingNavigation carries error messages.
   */
  val state = NavigatorAnalysisReasonStateImpl(savedStateHandle, "")

  /**
   * Overwritten on each combined emission; it is true only when a subscription is present and
   * active, and a null subscription counts as none.
   */
  private var hasSubscription = false

  fun createNavigatorSelectInput(): PatientSelectInput.Navigator {
    return with(args) {
      PatientSelectInput.Navigator(
        parentCategoryTitle = sectionsInfo.section,
        currentCategoryTitle = sectionsInfo.subsection,
        chosenCategoryTitle = sectionsInfo.subSubsection,
        disableAdult = category.disableAdult,
        patientsSortOptions = category.toPatientsSortOptions(),
        startFlow = StartFlow.TELEMED_NAVIGATOR,
      )
    }
  }

  /**
   * The second positional argument is passed as null. error() throws IllegalStateException when
   * the category action has no matching symptomator type, so this must only be called for
   * symptomator actions, as the step navigator does.
   */
  internal fun buildSymptomatorInput(draftId: Int, patient: Patient?): SymptomatorMainInput {
    return SymptomatorMainInput(
      patientId = patient?.id,
      null,
      startFlow = StartFlow.NONE,
      symptomatorType = SymptomatorType.fromNavigatorAction(args.category.action)
        ?: error(
          "Symptomator can't be opened with navigation.action=${args.category.action}"
        ),
      source = SymptomatorSource.Telemed(
        draftId = draftId,
        navigatorId = args.category.id,
      ),
    )
  }

  /**
   * Each call launches a new collection in viewModelScope; the continuation runs inside the
   * combine block, so an exception it throws is handled by the same catch as a failed use case.
   */
  internal fun updateDraft(
    patient: Patient?,
    forceNavigate: Boolean,
    continueNavigation: (draftId: Int) -> Unit,
  ) {
    val patientId = patient?.id
    // A stored id means a draft was already created for this screen, so later calls update that
    // draft instead of creating another; the reason text goes into analysisReason on update but
    // into message on creation.
    val oldDraftId = savedStateHandle.get<Int>(KEY_DRAFT_ID)

    (if (oldDraftId != null) {
      updateDraftUseCase(
        UpdateChatDraftRequest(
          draftId = oldDraftId,
          navigatorId = args.category.id,
          patientId = patientId,
          analysisReason = state.input.trim()
        )
      )
    } else {
      createDraftUseCase(
        requestValues = CreateChatDraftRequest(
          patientId = patientId,
          navigatorId = args.category.id,
          message = state.input.trim(),
          link = null,
          clinicId = null,
        )
      )
    }).mapResultOrThrow()
      .combine(
        flow = getExtendedUserSubscriptionUseCase(Unit).mapResultOrThrow(),
      ) { draft, subscription ->
        hasSubscription = subscription?.isActive == true
        // Stored before any branch runs, so a retry or a process restart reuses this draft.
        savedStateHandle[KEY_DRAFT_ID] = draft.id

        // Connect time is requested only when forceNavigate is set, and only its first emission is
        // taken; with forceNavigate false, connectTime is null and the operator branch is skipped
        // too, so the continuation always runs.
        val connectTime = if (forceNavigate) {
          getDraftConnectTimeUseCase(draft.id)
            .mapResultOrNull()
            .first()
        } else null

        val longConnectTimeScreen = connectTime?.conversationLongConnectTimeScreen
        val slowingWarningScreen = connectTime?.slowingWarningScreen

        // Branches are checked in priority order, so a slowing warning wins over peak hours even
        // when shouldShowScreen is true. Example: forceNavigate true, no slowing screen,
        // shouldShowScreen false, an active subscription and a draft speciality lead to
        // ChooseOperator.
        if (connectTime != null && slowingWarningScreen != null) {
          emit(
            SlowingWarning(
              SlowingWarningInput(
                screenInfo = slowingWarningScreen,
                draftId = draft.id,
                showExtendedSubscriptionButton = connectTime.showExtendedSubscriptionButton,
              )
            )
          )
        } else if (connectTime != null && connectTime.shouldShowScreen && longConnectTimeScreen != null) {
          emit(
            PeakHours(
              PeakHoursInput(
                screenInfo = longConnectTimeScreen,
                draftId = draft.id,
                showExtendedSubscriptionButton = connectTime.showExtendedSubscriptionButton,
                showConnectLaterButton = connectTime.showConnectLaterButton,
                predictTime = connectTime.predict?.predictTime,
              )
            )
          )
        } else if (forceNavigate && hasSubscription && draft.speciality != null) {
          emit(
            ChooseOperator(
              ChooseOperatorInput(draft.id)
            )
          )
        } else {
          // This is the only path that reaches the caller's navigation, which happens when no info
          // screen or operator choice applies.
          continueNavigation(draft.id)
        }
        // combine runs this block again whenever either source emits, so each new subscription
        // value reruns the branch choice and resets the flag.
        state.isLoading.value = false
      }
      .onStart { state.isLoading.value = true }
      .catch { error ->
        UniversalErrorHandler.getErrorMessage(
          throwable = error,
          context = getApplication(),
        ).takeIf { it.isNotBlank() }
          ?.let { message ->
            state.pendingNavigation.value = UiEvent(UiText.Text(message))
          }
        // A blank error message shows nothing, but loading is still cleared so the screen is not
        // left in its loading state.
        state.isLoading.value = false
      }
      .launchIn(viewModelScope)
  }

  companion object {
    /**
     * Saved state key under which the draft id survives between calls and across process
     * recreation.
     */
    private const val KEY_DRAFT_ID = "key_draft_id"
  }
}
