/*
 * Drives the diary record form in its add, edit and read-only modes: it builds the form state,
 * passes itself as that state's listener, and turns each user callback into analytics, navigation
 * events or use-case flows launched in viewModelScope. Loading starts from the user's subscription
 * flow and feeds the form through the load closures, while a separate subscription to app events
 * runs for the view model's life. A successful save re-snapshots the answers into loadedState,
 * which leaving the screen compares against the current answers to decide whether the save warning
 * opens. The warning sheet's dismissal then either runs the stored navigation or drops it. File
 * uploads and deletions run as separate jobs, guarded against repeats by URI and by file id.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.GetInAppUseCase
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.CreateDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.DeleteDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.DeleteHTFileUseCase
import ru.evlarex.domain.healthtracker.GetDiaryFormUseCase
import ru.evlarex.domain.healthtracker.GetDiaryNotificationsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.GetNotificationBannerHiddenUseCase
import ru.evlarex.domain.healthtracker.GetPatientDiaryProfileNormUseCase
import ru.evlarex.domain.healthtracker.UpdateDiaryProfileUseCase
import ru.evlarex.domain.healthtracker.UploadHTFileUseCase
import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.strRes
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.model.toDiaryProfileAnswerRequest
import ru.dorretro.feature.diaries.tabs.add.state.AnswerableDiaryFormEntity
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityFilesUploadStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

/**
 * The diary record form (add, edit, read-only). It is the form's listener: the form state
 * delegates every callback here. Koin passes [input] as the screen's parameter.
 */
