/*
 * Runs a symptom questionnaire screen: builds the question state from the screen arguments,
 * watches answer edits to log the questionnaire start once, and sends answers and skipped
 * questions to the symptomator profile on each next or finish click. File uploads and deletions
 * run as jobs keyed by file path or file id, so a repeated request for the same key is ignored
 * while one runs. Survey questions create a survey profile when shown, save their answers when
 * hidden, and recalculate on demand. currentIndex, the furthest question reached, limits which
 * answers are sent and which files closing removes. It is raised only after a submit has read it.
 * Files already sent are remembered, so closing does not delete them.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import android.app.Application
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionSymptomQuestionnaireAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.survey.CreateSurveyProfileUseCase
import ru.evlarex.domain.survey.GetSurveyResultsUseCase
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCase
import ru.evlarex.domain.survey.model.CreateSurveyProfileData
import ru.evlarex.domain.survey.model.SurveyAnswer
import ru.evlarex.domain.survey.model.SurveySource
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData
import ru.evlarex.domain.telemed.DeleteSymptomatorFileUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.UploadSymptomatorFileUseCase
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload
import ru.evlarex.domain.telemed.model.SkippedQuestion
import ru.evlarex.domain.telemed.model.SymptomatorUploadFilePayload
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleTagAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsScaleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSliderAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSurveyAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsTextAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.questions.model.toProfileAnswers

/**
 * Takes the use cases for profile, survey, draft, subscription and file calls. UI callbacks come
 * through SymptomatorQuestionsUiListener, and one-off navigation events go out through
 * UiEventHost.
 */
