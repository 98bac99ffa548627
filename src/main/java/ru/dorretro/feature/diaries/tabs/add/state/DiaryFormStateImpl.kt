package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.strRes
import ru.dorretro.feature.diaries.R
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormListener
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.delete.DeleteRecordStateImpl
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormCategoryUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileSavedAnswerUiModel
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesStateImpl
import ru.dorretro.feature.diaries.tabs.add.warning.SaveWarningStateImpl

@Stable
internal class DiaryFormStateImpl(
    private val listener: DiaryFormListener,
    private val savedStateHandle: SavedStateHandle,
    isSaveButtonInProgress: State<Boolean>,
    val screenType: DiaryFormScreenTypeUiModel,
    initialCategories: List<DiaryFormCategoryUiModel> = emptyList(),
    initialAnswers: List<DiaryProfileSavedAnswerUiModel> = emptyList(),
    initialNorms: List<DiaryProfileNormUiModel> = emptyList(),
) : DiaryFormState,
    DiaryFormListener by listener,
    UiEventHost<DiaryFormUiEvent> by UiEventHostImpl() {

    /**
     * Starts as Loading; the state does not change it by itself.
     */
    var uiState: UiState<Unit> by mutableStateOf(UiState.Loading)

    val categories: SnapshotStateList<DiaryFormCategoryState> = mutableStateListOf()

    val norms: SnapshotStateList<DiaryProfileNormUiModel> = mutableStateListOf()

    // Ключ включает ordinal типа экрана, чтобы разные режимы не делили позицию прокрутки.
    @OptIn(SavedStateHandleSaveableApi::class)
    val scrollState: LazyListState = savedStateHandle.saveable(
        key = "diariesFormScrollState${screenType.ordinal}",
        saver = LazyListState.Saver,
    ) { LazyListState() }

    /**
     * True while the record is being saved (the save button's progress).
     */
    val isSaving: Boolean by derivedStateOf { this.isSaveButtonInProgress }

    /**
     * True when the form holds a part of a type this version cannot show (the update-app block).
     */
    val hasUnknownEntities: Boolean by derivedStateOf {
        categories.any { category -> category.category.entities.any { it.type == DiaryFormEntityTypeUiModel.UNKNOWN } }
    }

    /**
     * Set once any answer changes, so leaving the form can warn about unsaved changes.
     */
    var hasChanges: Boolean by mutableStateOf(false)

    var isFormDataReady: Boolean by mutableStateOf(false)

    /**
     * Three values: null means no action is pending, and true and false are the two pending
     * choices.
     */
    var pendingAction: Boolean? by mutableStateOf(null)

    /**
     * Whether the diary subscription is missing: null until it is known, true blocks adding
     * records, false lets the form be edited and saved.
     */
    val pendingValue: MutableState<Boolean?> = mutableStateOf(null)

    val pending: Boolean?
        get() = pendingValue.value

    /** The "set up reminders" banner: shown while the diary has no reminders and it was not hidden. */
    val isNotificationsBannerVisible: MutableState<Boolean> = mutableStateOf(false)

    /** Saving is possible while no save is running. */
    val isSaveEnabled: Boolean
        get() = !isSaving

    val titleText: UiText by derivedStateOf {
        when (screenType) {
            // In READ_ONLY mode the title comes from the first category, so reading it while categories
            // is empty throws NoSuchElementException; setData must fill the list before the title
            // is shown.
            DiaryFormScreenTypeUiModel.READ_ONLY -> UiText.Text(categories.first().category.name)
            DiaryFormScreenTypeUiModel.ADD -> strRes(R.string.diaries_new_record_title)
            DiaryFormScreenTypeUiModel.EDIT -> strRes(R.string.diaries_profile_records_edit_title)
        }
    }

    val saveWarningState: SaveWarningStateImpl = SaveWarningStateImpl(listener)

    val deleteRecordState: DeleteRecordStateImpl = DeleteRecordStateImpl(listener)

    val uploadFilesState: UploadFilesStateImpl = UploadFilesStateImpl(listener)

    /**
     * Reads through the supplied State, so it always reflects the caller's current value instead
     * of a copy.
     */
    val isSaveButtonInProgress: Boolean by isSaveButtonInProgress

    /**
     * With the default empty arguments the form starts with no categories and no norms until
     * setData is called again.
     */
    init {
        setData(initialCategories, initialAnswers, initialNorms)
    }

    fun setData(
        categories: List<DiaryFormCategoryUiModel>,
        answers: List<DiaryProfileSavedAnswerUiModel>,
        norms: List<DiaryProfileNormUiModel>,
    ) {
        // setData replaces all content rather than merging, so call it with the full data set each
        // time. Clearing first keeps a repeated call from duplicating categories.
        this.categories.clear()
        this.categories += categories.map { categoryUiModel ->
            DiaryFormCategoryStateImpl(
                savedStateHandle,
                categoryUiModel,
                screenType,
                this,
                ArrayList(
                    answers.filter { answer ->
                        answer.categoryId == categoryUiModel.id
                    },
                ),
            )
        }
        this.norms.clear()
        this.norms += norms
    }

    /**
     * Searches categories in list order and returns the first single entity that matches, or null
     * if none match.
     */
    fun findEntity(predicate: (DiaryFormEntityUiModel) -> Boolean): DiaryFormEntityState.Single? {
        return categories.firstNotNullOfOrNull { category ->
            category.findSingleEntity(predicate)
        }
    }

    // Another JVM name, since uiState's own setter is setUiState.
    @JvmName("updateUiState")
    fun setUiState(state: UiState<Unit>) {
        uiState = state
    }

    /** The blocked-access screen's button leads to the subscription (the Plus tab). */
    fun onAboutSubscriptionBtnClick() {
        navigate(DiariesNavParams.ToActivity(DiariesActivityDestination.DorretroPlusTab, finishCurrent = false))
    }

    internal fun navigate(navParams: DiariesNavParams) {
        sendEvent(
            DiaryFormUiEvent.Navigation(navParams),
        )
    }

    /** Called by the entity states whenever the user changes an answer. */
    fun onAnswerChanged() {
        hasChanges = true
    }

    /** The norm card's "start chat" button leads to a chat with a doctor (telemed). */
    fun onStartChatClick() {
        navigate(DiariesNavParams.ToActivity(DiariesActivityDestination.TelemedNavigator, finishCurrent = false))
    }

    /** Back from the full-screen form goes through the listener's back handling (save warning, leave). */
    fun onFullScreenBackClick() {
        onBackClick()
    }

    fun navigateBack() {
        navigate(DiariesNavParams.Back)
    }

    /**
     * Each event is passed to the UiEventHostImpl this class delegates to.
     */
    internal fun sendEvent(event: DiaryFormUiEvent) {
        emit(event)
    }
}
