/*
 * Drives the personal-info step of the patient form. It reads its input from the navigation
 * arguments in saved state, builds the screen state from that input, and loads the patient list,
 * med-card questions and answers, diseases and the subscription as one combined flow. When the
 * user skips or saves, it checks every category and then writes the answers and the patient's
 * diseases in parallel. For navigator inputs it creates or updates a chat draft and can start a
 * symptomator profile. Every screen route passes through a single event host, and all work runs in
 * viewModelScope.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import kotlinx.coroutines.flow.onCompletion
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.SymptomatorClientType
import ru.evlarex.domain.Event
import ru.evlarex.domain.patients.model.GetPatientsParams
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.PatientInfoAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionChatPatientsAnalytics
import ru.evlarex.domain.analytics.models.events.SubscriptionPatientsAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfilePatientsAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.model.ChosenDisease
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectMode
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toQuestionRequests
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorSectionsInfo
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiText

/**
 * Acts as its own listener for the state object and as its own event host, so the fragment gets
 * both state callbacks and navigation events from this one instance.
 */
class PatientFormPersonalInfoViewModel(
  app: Application,
  savedStateHandle: SavedStateHandle,
  private val updatePatientUseCase: UpdatePatientUseCase,
  private val getMedCardQuestionsUseCase: GetMedCardQuestionsUseCase,
  private val getMedCardAnswersUseCase: GetMedCardAnswersUseCase,
  private val updateMedCardAnswersUseCase: UpdateMedCardAnswersUseCase,
  private val getDiseasesUseCase: GetDiseasesUseCase,
  private val createDraftUseCase: CreateDraftUseCase,
  private val updateDraftUseCase: UpdateDraftUseCase,
  val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
  private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
  private val getPatientsUseCase: GetPatientsUseCase,
  private val createSymptomatorProfileUseCase: CreateSymptomatorProfileUseCase,
  private val getRelatedSymptomsUseCase: GetRelatedSymptomsUseCase,
  private val createSymptomatorQuestionsUseCase: CreateSymptomatorQuestionsUseCase,
  private val analyticsLogger: AnalyticsLogger
) : AndroidViewModel(app),
  UiEventHost<PatientFormPersonalInfoRoute>,
  PatientFormPersonalInfoListener {
  /**
   * The single source of navigation events; emit and navigate both forward here, so the route a
   * caller sends is the one that reaches eventFlow.
   */
  private val eventHost = UiEventHostImpl<PatientFormPersonalInfoRoute>()

  /**
   * Read from the fragment arguments held in saved state, so it is available during construction,
   * before state and init use it.
   */
  val input: PatientFormPersonalInput =
    PatientFormPersonalInfoFragmentArgs.fromSavedStateHandle(savedStateHandle).input
  /**
   * Copied once from input; every patient, draft and symptomator request below uses this value.
   */
  val patientId: Int = input.patientId

  /**
   * Stays null until it is assigned elsewhere; while it is null, onSkip returns without saving
   * anything.
   */
  var patient: Patient? = null
  var isSaveInProgress: Boolean = false
  /**
   * Sent as "patient_counter" in the navigator and examinations submit event.
   */
  var patientCounter: Int = 0

  /**
   * Declared before init, so it exists when loadData starts filling it. The save button is
   * SYMPTOMATOR for a navigator input whose category action is a symptomator, CHAT for any other
   * navigator input, and DEFAULT otherwise. The title treats isPatientNew of null or false as
   * editing.
   */
  val state = PatientFormPersonalInfoStateImpl(
    listener = this,
    savedStateHandle = savedStateHandle,
    saveBtnType = if (input is PatientFormPersonalInput.NavigatorInput &&
      input.navigatorCategory.action.isSymptomator
    ) {
      PatientFormSaveButtonType.SYMPTOMATOR
    } else if (input is PatientFormPersonalInput.NavigatorInput) {
      PatientFormSaveButtonType.CHAT
    } else {
      PatientFormSaveButtonType.DEFAULT
    },
    topAppBarTitle = UiText.StringResource(
      if (input.isPatientNew == true) R.string.patient_form_title_new else R.string.patient_form_title_edit
    ),
    headerData = PatientFormHeaderDataUiModel(
      step = when (input.stepMode) {
        // Only the FLOW mode shows a step label; SINGLE and SINGLE_DIARIES leave the header step
        // null.
        PatientStepMode.FLOW -> UiText.StringResource(R.string.patient_form_flow_step)
        PatientStepMode.SINGLE,
        PatientStepMode.SINGLE_DIARIES -> null
      },
      title = UiText.StringResource(R.string.patient_form_personal_step_title),
      subtitle = UiText.StringResource(R.string.patient_form_personal_step_description)
    )
  )

  /**
   * Loading starts as soon as the ViewModel is created, after all property initializers above have
   * run.
   */
  init {
    this.loadData()
  }

  /**
   * Exposes the host's flow unchanged; each item is wrapped in Event.
   */
  override val eventFlow: SharedFlow<Event<PatientFormPersonalInfoRoute>>
    get() = eventHost.eventFlow

  override fun emit(event: PatientFormPersonalInfoRoute) = eventHost.emit(event)

  /**
   * Emits the Back route and leaves the handling of the back action to the collector.
   */
  override fun onBack() {
    navigate(PatientFormPersonalInfoRoute.Back)
  }

  /**
   * Reloads all screen data by running loadData again; each call launches a new collection in
   * viewModelScope.
   */
  override fun onFinish() {
    loadData()
  }

  /**
   * Gathers the ids of diseases already chosen in disease categories whose special type matches,
   * so the selection screen opens with them preselected.
   */
  override fun onCategorySelected(type: CategorySpecialTypeUiModel) {
    val ids = this.state
      .categoryStates
      .filterIsInstance<MedCardDiseasesCategoryStateImpl>()
      .filter { it.category.specialType == type }
      .flatMap { diseases -> diseases.diseases.map { it.id } }

    // Only the chronic and hereditary types have a selection mode; any other type returns before
    // navigating.
    val mode = when (type) {
      CategorySpecialTypeUiModel.CHRONICLE_DISEASES -> DiseasesSelectMode.CHRONIC
      CategorySpecialTypeUiModel.HEREDITARY_DISEASES -> DiseasesSelectMode.HEREDITARY
      else -> return
    }

    // The ids are copied into an ArrayList because DiseasesSelectInput takes that type.
    val diseasesInput = DiseasesSelectInput(
      patientId = input.patientId,
      diseasesSelectMode = mode,
      selectedIds = ArrayList(ids)
    )

    navigate(PatientFormPersonalInfoRoute.Diseases(diseasesInput))
  }

  override fun onSkip() {
    when {
      // every category is checked, the check does not stop at the first failing one
      state.categoryStates.fold(true) { isValid, category -> category.isEnabled() && isValid } -> {
        val patient = patient
        if (patient == null) return

        // combine waits until both save flows have emitted, then hands both results and the loaded
        // patient to the closure. A failure that mapResultOrThrow raises in either flow goes to
        // the catch closure, and the onStart closure runs before either request starts.
        combine(
          // save answers
          updateMedCardAnswersUseCase(
            UpdateMedCardRequest(
              patientId = input.patientId,
              questions = state.categoryStates.toQuestionRequests()
            )
          ).mapResultOrThrow(),
          // save diseases
          updatePatientUseCase(
            UpdatePatientRequest(
              patientId = input.patientId,
              isMainPatient = patient.isMainPatient,
              fullName = patient.fullName,
              birthday = patient.birthday,
              phone = patient.phone,
              gender = patient.gender,
              imageId = null,
              diseases = state.categoryStates
                .filterIsInstance<MedCardDiseasesCategoryStateImpl>()
                .flatMap { state -> state.diseases.map { ChosenDisease(id = it.id) } }
            )
          ).mapResultOrThrow(),
          PatientFormPersonalInfoViewModelSaveMedCardDataClosure2(this, patient)
        ).onStart(PatientFormPersonalInfoViewModelSaveMedCardDataClosure3(this))
          .catch(PatientFormPersonalInfoViewModelSaveMedCardDataClosure4(this))
          .launchIn(viewModelScope)
      }

      // Reached only when some category is not enabled; nothing is saved and no event is sent.
      state.categoryStates.any { it.isDisabled() } -> Unit
    }
  }

  /**
   * Asks for HIDDEN-type questions and takes only the first emission. getOrThrow rethrows a failed
   * result to the suspending caller.
   */
  internal suspend fun createSymptomatorQuestions(profileId: Int, symptomId: Int?) =
    createSymptomatorQuestionsUseCase(
      SymptomatorQuestionsPayload(profileId, SymptomatorType.HIDDEN, symptomId)
    ).first().getOrThrow()

  /**
   * Takes only the first emission of the use case and rethrows a failure through getOrThrow. The
   * ids are copied into an ArrayList for the payload.
   */
  internal suspend fun getRelatedSymptoms(symptomIds: List<Int>, profileId: Int) =
    getRelatedSymptomsUseCase(RelatedSymptomsPayload(profileId, ArrayList(symptomIds))).first().getOrThrow()

  /**
   * The parameter shadows the patientId property, so "patient_id" in the chat event reports the
   * value passed in, not input.patientId.
   */
  internal fun sendSubmitAnalytics(patientId: Int) {
    val sectionsInfo: NavigatorSectionsInfo? =
      (input as? PatientFormPersonalInput.NavigatorInput)?.sectionsInfo

    // The generic submit event is logged on every call, whatever the input type.
    analyticsLogger.logEvent(PatientInfoAnalytics.submitPatientInfo(input.isPatientNew, input.startFlow, false))

    // The subscription event is sent only for the two subscription start flows; for example, a
    // USER_PROFILE_SUBSCRIPTION start logs both this event and the generic one.
    if (input.startFlow in setOf(StartFlow.SUBSCRIPTION_MAIN, StartFlow.USER_PROFILE_SUBSCRIPTION)) {
      analyticsLogger.logEvent(
        SubscriptionPatientsAnalytics(
          mapOf(
            "eventaction" to "add_new_submit",
            "start_flow" to input.startFlow.value
          )
        )
      )
    }

    // Navigator and examinations inputs share the chat event. For examinations the safe cast above
    // gives null, so all three navigator section fields are sent as null.
    when (input) {
      is PatientFormPersonalInput.NavigatorInput,
      is PatientFormPersonalInput.ExaminationsInput -> {
        analyticsLogger.logEvent(
          SubscriptionChatPatientsAnalytics(
            mapOf(
              "eventaction" to "add_new_submit",
              "navigator_section" to sectionsInfo?.section,
              "navigator_subsection" to sectionsInfo?.subsection,
              "navigator_subsubsection" to sectionsInfo?.subSubsection,
              "patient_counter" to patientCounter,
              "patient_id" to patientId
            )
          )
        )
      }

      is PatientFormPersonalInput.ProfileInput -> when (input.stepMode) {
        // A profile input in SINGLE mode logs update_info for risk_factors.
        PatientStepMode.SINGLE -> analyticsLogger.logEvent(
          UserProfilePatientsAnalytics(
            mapOf(
              "flow" to "user_profile",
              "eventaction" to "update_info",
              "eventlabel" to "risk_factors"
            )
          )
        )

        // A profile input in FLOW mode logs save_info for the same label.
        PatientStepMode.FLOW -> analyticsLogger.logEvent(
          UserProfilePatientsAnalytics(
            mapOf(
              "flow" to "user_profile",
              "eventaction" to "save_info",
              "eventlabel" to "risk_factors"
            )
          )
        )

        // A profile input in diaries mode sends no third event.
        PatientStepMode.SINGLE_DIARIES -> Unit
      }
    }
  }

  /**
   * With no draftId a new draft is created for this patient and navigator type; otherwise the
   * existing draft is updated. Both requests share the same onStart and onEach closures, which
   * receive isConnectCheck and onResult.
   */
  fun updateDraft(
    typeId: Int,
    draftId: Int?,
    isConnectCheck: Boolean,
    onResult: (Int) -> Unit
  ) {
    // For example, draftId null with typeId 5 sends CreateChatDraftRequest(patientId, 5, null,
    // null, null), while draftId 12 sends UpdateChatDraftRequest(12, 5, patientId).
    when (draftId) {
      null -> createDraftUseCase(
        CreateChatDraftRequest(
          patientId = patientId,
          navigatorId = typeId,
          message = null,
          link = null,
          clinicId = null
        )
      )

      else -> updateDraftUseCase(
        UpdateChatDraftRequest(
          draftId = draftId,
          navigatorId = typeId,
          patientId = patientId
        )
      )
    }.onStart(PatientFormPersonalInfoViewModelUpdateDraftClosure(this))
      .onEach(PatientFormPersonalInfoViewModelUpdateDraftClosure2(this, isConnectCheck, onResult))
      .launchIn(viewModelScope)
  }

  /**
   * Opens the symptomator for a navigator category once its draft [draftId] exists: a profile is
   * created for the patient (with the category's hidden symptom when [withHiddenSymptom]), then
   * the related symptoms or the questions are shown.
   */
  fun getSymptomatorData(category: NavigatorCategoryData, draftId: Int, withHiddenSymptom: Boolean) {
    // The symptom list holds the category's hidden symptom only when withHiddenSymptom is true and
    // the category has one. Otherwise it is null rather than an empty list.
    createSymptomatorProfileUseCase(
      CreateSymptomatorProfilePayload(
        patientId = patientId,
        navigatorId = category.id,
        clientType = SymptomatorClientType.APP_SUBSCRIPTION,
        symptoms = category.hiddenSymptom?.takeIf { withHiddenSymptom }?.let { listOf(it) },
      )
    ).onStart(PatientFormPersonalInfoViewModelGetSymptomatorDataClosure(this))
      .mapResultOrThrow()
      .onEach(PatientFormPersonalInfoViewModelGetSymptomatorDataClosure2(this, category, draftId))
      .catch(PatientFormPersonalInfoViewModelGetSymptomatorDataClosure3(this))
      .onCompletion(PatientFormPersonalInfoViewModelGetSymptomatorDataClosure4(this))
      .launchIn(viewModelScope)
  }

  /**
   * Same effect as emit; the listener callbacks above call it to send routes.
   */
  fun navigate(event: PatientFormPersonalInfoRoute) {
    eventHost.emit(event)
  }

  /**
   * Loads the patient form data into [state]
   */
  private fun loadData() {
    // The closure runs only after all five flows have emitted at least once, and it runs again
    // whenever any of them emits later. A failure in any source, raised by mapResultOrThrow, ends
    // the combined flow and goes to the catch closure.
    combine(
      getPatientsUseCase(GetPatientsParams()).mapResultOrThrow(),
      getMedCardQuestionsUseCase(GetMedCardQuestionParams(patientId = patientId, showInPatientForm = true)).mapResultOrThrow(),
      getMedCardAnswersUseCase(patientId).mapResultOrThrow(),
      getDiseasesUseCase(GetDiseasesParams(patientId)).mapResultOrThrow(),
      getExtendedUserSubscriptionUseCase(Unit).mapResultOrThrow(),
      PatientFormPersonalInfoViewModelLoadDataClosure(this)
    ).onStart(PatientFormPersonalInfoViewModelLoadDataClosure2(this))
      .catch(PatientFormPersonalInfoViewModelLoadDataClosure3(this))
      .launchIn(viewModelScope)
  }
}
