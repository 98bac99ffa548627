/*
 * Holds the Compose state for the diary tabs screen: the toolbar title, load and refresh flags,
 * one-shot UI events, two tooltip states, and the tab list with its pager. Listener callbacks not
 * written here are forwarded to the given listener through delegation, and the same listener is
 * passed to the export records state. Screen actions only set event holders for the UI to read.
 * setTabs stores the tabs and builds the pager state, so the pager stays null until a non-empty
 * list arrives.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.component.tooltip.TooltipStateImpl
import ru.dorretro.core.ui.compose.pageCountSaver
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormContract
import ru.dorretro.feature.diaries.tabs.records.RecordsContract
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsStateImpl

@Stable
internal class DiaryTabsStateImpl(
    listener: DiaryTabsListener,
    private val savedStateHandle: SavedStateHandle,
    toolbarTitle: String,
    initialTabs: List<DiaryTabUiModel> = emptyList(),
    selectedTabType: DiaryTabTypeUiModel? = initialTabs.firstOrNull()?.type,
    isExportRecordsSuccess: Boolean = false,
) : DiaryTabsState,
    DiaryTabsListener by listener {
    val toolbarTitle: MutableState<String> = mutableStateOf(toolbarTitle)
    private var selectedTabType by mutableStateOf<DiaryTabTypeUiModel?>(null)

    val pendingTabTypeRequestInternal = mutableStateOf<DiaryTabTypeUiModel?>(null)

    val uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Loading)

    /**
     * The add form's contract and the records tab's contract; the pages render once they are set.
     */
    val selectedTab: MutableState<DiaryFormContract?> = mutableStateOf(null)
    val pendingTab: MutableState<RecordsContract?> = mutableStateOf(null)
    private val pagerStateInternal = mutableStateOf<PagerState?>(null)
    private var tabsInternal: List<DiaryTabUiModel> = mutableStateListOf()

    val pagerState: PagerState?
        get() = pagerStateInternal.value

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Shares the delegated listener, so export actions reach the same handler as the rest of the
     * screen.
     */
    val exportRecordsState: ExportRecordsStateImpl = ExportRecordsStateImpl(listener, isExportRecordsSuccess)

    val navigationEvent: MutableState<UiEvent<DiariesNavParams>?> = mutableStateOf(null)
    val changeTabEvent: MutableState<UiEvent<DiaryTabTypeUiModel>?> = mutableStateOf(null)
    val messageEvent: MutableState<UiEvent<UiText>?> = mutableStateOf(null)
    val errorEvent: MutableState<UiEvent<UiText>?> = mutableStateOf(null)
    /**
     * Carries the uri string of the exported file to share.
     */
    val snackbarEvent: MutableState<UiEvent<String>?> = mutableStateOf(null)

    val tooltipState: TooltipStateImpl = TooltipStateImpl()
    val secondaryTooltipState: TooltipStateImpl = TooltipStateImpl()

    val isFilterVisible: MutableState<Boolean> = mutableStateOf(false)
    val isSearchActive: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Seeded by the view model from the app preferences.
     */
    var isPinEnabled: Boolean = false
        private set

    /**
     * Starts with no tabs, uses the diary name as the toolbar title, and then seeds isPinEnabled,
     * which is otherwise set only inside this class.
     */
    constructor(
        diaryListener: DiaryTabsListener,
        savedStateHandle: SavedStateHandle,
        initialDiaryName: String,
        initialIsPinEnabled: Boolean,
    ) : this(diaryListener, savedStateHandle, initialDiaryName) {
        isPinEnabled = initialIsPinEnabled
    }

    init {
        // With the default empty list this only clears the pending tab request and leaves the
        // pager null.
        setTabs(initialTabs, selectedTabType)
    }

    /**
     * Falls back to index -1 when there is no pager, so getOrNull returns null; it also returns
     * null when the current page is past the end of the list.
     */
    fun getSelectedTab(): DiaryTabUiModel? {
        val currentTabs = tabs
        return currentTabs.getOrNull(pagerState?.currentPage ?: -1)
    }

    /**
     * Sets the event that moves the pager and also records the tab as the pending request.
     */
    override fun requestTab(tab: DiaryTabTypeUiModel) {
        changeTabEvent.value = UiEvent(tab)
        requestTabInternal(tab)
    }

    override fun navigate(params: DiariesNavParams) {
        navigationEvent.value = UiEvent(params)
    }

    override fun showError(error: UiText) {
        errorEvent.value = UiEvent(error)
    }

    fun updateSuccessEvent(fileUri: String) {
        snackbarEvent.value = UiEvent(fileUri)
    }

    fun changeTab(tab: DiaryTabTypeUiModel) {
        requestTab(tab)
    }

    /**
     * onRetryClick is not defined here and resolves through the listener delegation.
     */
    fun refresh() {
        onRetryClick()
    }

    /**
     * Keeps the last requested tab; the pager moves to it through changeTabEvent.
     */
    private fun requestTabInternal(tab: DiaryTabTypeUiModel?) {
        pendingTabTypeRequestInternal.value = tab
    }

    fun onNotificationTooltipShown() {
        isFilterVisible.value = false
    }

    fun onExportTooltipShown() {
        isSearchActive.value = false
    }

    fun onExportRecordsClick() {
        onShareClick()
    }

    // Pager state is kept in the SavedStateHandle so it survives recreation
    @OptIn(SavedStateHandleSaveableApi::class)
    fun setTabs(tabs: List<DiaryTabUiModel>, selectedTabTypeParam: DiaryTabTypeUiModel?) {
        // The pending request falls back to the first tab. Example: tabs [A, B] with a null
        // parameter give a pending request of A.
        val targetTabType = selectedTabTypeParam ?: tabs.firstOrNull()?.type
        requestTabInternal(targetTabType)
        // Uses the parameter rather than targetTabType. A null or unknown type gives -1, which
        // maxOf raises to page 0. For tabs [A, B, C] and type C, the pager starts at page 2.
        val initialIndex = maxOf(tabs.indexOfFirst {
            it.type == selectedTabTypeParam
        }, 0)
        // An empty list keeps the previous tabs and pager; only the pending request changes.
        if (tabs.isNotEmpty()) {
            tabsInternal = tabs
            // If the handle already holds a value under this key, that value is restored through
            // the saver and the initial page below is ignored. The saver's page count reads the
            // tabs passed to this call.
            pagerStateInternal.value = savedStateHandle.saveable(
                key = "diaryTabsPagerState",
                saver = pageCountSaver { tabs.size },
            ) {
                PagerState(currentPage = initialIndex) { tabs.size }
            }
        }
    }

    /**
     * tabs and tabList both return the same list that setTabs last stored.
     */
    val tabs: List<DiaryTabUiModel> get() = tabsInternal

    val tabList: List<DiaryTabUiModel> get() = tabsInternal
}