@Suppress("LongParameterList")
class SymptomatorQuestionsViewModel(
    app: Application,
    val appScope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
    val updateSymptomatorProfileUseCase: UpdateSymptomatorProfileUseCase,
    val createSurveyProfileUseCase: CreateSurveyProfileUseCase,
    val updateSurveyProfileUseCase: UpdateSurveyProfileUseCase,
    val getSurveyResultsUseCase: GetSurveyResultsUseCase,
    val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    val updateDraftUseCase: UpdateDraftUseCase,
    val uploadSymptomatorFileUseCase: UploadSymptomatorFileUseCase,
    val deleteSymptomatorFileUseCase: DeleteSymptomatorFileUseCase,
    val analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(app),
    SymptomatorQuestionsUiListener,
    UiEventHost<SymptomatorQuestionsUiEvent> {

    /**
     * Both emit and sendEvent forward here, so the screen sees one event stream whichever entry
     * point is used.
     */
    val uiEventHost = UiEventHostImpl<SymptomatorQuestionsUiEvent>()

    override val eventFlow: SharedFlow<Event<SymptomatorQuestionsUiEvent>>
        get() = uiEventHost.eventFlow

    override fun emit(event: SymptomatorQuestionsUiEvent) {
        uiEventHost.emit(event)
    }

    /**
     * Read once from the screen arguments stored in savedStateHandle. Every use case payload below
     * takes its profile, patient and source values from here.
     */
    val params: SymptomatorParams = SymptomatorQuestionsFragmentArgs.fromSavedStateHandle(savedStateHandle).params

    /**
     * The question state is built inside a mutable snapshot, so its initial values are applied
     * together when the block returns. The view model is passed as the listener for its events.
     */
    val questionsState: QuestionsStateImpl = Snapshot.withMutableSnapshot {
        val symptomatorQuestions = params.symptomatorQuestions
        val approximateTime = params.approximateTime
        val type = params.type
        val questionId = params.questionId
        // The starting question is the one whose id and symptom id both match the arguments. With
        // no questionId, or when positiveOrNull yields null for the index found (indexOfFirst
        // gives -1 when nothing matches), the screen starts at question 0.
        val activeQuestionIndex = questionId?.let {
            symptomatorQuestions.indexOfFirst { askedQuestion ->
                askedQuestion.id == it.toInt() &&
                    askedQuestion.symptom?.id == params.symptomId
            }
        }.positiveOrNull() ?: 0
        QuestionsStateImpl(
            items = symptomatorQuestions,
            approximateTime = approximateTime,
            eventsListener = this,
            savedStateHandle = savedStateHandle,
            type = type,
            activeIndex = activeQuestionIndex,
        )
    }

    /**
     * Alias of questionsState. Both names refer to the same object.
     */
    val state: QuestionsStateImpl = questionsState

    /** The same state, under the name the flow closures use. */
    val stateImpl: QuestionsStateImpl get() = state

    /** The loading flag of the screen, set while an update, upload or deletion runs. */
    val loadingState = QuestionsLoadingState(state)

    /** File paths being uploaded and file ids being deleted. */
    val uploadingPaths: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Not read or written anywhere in this class.
     */
    val pendingUploads: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val deletingFileIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Returns the same set object as uploadingPaths, so its entries are file paths, not file ids.
     */
    val uploadingFileIds: MutableSet<String> get() = uploadingPaths

    /** Whether the draft has a speciality (an operator can be chosen) and the user a subscription. */
    var hasSpeciality: Boolean = false
    var hasActiveSubscription: Boolean = false

    val getSurveyResults: GetSurveyResultsUseCase get() = getSurveyResultsUseCase
    val subscriptionUseCase: GetExtendedUserSubscriptionUseCase get() = getExtendedUserSubscriptionUseCase

    /**
     * Starts at the active question and is only raised in onNextClick, never lowered.
     * updateSymptomatorProfile sends answers for questions 0 through this index.
     */
    var currentIndex: Int = state.activeIndex()
    /**
     * The profile update in flight. Each new update cancels it, so only the latest submit can
     * report back.
     */
    var job: Job? = null

    var isLoaded: Boolean = false

    var isStarted: Boolean = true
    var analyticsSent: Boolean = false

    /**
     * The answer-watching subscriptions started in init.
     */
    val jobs = arrayListOf<Job>()

    // Running uploads, keyed by file path
    val uploadJobs = ConcurrentHashMap<String, Job>()

    // Running deletions, keyed by file id
    val deleteJobs = ConcurrentHashMap<String, Job>()

    // Ids of the files sent with a profile update; closing keeps them
    private val sentFileIds = mutableSetOf<String>()

    /**
     * With replay = 2, a collector that subscribes late, for example after a configuration change,
     * still receives the two most recent messages.
     */
    val errorEvents = MutableSharedFlow<Event<String>>(replay = 2)
    val errors: SharedFlow<Event<String>> = errorEvents.asSharedFlow()

    /**
     * Guarded by analyticsSent, so the start event is logged at most once per view model,
     * whichever answer changes first. The questionnaire type comes from whether the source is
     * Telemed.
     */
    internal fun sendStartAnalytics() {
        if (analyticsSent) return
        analyticsSent = true
        val isTelemed = params.source is SymptomatorSource.Telemed
        val symptomType = SymptomatorType.fromBoolean(isTelemed)
        analyticsLogger.logEvent(
            SubscriptionSymptomQuestionnaireAnalytics(
                mapOf(
                    "eventaction" to "start",
                    "symptomator_type" to symptomType.value,
                ),
            ),
        )
        jobs.forEach { it.cancel() }
    }

    /**
     * One subscription per question, chosen by its answer type. Each flow drops its first
     * emission, so the value already present at start does not count as an edit. Only later user
     * changes reach the handler.
     */
    init {
        state.questions.forEach { question ->
            when (question) {
                is QuestionsTextAnswerState -> snapshotFlow { question.value }
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x15(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsSurveyAnswerState -> snapshotFlow { question.answers }
                    .drop(1)
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x13(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsSliderAnswerState -> snapshotFlow { question.sliderValue.value }
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x11(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsSingleAnswerState -> snapshotFlow { question.selectedState }
                    .drop(1)
                    .filterNotNull()
                    .distinctUntilChanged()
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x9(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsScaleAnswerState -> snapshotFlow { question.selectedValue }
                    .drop(1)
                    .filterNotNull()
                    .distinctUntilChanged()
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x7(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsMultipleTagAnswerState -> snapshotFlow { question.selectedValuesView.toList() }
                    .drop(1)
                    .distinctUntilChanged { old, new -> old.toSet() == new.toSet() }
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x5(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
                is QuestionsMultipleAnswerState -> snapshotFlow { question.selectedAnswersView.map { it.answer } }
                    .drop(1)
                    .onEach(SymptomatorQuestionsViewModelSubscribeToValueChangeClosure1x2(this))
                    .launchIn(viewModelScope)
                    .let { jobs.add(it) }
            }
        }
    }

    /** The first edit of any answer logs the questionnaire start. */
    fun onAnswersChanged() = sendStartAnalytics()

    /**
     * Both showError and handleError go to postError and behave the same.
     */
    fun showError(error: Throwable) = postError(error)

    fun handleError(error: Throwable) = postError(error)

    /**
     * Before leaving for the chat or the operators of a telemed draft, the draft is updated with
     * the symptomator profile; the other sources go on at once.
     */
    suspend fun isReadyToNavigate(symptomatorProfileId: Int): Boolean =
        when (val source = params.source) {
            is SymptomatorSource.Telemed -> updateDraft(source.draftId, symptomatorProfileId)
            else -> true
        }

    /**
     * The message is resolved with the application context, so it does not depend on a destroyed
     * fragment. It goes to the error stream, not to the UI event stream.
     */
    internal fun postError(error: Throwable) {
        val errorMessage = UniversalErrorHandler.getErrorMessage(error, getApplication())
        errorEvents.tryEmit(Event(errorMessage))
    }

    /**
     * Suspends until the draft update flow completes. The flag starts false and the result is true
     * only if the collector stores true. A failure handled by catch leaves it false.
     */
    internal suspend fun updateDraft(draftId: Int, symptomatorProfileId: Int): Boolean {
        val isUpdated = AtomicReference<Boolean?>(false)
        updateDraftUseCase(UpdateChatDraftRequest(draftId = draftId, symptomatorProfileId = symptomatorProfileId))
            .mapResultOrThrow()
            .catch(SymptomatorQuestionsViewModelUpdateDraftClosure2(this))
            .collect(SymptomatorQuestionsViewModelUpdateDraftClosure3(this, isUpdated))
        return isUpdated.get() == true
    }

    /**
     * A second click on a file whose deletion is still running is ignored. The file id is marked
     * as deleting before the request starts, and the job is stored under the same id.
     */
    override fun onDeleteFileClick(index: Int, file: FileUiModel) {
        if (deleteJobs.containsKey(file.id)) return
        val answerState = state.getAnswerState(index)
        val fileId = file.id
        deletingFileIds.add(fileId)
        deleteJobs[fileId] = deleteSymptomatorFileUseCase(DeleteSymptomatorFilePayload(params.symptomatorProfileId, fileId))
            .onStart(SymptomatorQuestionsViewModelOnDeleteFileClickJobClosure(this))
            .onEach(SymptomatorQuestionsViewModelOnDeleteFileClickJobClosure2(this, file, answerState))
            .launchIn(viewModelScope)
    }

    /**
     * transformLatest is an experimental coroutines API, hence the opt-in.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCalculateSurveyClick(index: Int) {
        // Only survey questions can be calculated. textValue holds the survey profile id that
        // onSurveyAppear stored.
        val answerState = state.getAnswerState(index) as? QuestionsSurveyAnswerState ?: return
        val profileId = answerState.textValue
        val answers = answerState.answers.map { (questionId, answerId) -> SurveyAnswer(questionId, answerId) }
        // Only the first emission of the update is taken. Its unwrapped result then feeds a second
        // step built from this view model, whose output is unwrapped again. The single catch at
        // the end handles a failure in either step.
        updateSurveyProfileUseCase(UpdateSurveyProfileData(profileId, answers))
            .onStart(SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure2(answerState))
            .take(1)
            .mapResultOrThrow()
            .onEach(SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure3(answerState))
            .transformLatest(SymptomatorQuestionsViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure(this))
            .mapResultOrThrow()
            .onEach(SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure5(this, answerState))
            .catch(SymptomatorQuestionsViewModelOnCalculateSurveyClickClosure6(this, answerState))
            .launchIn(viewModelScope)
    }

    /**
     * Order matters here. The submit reads currentIndex before it is raised. Example: currentIndex
     * 2 and active index 3 send questions 0 to 2, and only then does currentIndex become 3.
     */
    override fun onNextClick(index: Int) {
        updateSymptomatorProfile(index, false)
        val activeIndex = questionsState.activeIndex()
        if (currentIndex < activeIndex) {
            currentIndex = activeIndex
        }
    }

    override fun onLinkClick(link: String) {
        sendEvent(SymptomatorQuestionsUiEvent.Link(link))
    }

    /**
     * Every back click is logged with a one-based step. Only a back click on the first question
     * (index 0) sends the Back event; for other indices no event is sent here.
     */
    override fun onBackClick(index: Int) {
        val questionId = state.getAnswerState(index).question.id
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionSymptomQuestionnaireAnalytics(
                mapOf(
                    "eventaction" to "back_click",
                    "step" to index.incrementOrNull(),
                    "question_id" to questionId,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
        if (index == 0) {
            sendEvent(SymptomatorQuestionsUiEvent.Back)
        }
    }

    override fun onUploadFileInfoClick() {
        sendEvent(SymptomatorQuestionsUiEvent.UploadFileInfo(params.uploadRules))
    }

    /**
     * The file deletions run in appScope, so they continue after the screen closes and this view
     * model's scope is cancelled.
     */
    override fun onCloseClick() {
        // Cleanup covers currentIndex, the furthest question reached, and the active question; the
        // analytics below use the active index.
        listOf(currentIndex, state.activeIndex()).distinct().forEach { cleanupIndex ->
            val answerState = state.getAnswerState(cleanupIndex)
            // Files uploaded during this session but neither saved with the question nor sent
            // with a profile update are removed
            answerState.files.forEach { file ->
                if (!answerState.question.getFirstOptions().contains(file) && file.id !in sentFileIds) {
                    deleteSymptomatorFileUseCase(DeleteSymptomatorFilePayload(params.symptomatorProfileId, file.id))
                        .launchIn(appScope)
                }
            }
        }
        // Analytics use the active index, not currentIndex. The close event is sent after the
        // cleanup requests have been launched.
        val activeIndex = state.activeIndex()
        val questionId = state.getAnswerState(activeIndex).question.id
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionSymptomQuestionnaireAnalytics(
                mapOf(
                    "eventaction" to "close",
                    "step" to activeIndex.incrementOrNull(),
                    "question_id" to questionId,
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
        sendEvent(SymptomatorQuestionsUiEvent.CloseQuestions)
    }

    /**
     * Saves the survey's current answers when it leaves the screen. Running in appScope lets the
     * request finish even if the screen is being torn down. No result or error is handled here.
     */
    override fun onSurveyDisappear(index: Int) {
        val answerState = state.getAnswerState(index) as? QuestionsSurveyAnswerState ?: return
        val profileId = answerState.textValue
        val answers = answerState.answers.map { (questionId, answerId) -> SurveyAnswer(questionId, answerId) }
        updateSurveyProfileUseCase(UpdateSurveyProfileData(profileId, answers)).launchIn(appScope)
    }

    /**
     * Example: with 3 files listed, 1 upload running and 2 deletions running, remaining is 10 - 3
     * - 1 = 6, and the event allows 2 + 6 = 8.
     */
    override fun onUploadFileClick(index: Int) {
        // Remaining upload slots out of 10; files being deleted are still listed
        val remaining = 10 - state.getAnswerState(index).files.size - uploadJobs.size
        sendEvent(SymptomatorQuestionsUiEvent.UploadFile(deleteJobs.size + remaining))
    }

    override fun onFinishClick(index: Int) {
        updateSymptomatorProfile(index, true)
    }

    override fun onImageClick(url: String) {
        sendEvent(SymptomatorQuestionsUiEvent.Image(url))
    }

    fun showEvent(message: String) {
        errorEvents.tryEmit(Event(message))
    }

    fun sendEvent(event: SymptomatorQuestionsUiEvent) {
        uiEventHost.emit(event)
    }

    /**
     * A survey profile is created only for a survey question with a blank textValue, meaning no
     * profile id yet, and known survey info. Other question types and surveys that already have a
     * profile do nothing.
     */
    override fun onSurveyAppear(index: Int) {
        val answerState = state.getAnswerState(index) as? QuestionsSurveyAnswerState
        if (answerState == null || answerState.textValue.isBlank()) {
            val patientId = params.patientId
            if (answerState != null) {
                val surveyInfo = answerState.info
                if (surveyInfo != null) {
                    val answers = answerState.answers.map { (questionId, answerId) ->
                        SurveyAnswer(questionId, answerId)
                    }
                    // The request is tagged with the symptomator survey source and takes the first
                    // emission only. The handlers given the answer state deal with start, success
                    // and failure.
                    createSurveyProfileUseCase(
                        CreateSurveyProfileData(patientId, surveyInfo.id, answers, SurveySource.SYMPTOMATOR),
                    )
                        .onStart(SymptomatorQuestionsViewModelOnSurveyAppearClosure2(answerState))
                        .take(1)
                        .mapResultOrThrow()
                        .onEach(SymptomatorQuestionsViewModelOnSurveyAppearClosure3(answerState))
                        .catch(SymptomatorQuestionsViewModelOnSurveyAppearClosure4(answerState))
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    /**
     * isFinish tells the start and result handlers whether this submit ends the questionnaire.
     * index is the question being left.
     */
    fun updateSymptomatorProfile(index: Int, isFinish: Boolean) {
        job?.cancel()
        val symptomatorId = params.symptomatorProfileId
        val patientId = params.patientId
        val clientType = params.source.clientType
        // Answers come only from questions up to currentIndex that are not skipped. Each question
        // turns into profile answers through toProfileAnswers.
        val answers = questionsState.questions
            .take(currentIndex + 1)
            .filterNot { it.isSkipped }
            .flatMap { it.toProfileAnswers() }
        // File ids are recorded when the payload is built. From then on, onCloseClick will not
        // delete those files.
        sentFileIds += answers.flatMap { it.fileIds }
        // The question being left is not reported as skipped unless it is the furthest one reached
        val skippedQuestions = questionsState.questions
            .take(currentIndex + 1 - (1.takeIf { index != currentIndex } ?: 0))
            .filter { it.isSkipped }
            .map { SkippedQuestion(it.question.id, it.question.symptom?.id) }
        val payload = UpdateSymptomatorProfilePayload(
            symptomatorId,
            patientId,
            clientType,
            answers = answers,
            skippedQuestions = skippedQuestions,
        )
        // The start, result and completion handlers run only for this job. A later call cancels it
        // before they see a result.
        job = updateSymptomatorProfileUseCase(payload)
            .onStart(SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure(isFinish, this))
            .onEach(SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure2(this, index, isFinish))
            .onCompletion(SymptomatorQuestionsViewModelUpdateSymptomatorProfileClosure3(this))
            .launchIn(viewModelScope)
    }

    /**
     * A path that is already uploading is ignored. The upload belongs to whichever question is
     * active when this is called, even if the user moves on before it finishes.
     */
    fun uploadFile(file: File, fileName: String) {
        if (uploadJobs.containsKey(file.path)) return
        val answerState = state.getAnswerState(state.activeIndex())
        uploadingPaths.add(file.path)
        val uploadJob = uploadSymptomatorFileUseCase(SymptomatorUploadFilePayload(params.symptomatorProfileId, file, fileName))
            .onStart(SymptomatorQuestionsViewModelUploadFileJobClosure(this))
            .onEach(SymptomatorQuestionsViewModelUploadFileJobClosure2(this, file, answerState))
            .launchIn(viewModelScope)
        // The job is stored after launch and under the same path, so onUploadFileClick counts it
        // among the running uploads.
        uploadJobs[file.path] = uploadJob
    }

    /**
     * The back button without an index acts as a back click on the active question.
     */
    override fun onBackClick() = onBackClick(state.activeIndex())

    /** A failed submit is sent again from the current question. */
    override fun onRetryClick(draftId: Int) = updateSymptomatorProfile(state.activeIndex(), true)

    override fun onChooseOperatorClick(draftId: Int) = sendEvent(SymptomatorQuestionsUiEvent.ChooseOperator(draftId))

    override fun onChatClick(draftId: Int) = sendEvent(SymptomatorQuestionsUiEvent.Chat(draftId))

    override fun onFileSelected(questionId: Int, file: FileUiModel) {
        // Matched by question id. If no question has that id, nothing is added.
        state.questions.find { it.question.id == questionId }?.files?.add(file)
    }

    /** The question's last file is deleted on the server, as its delete button does. */
    override fun onFileRemove(questionId: Int) {
        // An unknown id gives index -1. getOrNull then returns null and the method returns, as it
        // does when the question has no files.
        val index = state.questions.indexOfFirst { it.question.id == questionId }
        val file = state.questions.getOrNull(index)?.files?.lastOrNull() ?: return
        onDeleteFileClick(index, file)
    }

    /**
     * Picking a draft or an option counts as an answer change for the start analytics.
     */
    override fun onDraftSelected(questionId: Int) = onAnswersChanged()

    override fun onOptionSelected(questionId: Int) = onAnswersChanged()

    companion object
}

/** The screen's loading flag as the flow closures set it. */
class QuestionsLoadingState internal constructor(private val state: QuestionsStateImpl) {
    /**
     * Sets the loading flag on the shared question state, which the screen renders.
     */
    fun set(loading: Boolean) = state.setLoading(loading)
}
