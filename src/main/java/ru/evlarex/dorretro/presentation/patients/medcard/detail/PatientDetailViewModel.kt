/*
 * Drives the patient med-card detail screen. On creation it merges four flows into one state
 * update and moves uiState through Loading to Content or Error: the patient, the med-card
 * questions, the saved answers and the disease catalogues. The loaded patient is kept so that a
 * save can send its other fields back along with the chosen diseases. A save first checks every
 * category. It then either launches a coroutine with the validity result or combines the answer
 * update and the patient update in viewModelScope. Navigation and disease selection leave through
 * PatientDetailUiEvent on the delegated event host.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import android.app.Application
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedcardAboutPatientAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.domain.patients.model.ChosenDisease
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectMode
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CheckCommentsValidityResult
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toQuestionRequests
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.toUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

internal class PatientDetailViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val input: PatientDetailInput,
    private val getPatientUseCase: GetPatientUseCase,
    private val updatePatientUseCase: UpdatePatientUseCase,
    private val getMedCardQuestionsUseCase: GetMedCardQuestionsUseCase,
    private val getMedCardAnswersUseCase: GetMedCardAnswersUseCase,
    private val updateMedCardAnswersUseCase: UpdateMedCardAnswersUseCase,
    private val getDiseasesUseCase: GetDiseasesUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app),
    UiEventHost<PatientDetailUiEvent> by UiEventHostImpl(),
    PatientDetailListener {
    /**
     * Declared before the init block, and Kotlin runs initializers in declaration order, so state
     * already exists when loadData writes to it.
     */
    val state = PatientDetailStateImpl(this, savedStateHandle)

    /**
     * The patient as last loaded; saving the chosen diseases sends the rest of its data unchanged.
     */
    private var patient: Patient? = null

    /**
     * Loading starts on construction, so each ViewModel instance fetches its data once without
     * waiting for the screen.
     */
    init {
        loadData()
    }

    /**
     * Back reloads all four sources instead of leaving. Within this class, only onDismiss emits
     * Back.
     */
    override fun onBackClick() {
        loadData()
    }

    override fun onDismiss() {
        emit(PatientDetailUiEvent.Back)
    }

    /**
     * Gathers the ids from every disease category whose specialType matches. For example, two
     * chronic categories holding ids 3, 5 and 7 give [3, 5, 7]. Any other type returns before an
     * event is emitted.
     */
    override fun onSpecialTypeClick(type: CategorySpecialTypeUiModel) {
        val diseasesIds = state.categories
            .filterIsInstance<MedCardDiseasesCategoryStateImpl>()
            .filter { it.category.specialType == type }
            .flatMap { category -> category.diseases.map { it.id } }

        val selectInput = when (type) {
            CategorySpecialTypeUiModel.CHRONICLE_DISEASES -> DiseasesSelectInput(
                patientId = input.patientId,
                diseasesSelectMode = DiseasesSelectMode.CHRONIC,
                selectedIds = ArrayList(diseasesIds),
            )

            CategorySpecialTypeUiModel.HEREDITARY_DISEASES -> DiseasesSelectInput(
                patientId = input.patientId,
                diseasesSelectMode = DiseasesSelectMode.HEREDITARY,
                selectedIds = ArrayList(diseasesIds),
            )

            else -> return
        }
        emit(PatientDetailUiEvent.Diseases(selectInput))
    }

    /**
     * Each fold or unfold click sends one analytics event. isExpanded = true gives click_type
     * "unfolding", and false gives "folding".
     */
    override fun onAnswerSelected(sectionId: Int, categoryName: String, isExpanded: Boolean) {
        val analytics = MedcardAboutPatientAnalytics(
            mapOf(
                "eventaction" to "click",
                "section_id" to sectionId,
                "section_name" to categoryName,
                "click_type" to if (isExpanded) "unfolding" else "folding",
                "patient_id" to input.patientId,
            ),
        )
        analyticsLogger.logEvent(analytics)
    }

    /**
     * isValid turns false if any category fails isSelectable. needDelayForExpanding turns true
     * only if this click had to expand a collapsed one.
     */
    override fun onSaveClick() {
        var isValid = true
        var needDelayForExpanding = false
        // The loop visits every category rather than stopping at the first failure, so all
        // collapsed invalid categories open in one pass.
        state.categories.forEach { category ->
            if (!category.isSelectable()) {
                if (!category.isExpanded()) {
                    category.expand()
                    needDelayForExpanding = true
                }
                isValid = false
            }
        }
        val result = CheckCommentsValidityResult(
            isValid = isValid,
            needDelayForExpanding = needDelayForExpanding,
        )
        if (isValid) {
            // This runs only when every category passed, so the request holds the answers from all
            // categories.
            val medcardRequest = state.categories.toQuestionRequests()
            val israMedCard = updateMedCardAnswersUseCase(
                UpdateMedCardRequest(input.patientId, medcardRequest),
            ).mapResultOrThrow()
            // Chosen diseases come from every disease category, chronic and hereditary alike, as
            // one flat list of ids.
            val diseasesRequest = state.categories.filterIsInstance<MedCardDiseasesCategoryStateImpl>()
                .flatMap { category -> category.diseases.map { ChosenDisease(it.id) } }
            // patient is null if save is pressed before the first load emitted. The request then
            // falls back to isMainPatient false, an empty name and null birthday, phone and
            // gender.
            val current = patient
            val israPatient = updatePatientUseCase(
                UpdatePatientRequest(
                    input.patientId,
                    isMainPatient = current?.isMainPatient ?: false,
                    fullName = current?.fullName.orEmpty(),
                    birthday = current?.birthday,
                    phone = current?.phone,
                    gender = current?.gender,
                    imageId = null,
                    diseases = diseasesRequest,
                ),
            ).mapResultOrThrow()
            // Answers and chosen diseases are saved together
            israMedCard.combine(israPatient, PatientDetailViewModelSaveMedCardDataClosure2(this))
                .onStart(PatientDetailViewModelSaveMedCardDataClosure3(this))
                .catch(PatientDetailViewModelSaveMedCardDataClosure4(this))
                .onCompletion(PatientDetailViewModelSaveMedCardDataClosure5(this))
                .launchIn(viewModelScope)
        } else {
            // The validity result is handed to the launched coroutine, which runs when at least
            // one category failed.
            viewModelScope.launch(block = PatientDetailViewModelOnSaveClickClosure(result, this))
        }
    }

    internal fun loadData() {
        // Each use case yields a flow. combine emits only after all four have emitted once, then
        // again whenever any of them emits.
        val patientFlow = getPatientUseCase(input.patientId).mapResultOrThrow()
        val questionsFlow = getMedCardQuestionsUseCase(GetMedCardQuestionParams(input.patientId, null))
            .mapResultOrThrow()
        val medCardFlow = getMedCardAnswersUseCase(input.patientId).mapResultOrThrow()
        val diseasesFlow = getDiseasesUseCase(GetDiseasesParams(input.patientId)).mapResultOrThrow()
        // onStart sets Loading before collection begins. An exception from any of the four flows
        // ends the combined collection and switches uiState to Error.
        combine(patientFlow, questionsFlow, medCardFlow, diseasesFlow) { patient, questions, medCard, diseases ->
            Snapshot.withMutableSnapshot {
                // The lambda parameter patient shadows the property, so this.patient is needed to
                // store it on the ViewModel.
                this.patient = patient
                val categories = questions.categories.map { it.toUiModel() }
                val answers = medCard.answers.map { it.toUiModel() }
                // Only the diseases already chosen for the patient are shown
                val chronicDiseases = diseases.chronic
                    .filter { disease -> patient.diseases.any { it.id == disease.id } }
                    .map { it.toUiModel() }
                val hereditaryDiseases = diseases.hereditary
                    .filter { disease -> patient.diseases.any { it.id == disease.id } }
                    .map { it.toUiModel() }
                state.setCategories(categories, answers, chronicDiseases, hereditaryDiseases)
                // Content carries Unit because the screen data lives in state, not in the UiState
                // value.
                state.uiState = UiState.Content(Unit)
            }
        }.onStart { state.uiState = UiState.Loading }
            .catch { error ->
                state.uiState = UiState.Error(error)
            }
            .launchIn(viewModelScope)
    }
}
