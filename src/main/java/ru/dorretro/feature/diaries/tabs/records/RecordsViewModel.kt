/*
 * Backs a diary's records tab. At creation it points the records factory at the input's tracker
 * and diary. It feeds the factory's paged rows into recordsState, combines the factory state with
 * uiState, and listens to app events. loadData joins five use-case flows: norms, columns,
 * subscription, legends and widgets. handleResult copies them into recordsState's lists and then
 * marks uiState as Content. A records change calls onRecordsChanged, which reloads and emits a
 * selection event.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.healthtracker.MeasurementRecordsFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryNormLegendsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryRecordsWidgetsUseCase
import ru.evlarex.domain.healthtracker.GetMeasurementColumnsUseCase
import ru.evlarex.domain.healthtracker.GetPatientDiaryProfileNormUseCase
import ru.evlarex.domain.healthtracker.model.DiaryProfileId
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegends
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams
import ru.evlarex.domain.healthtracker.model.MeasurementColumn
import ru.evlarex.domain.healthtracker.model.MeasurementRecordWidget
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.domain.utils.PagerCreator
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import ru.dorretro.core.ui.extensions.debounceExceptFirst
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.add.model.toUiModel
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendDeviationUiModel
import ru.dorretro.feature.diaries.tabs.records.model.DiaryProfileNormLegendsUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnUiModel
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordWidgetUiModel
import ru.dorretro.feature.diaries.tabs.records.state.RecordsListener
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl

/**
 * The whole class opts in to FlowPreview coroutine APIs. It implements RecordsListener so its own
 * state holder can report record changes back to it.
 */
