/*
 * Runs a diary's tab screen. It reads the route arguments from saved state and keeps a
 * DiaryTabsStateImpl that the screen observes. Every UI callback arrives through
 * DiaryTabsListener. loadData combines the diary-tabs and patient flows, and it runs again on
 * retry and on most diary app events. Export goes through exportRecordsFile, which either reuses a
 * stored file URI or starts a file-info flow that ExportRecordsFileHandler consumes. One-off
 * navigation requests go out on eventsFlow. dataJob and exportJob each hold the latest run, and
 * each new start cancels the job it replaces.
 */
package ru.dorretro.feature.diaries.tabs

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryAddAnalytics
import ru.evlarex.domain.analytics.models.events.DiaryAnalytics
import ru.evlarex.domain.analytics.models.events.DiaryExportAnalytics
import ru.evlarex.domain.analytics.models.events.DiaryMeasureAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.DownloadHTFileUseCase
import ru.evlarex.domain.healthtracker.GetDiaryTabsUseCase
import ru.evlarex.domain.healthtracker.GetExportRecordsFileInfoUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.healthtracker.HealthTrackerPrefsInteractor
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.AfterSaveWarningNavigation
import timber.log.Timber

internal class DiaryTabsViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val getDiaryTabsUseCase: GetDiaryTabsUseCase,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    private val getExportRecordsFileInfoUseCase: GetExportRecordsFileInfoUseCase,
    internal val downloadHTFileUseCase: DownloadHTFileUseCase,
    private val getHTPatientUseCase: GetHTPatientUseCase,
    private val appPrefsInteractor: AppPrefsInteractor,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    internal val healthTrackerPrefsInteractor: HealthTrackerPrefsInteractor,
) : AndroidViewModel(app),
    DiaryTabsListener {

    /**
     * Route arguments are decoded from the saved state. diaryName is copied into a separate var,
     * so code can replace it while diaryTabs.diaryName keeps the value from the route.
     */
    internal val diaryTabs = savedStateHandle.toRoute<DiariesDestination.DiaryTabs>()
    internal var diaryName = diaryTabs.diaryName

    /**
     * replay = 1 with DROP_OLDEST means tryEmit never suspends or fails. A new event replaces the
     * buffered one, and a collector that subscribes late still receives the most recent event.
     */
    val eventsFlow = MutableSharedFlow<Event<Any>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Passing this as the listener sends the state's UI callbacks back into this class. The PIN
     * flag is read only once, at construction.
     */
    val state = DiaryTabsStateImpl(
        diaryListener = this,
        savedStateHandle = savedStateHandle,
        initialDiaryName = diaryName,
        initialIsPinEnabled = appPrefsInteractor.isPinEnabled()
    )

    /**
     * The state the load and export handlers write to.
     */
    internal val initialState: DiaryTabsStateImpl get() = state

    internal var isDirty = false
    private var dataJob: Job? = null
    private var exportJob: Job? = null
    /**
     * When this is set, exportRecordsFile reports this URI as the result and does not request the
     * file again.
     */
    internal var exportFileUri: Uri? = null

    /**
     * These flags limit each "open" analytics event to once per view model, however often its tab
     * is opened.
     */
    private var addOpenLogged = false
    private var measureOpenLogged = false

    /**
     * loadData runs before observeAppEvents, so the first load starts even if no app event ever
     * arrives.
     */
    init {
        loadData()
        observeAppEvents()
    }

    /**
     * On the ADD tab, back does not navigate directly. It emits an AfterSaveWarningNavigation
     * wrapping Back and leaves the decision to the collector of eventsFlow. Only MEASUREMENTS also
     * logs a back_click event.
     */
    override fun onBackClick() {
        when (state.getSelectedTab()?.type) {
            DiaryTabTypeUiModel.ADD -> {
                eventsFlow.tryEmit(Event(AfterSaveWarningNavigation.ByNavParams(DiariesNavParams.Back)))
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                state.navigate(DiariesNavParams.Back)
                analyticsLogger.logEvent(
                    DiaryMeasureAnalytics(
                        mapOf(
                            "eventaction" to "back_click",
                            "healthtracker_id" to diaryTabs.healthTrackerId,
                            "diary_name" to diaryName,
                        )
                    )
                )
            }
            else -> {
                state.navigate(DiariesNavParams.Back)
            }
        }
    }

    /**
     * The tab_bar event is logged before the same-tab check, so reselecting the current tab is
     * still recorded.
     */
    override fun onTabSelected(tab: DiaryTabUiModel) {
        val currentType = state.getSelectedTab()?.type
        val newType = tab.type
        analyticsLogger.logEvent(
            DiaryAnalytics(
                mapOf(
                    "eventaction" to "tab_bar",
                    "eventlabel" to newType.analyticsName,
                    "healthtracker_id" to diaryTabs.healthTrackerId,
                    "diary_name" to diaryName,
                )
            )
        )
        if (currentType == newType) return
        // The branch order matters. Leaving ADD wins over everything else. For example, going from
        // ADD to MEASUREMENTS emits ChangeTab with tabType MEASUREMENTS and does not call
        // requestTab here. Entering ADD from another tab first asks for the form to be cleared and
        // then switches.
        when {
            currentType == DiaryTabTypeUiModel.ADD -> {
                eventsFlow.tryEmit(Event(AfterSaveWarningNavigation.ChangeTab().apply { tabType = newType }))
            }
            newType == DiaryTabTypeUiModel.ADD -> {
                createAppEventsUseCase.createEvent(AppEvent.Diaries.ClearDiaryForm)
                state.requestTab(newType)
            }
            else -> {
                state.requestTab(newType)
            }
        }
    }

    override fun onAddTypeClick(diaryTabTypeUiModel: DiaryTabTypeUiModel?) {
        when (diaryTabTypeUiModel) {
            DiaryTabTypeUiModel.ADD -> {
                if (!addOpenLogged) {
                    addOpenLogged = true
                    analyticsLogger.logEvent(
                        DiaryAddAnalytics(
                            mapOf(
                                "eventaction" to "open",
                                "healthtracker_id" to diaryTabs.healthTrackerId,
                                "diary_name" to diaryName,
                                "start_flow" to diaryTabs.startFlow.value,
                            )
                        )
                    )
                }
            }
            DiaryTabTypeUiModel.MEASUREMENTS -> {
                if (!measureOpenLogged) {
                    measureOpenLogged = true
                    analyticsLogger.logEvent(
                        DiaryMeasureAnalytics(
                            mapOf(
                                "eventaction" to "open",
                                "healthtracker_id" to diaryTabs.healthTrackerId,
                                "diary_name" to diaryName,
                                "start_flow" to diaryTabs.startFlow.value,
                            )
                        )
                    )
                }
            }
            // A null tab type logs nothing.
            null -> Unit
        }
    }

    /**
     * Marks the hint as shown and opens the export sheet. The "export" event is logged before the
     * sheet appears and the "open" event after.
     */
    override fun onExportClick() {
        healthTrackerPrefsInteractor.setHintShown(true)

        // analytics
        analyticsLogger.logEvent(
            DiaryMeasureAnalytics(
                mapOf(
                    "eventaction" to "export"
                )
            )
        )
        // open export sheet
        state.exportRecordsState.showBottomSheet()
        // analytics
        analyticsLogger.logEvent(
            DiaryExportAnalytics(
                mapOf(
                    "eventaction" to "open"
                )
            )
        )
    }

    /**
     * Dismissing the sheet counts as a confirmed export. exportRecordsFile gets isSuccess = true
     * here, which logs the confirmed click. onExportCompleted passes false and skips that log.
     */
    override fun onExportSheetDismissed() {
        exportRecordsFile(isSuccess = true)
    }

    override fun onExportStarted() {
        appPrefsInteractor.resetFlags()
        state.exportRecordsState.startExport()
    }

    /**
     * Logs "cancel" if the export had started, otherwise an unconfirmed export click. Then it
     * resets the export state and cancels any running export flow.
     */
    override fun onExportFileCanceled() {
        with(state) {
            if (exportRecordsState.isExportStarted) {
                analyticsLogger.logEvent(
                    DiaryExportAnalytics(
                        mapOf(
                            "eventaction" to "cancel"
                        )
                    )
                )
            } else {
                analyticsLogger.logEvent(DiaryExportAnalytics.createExportClick(confirmed = false))
            }

            exportRecordsState.cancelExport()
            exportJob?.cancel()
        }
    }

    override fun onExportCompleted() {
        exportRecordsFile(isSuccess = false)
    }

    override fun onCreateDiaryClick() {
        healthTrackerPrefsInteractor.setEnabled(false)
    }

    /**
     * Turns the health-tracker preference back on and navigates to notifications with
     * StartFlow.BELL. It uses the route's diaryName, not the mutable diaryName field.
     */
    override fun onDismiss() {
        healthTrackerPrefsInteractor.setEnabled(true)

        state.navigate(
            DiariesNavParams.ToDestination(
                DiariesDestination.Notifications(
                    healthTrackerId = diaryTabs.healthTrackerId,
                    diaryId = diaryTabs.diaryId,
                    diaryName = diaryTabs.diaryName,
                    startFlow = StartFlow.BELL
                )
            )
        )
        analyticsLogger.logEvent(
            DiaryAddAnalytics(
                mapOf(
                    "eventaction" to "click_notification",
                    "eventlabel" to "bell",
                    "healthtracker_id" to diaryTabs.healthTrackerId,
                    "diary_name" to diaryTabs.diaryName,
                )
            )
        )
    }

    /**
     * Share follows exactly the same path as the export button, including the hint flag and both
     * analytics events.
     */
    override fun onShareClick() {
        onExportClick()
    }

    /**
     * Because this delegates to onDismiss, opening notifications also calls setEnabled(true).
     */
    override fun onNotificationsClick() {
        onDismiss()
    }

    override fun onExportFailed() {
        state.exportRecordsState.cancelExport()
    }

    override fun onSettingsClick() {
        healthTrackerPrefsInteractor.setHintShown(false)
    }

    /**
     * Clears the shown and in-progress flags directly, without going through cancelExport.
     */
    override fun onExportSheetHidden() {
        with(state.exportRecordsState) {
            isSheetShown.value = false
            isInProgress.value = false
        }
    }

    override fun onRetryClick() {
        loadData()
    }

    private fun observeAppEvents() {
        getAppEventsUseCase()
            .onEach { event ->
                ObserveAppEventsHandler(this).handle(event)
                // Every event goes to the handler first. A reload follows only for Diaries events
                // other than ClearDiaryForm. ClearDiaryForm is the event onTabSelected emits when
                // ADD opens, so opening the form does not reload the data.
                if (event is AppEvent.Diaries && event !is AppEvent.Diaries.ClearDiaryForm) {
                    loadData()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadData() {
        // Cancelling first keeps retries and app events from leaving two collectors writing to the
        // same state. combine emits only after both flows have produced a value, then again on
        // each new value from either flow. mapResultOrThrow turns failures into exceptions that
        // reach catch. catch ends this run, so only onRetryClick or a later app event starts
        // loading again.
        dataJob?.cancel()
        dataJob = combine(
            getDiaryTabsUseCase(
                GetDiaryTabsParams(diaryTabs.healthTrackerId, diaryTabs.diaryId)
            )
                .mapResultOrThrow(),
            getHTPatientUseCase(diaryTabs.healthTrackerId).mapResultOrThrow()
        ) { diaryTabsList, patient ->
            LoadDataCombiner(this)(diaryTabsList, patient)
        }
            .onStart { LoadDataStartHandler(this@DiaryTabsViewModel).handle() }
            .catch { error ->
                LoadDataErrorHandler(this@DiaryTabsViewModel).handle(error)
            }
            .launchIn(viewModelScope)
    }

    /**
     * isInProgress is set before either path is taken, so the sheet shows progress even when a
     * cached URI returns immediately.
     */
    private fun exportRecordsFile(isSuccess: Boolean) {
        // analytics
        if (isSuccess) {
            val event = DiaryExportAnalytics.createExportClick(confirmed = true)
            analyticsLogger.logEvent(event)
        }

        state.exportRecordsState.isInProgress.value = true

        val uri = exportFileUri
        // A stored URI is reported through updateSuccessEvent and the export state is reset. No
        // network request is made.
        if (uri != null) {
            state.updateSuccessEvent(uri.toString())
            state.exportRecordsState.cancelExport()
            return
        }
        // The previous export flow is cancelled so that only one ExportRecordsFileHandler receives
        // results at a time.
        exportJob?.cancel()
        exportJob = getExportRecordsFileInfoUseCase(
            GetDiaryTabsParams(diaryTabs.healthTrackerId, diaryTabs.diaryId)
        )
            .onStart { state.exportRecordsState.updateState(UiState.Loading) }
            .onEach { result -> ExportRecordsFileHandler(this@DiaryTabsViewModel).handle(result) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the Application context rather than an Activity, so the value may outlive the
     * screen.
     */
    internal fun appContext(): Context = getApplication()

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The separator is
     * appended so that "/data/files2/x" is not counted as inside "/data/files", since
     * "/data/files/" is not its prefix. The directory itself also returns false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val targetPath = file.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    // Returns the number of copied bytes, or -1 if the copy failed
    internal suspend fun copyResponseToFile(body: ResponseBody, file: File): Long = withContext(Dispatchers.IO) {
        // The copy runs on Dispatchers.IO. Both streams are closed by use even when an exception
        // is thrown. copyTo returns the byte count as a Long. Any exception is logged at debug
        // level and turned into the -1 result. The body's stream is consumed, so the same body
        // cannot be read again afterwards.
        try {
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            -1L
        }
    }
}