internal class DiaryFormViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val input: DiaryFormInput,
    internal val getDiaryForm: GetDiaryFormUseCase,
    internal val getDiaryProfile: GetDiaryProfileUseCase,
    internal val getPatientDiaryProfileNorm: GetPatientDiaryProfileNormUseCase,
    // Whether the notifications banner was hidden by the user for this diary.
    internal val diaryInfoUseCase: GetNotificationBannerHiddenUseCase,
    // The diary's reminders; the banner is offered only while there are none.
    internal val uploadFilesUseCase: GetDiaryNotificationsUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val createDiaryProfileUseCase: CreateDiaryProfileUseCase,
    private val updateDiaryProfileUseCase: UpdateDiaryProfileUseCase,
    private val deleteDiaryProfileUseCase: DeleteDiaryProfileUseCase,
    internal val uploadFileUseCase: UploadHTFileUseCase,
    private val deleteHTFileUseCase: DeleteHTFileUseCase,
    internal val getBanners: GetInAppUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    analyticsLogger: AnalyticsLogger,
) : AndroidViewModel(application), DiaryFormListener {

    /**
     * This is chosen once from the screen type, so every tracking call below reports under the
     * add, edit or read-only flow. The when covers all three types.
     */
    private val analyticsProvider: DiaryFormAnalyticsProvider = when (input.screenType) {
        DiaryFormScreenTypeUiModel.ADD ->
            DiaryFormAnalyticsProvider.Add(analyticsLogger, input.healthTrackerId, input.diaryName)
        DiaryFormScreenTypeUiModel.EDIT ->
            DiaryFormAnalyticsProvider.Edit(analyticsLogger, input.healthTrackerId, input.diaryName)
        DiaryFormScreenTypeUiModel.READ_ONLY ->
            DiaryFormAnalyticsProvider.ReadOnly(analyticsLogger, input.healthTrackerId, input.diaryName)
    }

    internal val screenType: DiaryFormScreenTypeUiModel
        get() = input.screenType

    /**
     * These ids are built once from the input and do not change during the view model's life.
     */
    internal val patientDiaryIds = PatientDiaryIds(
        healthTrackerId = input.healthTrackerId,
        diaryId = input.diaryId,
    )

    /**
     * This flag is shared with formState, so the save button's progress reflects the value set by
     * saveRequest and cleared by hideSaveProgress. It must be initialised before formState, which
     * receives it.
     */
    private val isSaveButtonInProgress = mutableStateOf(false)

    /**
     * Passing this as the listener hands the form state a reference while the view model is still
     * being constructed. The init block below starts only after every property, this one included,
     * is set.
     */
    val formState: DiaryFormStateImpl = DiaryFormStateImpl(
        listener = this,
        savedStateHandle = savedStateHandle,
        isSaveButtonInProgress = isSaveButtonInProgress,
        screenType = input.screenType,
    )

    /** The state the load handlers write to (the same object as [formState]). */
    internal val state: DiaryFormStateImpl get() = formState

    internal var loadJob: Job? = null

    /** The in-app banner request; cancelled when the screen pauses. */
    internal var loadInAppJob: Job? = null

    /**
     * These jobs let a second save or delete be ignored while one is still active, so a burst of
     * taps sends one request.
     */
    private var saveJob: Job? = null
    private var deleteJob: Job? = null

    /** The answers as loaded, to tell whether the user changed anything. */
    internal var loadedState: List<DiaryProfileAnswerUiModel> = emptyList()

    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    internal val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** Running file uploads by the local file's path. */
    internal val uploadJobs = mutableMapOf<String, Job>()

    /** Chosen files still being read, so one choice is not uploaded twice. */
    internal val uploadedUris = mutableSetOf<Uri>()

    /** Running file deletions by the file's id. */
    internal val uploadProgressByFileId = mutableMapOf<Int, Job>()

    /** Where to go once the save warning is answered; null while none is pending. */
    internal var navigation: AfterSaveWarningNavigation? = null

    init {
        // The open event is tracked before any load. loadData with reload false is the first load,
        // and subscribeToUpdates then listens to app events in viewModelScope.
        analyticsProvider.trackOpen()
        loadData(reload = false)
        subscribeToUpdates()
    }

    internal fun loadData(reload: Boolean) {
        // The subscription flow is the entry point of every load: onStart, onEach and catch hand
        // control to the load closures, and reload is passed on to the onEach closure. An error in
        // the flow goes to the catch closure instead of ending the collection with an exception.
        getUserSubscriptionUseCase(Unit)
            .mapResultOrThrow()
            .onStart(DiaryFormViewModelLoadDataClosure(this))
            .onEach(DiaryFormViewModelLoadDataClosure3(this, reload))
            .catch(DiaryFormViewModelLoadDataClosure4(this))
            .launchIn(viewModelScope)
    }

    private fun subscribeToUpdates() {
        getAppEventsUseCase()
            .onEach(DiaryFormViewModelSubscribeToUpdatesClosure(this))
            .launchIn(viewModelScope)
    }

    internal fun createLoadedState(): List<DiaryProfileAnswerUiModel> = collectAnswers()

    /**
     * Walks the categories in order and takes only AnswerableDiaryFormEntity entities,
     * concatenating each one's errors list. The result follows the form's order, so two calls on
     * an unchanged form give equal lists.
     */
    private fun collectAnswers(): List<DiaryProfileAnswerUiModel> =
        formState.categories.flatMap { category ->
            category.entities
                .filterIsInstance<AnswerableDiaryFormEntity>()
                .flatMap { it.errors }
        }

    /**
     * Read-only records never count as changed. Otherwise the current list is compared with
     * loadedState element by element in order, so putting an answer back to its loaded value
     * removes the change.
     */
    private fun hasUnsavedChanges(): Boolean =
        screenType != DiaryFormScreenTypeUiModel.READ_ONLY && collectAnswers() != loadedState

    /** An add form is emptied (the clear-form event): the form is loaded again with no answers. */
    internal fun clearData() {
        loadData(reload = true)
    }

    internal fun onIsLoading(isLoading: Boolean) {
        // Only a true value triggers a reload; false is ignored.
        if (isLoading) loadData(reload = true)
    }

    fun onStop() {
        // Only the in-app banner job is cancelled; loadJob and the save, delete and upload jobs
        // keep running.
        loadInAppJob?.cancel()
    }

    /**
     * Leaving the form (back or another tab): with unsaved answers the save warning opens and the
     * navigation waits for its answer; otherwise it happens at once.
     */
    fun navigateAfterSaveWarning(navigation: Any) {
        // A value of any other type is ignored, and any earlier pending navigation stays in place.
        val target = navigation as? AfterSaveWarningNavigation ?: return
        // The target is stored before the check, so both the warning path and navigateAfterSave
        // read the same value.
        this.navigation = target
        if (hasUnsavedChanges()) {
            // Both flags are set so the sheet opens with saving allowed. The navigation then waits
            // in the field until onSaveWarningDismissRequest runs it or drops it.
            formState.saveWarningState.saveEnabled.value = true
            formState.saveWarningState.visible.value = true
        } else {
            navigateAfterSave()
        }
    }

    internal fun navigateAfterSave() {
        val target = navigation ?: return
        // The field is cleared before acting, so a second call, for example from a repeated
        // dismissal, finds null and does nothing.
        navigation = null
        when (target) {
            is AfterSaveWarningNavigation.ChangeTab ->
                formState.sendEvent(DiaryFormUiEvent.ChangeTab(target.tabType))
            is AfterSaveWarningNavigation.ByNavParams -> formState.navigate(target.navParams)
        }
    }

    internal fun showMessage(textRes: Int) {
        formState.sendEvent(DiaryFormUiEvent.SlideMessage.Success(UiText.StringResource(textRes)))
    }

    internal fun onUploadFileError(error: Throwable) {
        sendErrorMessageEvent(error)
    }

    internal fun sendErrorMessageEvent(error: Throwable) {
        // The throwable's own message is shown as is; only a null message falls back to the
        // generic error string.
        val text = error.message?.let { UiText.Text(it) } ?: strRes(R.string.error_unknown_text)
        formState.sendEvent(DiaryFormUiEvent.SlideMessage.Error(text))
    }

    private fun saveRequest(): kotlinx.coroutines.flow.Flow<ru.evlarex.domain.healthtracker.model.DiaryProfile> {
        // Answers are gathered when this method is called, not when the flow is collected.
        val answers = ArrayList(collectAnswers().map { it.toDiaryProfileAnswerRequest() })
        val diaryProfileId = input.diaryProfileId
        // A null diaryProfileId means the record was never saved, so a create request is sent.
        // Otherwise the existing record is updated with the same answers.
        val request = if (diaryProfileId == null) {
            createDiaryProfileUseCase(
                CreateDiaryProfileRequest(input.healthTrackerId, input.diaryId, answers),
            )
        } else {
            updateDiaryProfileUseCase(
                UpdateDiaryProfileRequest(input.healthTrackerId, input.diaryId, diaryProfileId, answers),
            )
        }
        return request
            .mapResultOrThrow()
            .onStart { isSaveButtonInProgress.value = true }
            .onEach {
                analyticsProvider.trackSave()
                // Re-snapshotting after the server answers makes hasUnsavedChanges false for the
                // saved answers, so leaving next time raises no warning.
                loadedState = collectAnswers()
                // Both events are published after every successful save, whether it was a create
                // or an update.
                createAppEventsUseCase.createEvents(
                    AppEvent.Diaries.UpdateDiaries,
                    AppEvent.Diaries.UpdateDiaryRecordsUpdating,
                )
            }
    }

    /** A saved new record: the add form starts empty again. */
    internal fun onSaveSuccess() {
        clearData()
    }

    internal fun hideSaveProgress() {
        isSaveButtonInProgress.value = false
    }

    internal fun showSaveError(error: Throwable) {
        // On every failed save, the failure is tracked, the progress is hidden and then the
        // message is shown, in that order.
        analyticsProvider.trackSaveError()
        hideSaveProgress()
        sendErrorMessageEvent(error)
    }

    override fun onSaveClick() {
        // A second tap while a save runs is dropped, so the same answers are not sent twice.
        if (saveJob?.isActive == true) return
        // onCompletion sits above catch, so it sees the original failure or a cancellation before
        // catch handles the error. A normal end passes a null cause and is skipped.
        saveJob = saveRequest()
            .onEach(DiaryFormViewModelSaveRecordClosure(this))
            .onCompletion { cause ->
                if (cause != null) DiaryFormViewModelSaveRecordClosure3(this@DiaryFormViewModel).invoke(this, cause)
            }
            .catch(DiaryFormViewModelSaveRecordClosure2(this))
            .launchIn(viewModelScope)
    }

    override fun onDeleteClick() {
        // This only opens the confirmation sheet; the request is sent from
        // onDeleteFromBottomSheetClick.
        analyticsProvider.trackDeleteClick()
        formState.deleteRecordState.setBottomSheetVisible(true)
    }

    override fun onDeleteFromBottomSheetClick() {
        // A record that was never saved has no id, so the confirmation does nothing. An active
        // deletion also blocks a second one.
        val diaryProfileId = input.diaryProfileId ?: return
        if (deleteJob?.isActive == true) return
        deleteJob = deleteDiaryProfileUseCase(
            DeleteDiaryProfileParams(input.healthTrackerId, input.diaryId, diaryProfileId),
        )
            .mapResultOrThrow()
            .onEach {
                // The events are published before the delete closure runs, because this onEach
                // comes first in the chain.
                createAppEventsUseCase.createEvents(
                    AppEvent.Diaries.UpdateDiaries,
                    AppEvent.Diaries.UpdateDiaryRecordsDeleting,
                )
            }
            .onEach(DiaryFormViewModelDeleteRecordClosure(this))
            .catch(DiaryFormViewModelDeleteRecordClosure2(this))
            .launchIn(viewModelScope)
    }

    override fun onCancelDeleteFromBottomSheetClick() {
        analyticsProvider.trackCancelDelete()
        // Non carries no follow-up, so the dismissal only hides the sheet.
        formState.deleteRecordState.hideBottomSheet(OnBottomSheetDismissedAction.Non)
    }

    override fun onDeleteRecordDismissRequest(onBottomSheetDismissedAction: OnBottomSheetDismissedAction) {
        // The sheet is hidden before the action runs, whatever the action is.
        formState.deleteRecordState.setBottomSheetVisible(false)
        when (onBottomSheetDismissedAction) {
            // The success message was sent with the dismissal (DeleteRecordClosure).
            OnBottomSheetDismissedAction.Back -> formState.navigateBack()
            is OnBottomSheetDismissedAction.ErrorMessage -> sendErrorMessageEvent(onBottomSheetDismissedAction.error)
            is OnBottomSheetDismissedAction.Validation -> sendErrorMessageEvent(onBottomSheetDismissedAction.error)
            else -> Unit
        }
    }

    override fun onSkipSavingFromBottomSheetClick() {
        analyticsProvider.trackDontSaveChanges()
        // Hiding with SaveWarningAfterNavigation makes the dismissal run the pending navigation
        // while the answers stay unsaved.
        formState.saveWarningState.hideBottomSheet(OnBottomSheetDismissedAction.SaveWarningAfterNavigation)
    }

    override fun onSaveFromBottomSheetClick() {
        // The choice is tracked even when an earlier save is still active and this click is then
        // dropped.
        analyticsProvider.trackSaveChanges()
        if (saveJob?.isActive == true) return
        saveJob = saveRequest()
            .onEach {
                hideSaveProgress()
                showMessage(R.string.save_diary_message)
                // The sheet closes; its dismissal then carries out the pending navigation.
                formState.saveWarningState.hideBottomSheet(OnBottomSheetDismissedAction.SaveWarningAfterNavigation)
            }
            .onCompletion { cause ->
                if (cause != null) DiaryFormViewModelSaveRecordFromSaveWarningBottomSheenClosure3(this@DiaryFormViewModel).invoke(this, cause)
            }
            .catch { error ->
                hideSaveProgress()
                // Validation makes the dismissal drop the pending navigation and show the error,
                // so a failed save keeps the user on the form.
                formState.saveWarningState.hideBottomSheet(OnBottomSheetDismissedAction.Validation(error))
            }
            .launchIn(viewModelScope)
    }

    override fun onSaveWarningDismissRequest(onBottomSheetDismissedAction: OnBottomSheetDismissedAction) {
        // The sheet is marked hidden first, whatever the action.
        formState.saveWarningState.visible.value = false
        when (onBottomSheetDismissedAction) {
            // The navigation runs in a new coroutine through the closure.
            OnBottomSheetDismissedAction.SaveWarningAfterNavigation -> viewModelScope.launch(
                block = DiaryFormViewModelNavigateAfterSaveWarningClosure(this),
            )
            is OnBottomSheetDismissedAction.Validation -> {
                // A failed save from the sheet cancels leaving: the target is discarded before the
                // error is shown.
                navigation = null
                sendErrorMessageEvent(onBottomSheetDismissedAction.error)
            }
            // Dismissed without an answer: the user stays on the form.
            else -> navigation = null
        }
    }

    override fun onBackClick() {
        analyticsProvider.trackBackClick()
        // Back goes through the same warning check as a tab change, so unsaved answers open the
        // sheet.
        navigateAfterSaveWarning(AfterSaveWarningNavigation.ByNavParams(DiariesNavParams.Back))
    }

    override fun onAddFileClick() {
        formState.uploadFilesState.visibleState.value = true
    }

    private fun findUploadState(): DiaryFormSingleEntityFilesUploadStateImpl? =
        formState.findEntity { it.type == DiaryFormEntityTypeUiModel.FILE_UPLOAD }
            as? DiaryFormSingleEntityFilesUploadStateImpl

    override fun onFilesSelected(uris: List<Uri>, source: FileSource) {
        formState.uploadFilesState.visibleState.value = false
        // The chooser closes first. If the form has no file-upload field, the chosen files are
        // dropped.
        val uploadState = findUploadState() ?: return
        val contentResolver = getApplication<Application>().contentResolver
        for (uri in uris) {
            // A choice already being read is skipped; the closure removes it once it is done.
            if (!uploadedUris.add(uri)) continue
            // When the resolver cannot name the type, "image/jpeg" is assumed. Each new URI then
            // gets its own coroutine with that type and the same upload state.
            val mediaType = contentResolver.getType(uri) ?: "image/jpeg"
            viewModelScope.launch(
                block = DiaryFormViewModelOnFileChosenClosure(this, uri, source, mediaType, uploadState),
            )
        }
    }

    override fun onRemoveItem(index: Int?) {
        // The index is not used; removing an item only closes the chooser.
        formState.uploadFilesState.visibleState.value = false
    }

    override fun openFile(url: String) {
        formState.navigate(DiariesNavParams.ToDestination(DiariesDestination.FullScreenImage(url)))
    }

    override fun removeFile(id: Int) {
        val uploadState = findUploadState() ?: return
        // Unknown ids are ignored. The file is looked up before the request, so the closures
        // receive the file as it was when the deletion started.
        val file = uploadState.files.firstOrNull { it.id == id } ?: return
        // One deletion per file at a time.
        if (uploadProgressByFileId[id]?.isActive == true) return
        // catch sits before onCompletion, so a handled error reaches onCompletion with a null
        // cause. The map entry is overwritten by the next deletion of the same id.
        uploadProgressByFileId[id] = deleteHTFileUseCase(id)
            .mapResultOrThrow()
            .onEach(DiaryFormViewModelOnDeleteFileClickJobClosure(uploadState, file))
            .catch(DiaryFormViewModelOnDeleteFileClickJobClosure2(this))
            .onCompletion(DiaryFormViewModelOnDeleteFileClickJobClosure3(this, file))
            .launchIn(viewModelScope)
    }

    override fun updateFile(id: Int, healthTrackerFileUiModel: HealthTrackerFileUiModel) {
        val uploadState = findUploadState() ?: return
        val index = uploadState.files.indexOfFirst { it.id == id }
        if (index == -1) return
        // The file is replaced in place at its position, so the list keeps its order, and
        // onAnswerChanged then reports the change.
        uploadState.files[index] = healthTrackerFileUiModel
        uploadState.onAnswerChanged()
    }

    override fun onAddTagClick() {
        // Adding a tag sends no request; the form is only told that its answers changed.
        formState.onAnswerChanged()
    }

    override fun onRetry() {
        // A retry repeats the first load, with reload false.
        loadData(reload = false)
    }

    override fun onEditClick() {
        // Only a saved record can be edited. The same form then opens as a new destination in EDIT
        // mode with this record's ids and diary name.
        val diaryProfileId = input.diaryProfileId ?: return
        analyticsProvider.trackEditClick()
        formState.navigate(
            DiariesNavParams.ToDestination(
                DiariesDestination.DiaryForm(
                    healthTrackerId = input.healthTrackerId,
                    diaryId = input.diaryId,
                    diaryProfileId = diaryProfileId,
                    screenType = DiaryFormScreenTypeUiModel.EDIT,
                    diaryName = input.diaryName,
                ),
            ),
        )
    }

    override fun onAppUpdateClick() {
        formState.navigate(
            DiariesNavParams.ToActivity(DiariesActivityDestination.PlatformStore, finishCurrent = false),
        )
    }

    // The date and time pickers and the norms list open inside the form itself; the view model
    // has nothing to record for them.
    override fun onDateClick() = Unit

    override fun onTimeClick() = Unit

    override fun onNameChange() {
        // Every name change is tracked as a start before the form is told its answers changed.
        analyticsProvider.trackStart()
        formState.onAnswerChanged()
    }

    override fun onInstructionClick(instruction: DiaryFormInstructionUiModel) {
        // The instruction's title is tracked, and the whole instruction model is passed to the
        // destination.
        analyticsProvider.trackInstructionClick(instruction.title)
        formState.navigate(DiariesNavParams.ToDestination(DiariesDestination.DiaryFormInstruction(instruction)))
    }

    override fun onNormsOpen() = Unit

    override fun onNormSelected(diaryProfileNormUiModel: DiaryProfileNormUiModel) {
        val deviation = diaryProfileNormUiModel.deviation
        // A deviation without a segment has no landing to open.
        val segmentId = deviation.segmentId ?: return
        // The landing opens as another activity with finishCurrent false, carrying the diary, norm
        // and deviation ids.
        formState.navigate(
            DiariesNavParams.ToActivity(
                DiariesActivityDestination.DeviationLanding(
                    diaryId = input.diaryId,
                    normId = diaryProfileNormUiModel.id,
                    deviationId = deviation.id,
                    segmentId = segmentId,
                    deviationUuid = deviation.uuid,
                ),
                finishCurrent = false,
            ),
        )
    }

    override fun onBannerAction() {
        analyticsProvider.trackNotificationClick()
        // The notifications screen opens for this diary with the diary start flow.
        formState.navigate(
            DiariesNavParams.ToDestination(
                DiariesDestination.Notifications(
                    healthTrackerId = input.healthTrackerId,
                    diaryId = input.diaryId,
                    diaryName = input.diaryName,
                    startFlow = StartFlow.DIARY,
                ),
            ),
        )
    }

    override fun onBannerShow() {
        analyticsProvider.trackNotificationBannerShown()
    }

    override fun onBannerDismiss() {
        analyticsProvider.trackNotificationBannerClosed()
        // The dismissal is tracked and the banner hidden in the form state; no use case is called
        // here.
        formState.isNotificationsBannerVisible.value = false
    }
}