@OptIn(FlowPreview::class)
internal class RecordsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val input: RecordsInput,
    private val getMeasurementColumnsUseCase: GetMeasurementColumnsUseCase,
    measurementRecordsFactory: MeasurementRecordsFactory,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    private val getPatientDiaryProfileNormUseCase: GetPatientDiaryProfileNormUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val getDiaryNormLegendsUseCase: GetDiaryNormLegendsUseCase,
    private val getMeasurementWidgetsUseCase: GetDiaryRecordsWidgetsUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), RecordsListener {

    /**
     * The state holder is given this ViewModel as its RecordsListener, the interface whose
     * onRecordsChanged is overridden below.
     */
    internal val recordsState: RecordsStateImpl = RecordsStateImpl(savedStateHandle, this@RecordsViewModel)
    /**
     * Goes to Loading when each loadData collection starts, to Error when any source throws, and
     * to Content(true) only at the end of handleResult.
     */
    private val uiState = MutableStateFlow<UiState<Boolean>>(UiState.Loading)
    private var loadJob: Job? = null

    init {
        // Set before the pager is built below, so the pager and the factory state both use this
        // tracker and diary.
        measurementRecordsFactory.params = GetDiaryTabsParams(
            healthTrackerId = input.healthTrackerId,
            diaryId = input.diaryId
        )

        // Emits whenever either the factory state or uiState changes and passes each pair through
        // debounceExceptFirst with 300 ms. It is collected in viewModelScope, so it stops when the
        // ViewModel is cleared.
        combine(measurementRecordsFactory.state, uiState, RecordsViewModelObserveUiStateClosure(this))
            .debounceExceptFirst(300.milliseconds).launchIn(viewModelScope)

        // Every paged item is cast to MeasurementRecordRow, so an item of any other type throws
        // inside this flow. Each row is then wrapped and the page data is handed to recordsState.
        PagerCreator
            .createPagerFlow(measurementRecordsFactory, viewModelScope, 50, 10)
            .map { data -> data.map { RecordsViewModelObserveMeasurementRecordsClosure1x1(it as MeasurementRecordRow) } }
            .onEach(recordsState::setPagingData)
            .launchIn(scope = viewModelScope)

        // First load; later loads come from onRecordsChanged.
        loadData()

        // Each app event is passed to a closure that holds this ViewModel, for as long as
        // viewModelScope lives.
        getAppEventsUseCase.invoke().onEach(RecordsViewModelSubscribeToUpdatesClosure(this)).launchIn(viewModelScope)
    }

    /**
     * Reloads every header source and emits a new UiEvent instance on selectedRecord. Observers
     * get an event even though the payload is always Unit.
     */
    override fun onRecordsChanged() {
        loadData()
        recordsState.selectedRecord.value = UiEvent(Unit)
    }

    internal fun loadData() {
        // Each call cancels the collection before and starts a new one in viewModelScope, so
        // only one subscription to these five sources is live at a time.
        loadJob?.cancel()
        // combine calls handleResult only after all five flows have emitted once, then again on
        // any later emission, using the latest values. The subscription flow only passes values
        // whose isActive differs from the last one. catch ends the collection on the first error
        // with no retry until loadData runs again. onStart sets Loading before the sources are
        // collected.
        loadJob = combine(
            flow = getPatientDiaryProfileNormUseCase.invoke(
                GetPatientDiaryProfileNormParams(
                    healthTrackerId = input.healthTrackerId,
                    diaryId = input.diaryId,
                    diaryProfileId = DiaryProfileId.Last
                )
            ).mapResultOrThrow(),
            flow2 = getMeasurementColumnsUseCase
                .invoke(GetDiaryTabsParams(input.healthTrackerId, input.diaryId))
                .mapResultOrThrow(),
            flow3 = getUserSubscriptionUseCase.invoke(Unit).mapResultOrThrow()
                .distinctUntilChangedBy { it.isActive() },
            flow4 = getDiaryNormLegendsUseCase.invoke(input.diaryId).mapResultOrThrow(),
            flow5 = getMeasurementWidgetsUseCase.invoke(
                GetDiaryTabsParams(
                    healthTrackerId = input.healthTrackerId,
                    diaryId = input.diaryId
                )
            ).mapResultOrThrow(),
            transform = ::handleResult
        ).catch { uiState.value = UiState.Error(it) }
            .onStart { uiState.value = UiState.Loading }
            .launchIn(viewModelScope)
    }

    private fun handleResult(
        norms: List<DiaryProfileNorm>,
        measurementColumns: List<MeasurementColumn>,
        userSubscription: UserSubscription,
        legends: List<DiaryProfileNormLegends>,
        measurementWidgets: List<MeasurementRecordWidget>
    ) {
        // pendingRecord follows only whether the subscription is active.
        recordsState.pendingRecord.value = userSubscription.isActive()

        // Minus signs are shown as en dashes
        val recordItems = measurementWidgets.map { widget ->
            MeasurementRecordWidgetUiModel(
                id = widget.id,
                title = widget.title,
                unit = widget.unit,
                value = widget.value.replace("-", "–"),
                percentChange = widget.percentChange?.toInt()?.toString()?.plus("%")?.replace("-", "–") ?: "",
                trend = widget.trend
            )
        }

        // Each list is cleared before refilling, so a later combine emission replaces the items
        // instead of appending to them.
        recordsState.recordItems.clear()
        recordsState.recordItems.addAll(recordItems)

        // Norms use the toUiModel mapping from the add-tab model package.
        val sectionItems = norms.map { it.toUiModel() }

        recordsState.sectionItems.clear()
        recordsState.sectionItems.addAll(sectionItems)

        // Each deviation colour is built with Compose's Color constructor from its colorInt.
        val legendItems = legends.map { legend ->
            DiaryProfileNormLegendsUiModel(
                id = legend.id,
                name = legend.name,
                legends = legend.legends.map { deviation ->
                    DiaryProfileNormLegendDeviationUiModel(
                        name = deviation.name,
                        color = Color(deviation.color.colorInt)
                    )
                }
            )
        }

        recordsState.filterItems.clear()
        recordsState.filterItems.addAll(legendItems)

        // The column's width is passed on unchanged as the layout weight.
        val measurementColumnItems = measurementColumns.map { column ->
            MeasurementColumnUiModel(
                name = column.name,
                id = column.id,
                widthWeight = column.width
            )
        }

        recordsState.measurementColumns.clear()
        recordsState.measurementColumns.addAll(measurementColumnItems)
        // Set last, so Content is published only after all four lists hold the new data.
        uiState.value = UiState.Content(true)
    }
}
