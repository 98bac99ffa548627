/*
 * Backs a health screen that shows the user's patients with their diaries, the newest quizzes,
 * static banners and two paged lists, survey tags and surveys. Listener callbacks log an analytics
 * event tagged StartFlow.TESTS and then emit a MyHealthRoute through the delegated event host.
 * loadData merges three use-case flows into the shared MyHealthStateImpl, and the two pager flows
 * push their mapped pages into that same state. uiStateFlow is combined with both factories'
 * states, and the surveys factory gets its params before its pager is created.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.runtime.snapshots.Snapshot
import androidx.paging.PagingData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.evlarex.data.net.survey.SurveyTagsPagedFactory
import ru.evlarex.data.net.survey.SurveysPagedFactory
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryRecommendationBannerAnalytics
import ru.evlarex.domain.analytics.models.events.MedcardStartAnalytics
import ru.evlarex.domain.analytics.models.events.TestsAnalytics
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.healthtracker.GetHTPatientsUseCase
import ru.evlarex.domain.quiz.GetNewestQuizzesUseCase
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.utils.PagerCreator
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toPatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.test.model.MyHealthRefreshEvent
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * Implements MyHealthUiListener directly and delegates UiEventHost to a UiEventHostImpl, which is
 * where navigate sends routes.
 */
internal class MyHealthViewModel(
    savedStateHandle: SavedStateHandle,
    private val getNewestQuizzesUseCase: GetNewestQuizzesUseCase,
    internal val surveysPagedFactory: SurveysPagedFactory,
    internal val surveyTagsPagedFactory: SurveyTagsPagedFactory,
    private val getHTPatientsUseCase: GetHTPatientsUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
) : ViewModel(), MyHealthUiListener, UiEventHost<MyHealthRoute> by UiEventHostImpl() {

    /**
     * Shared screen state built from savedStateHandle; loadData, refreshSurveys and the paging
     * callbacks all write into it, and it is exposed as state.
     */
    private val stateListener = MyHealthStateImpl(savedStateHandle, this)
    /**
     * Holds the running loadData collection so the next call can cancel it; init sets it through
     * its loadData call.
     */
    private var dataJob: Job? = null

    /**
     * Starts as Loading, becomes Content(true) on the first successful data emission and Error
     * when the data flow throws.
     */
    val uiStateFlow = MutableStateFlow<UiState<Boolean>>(UiState.Loading)
    val state = stateListener

    init {
        // Uses tags = null until refreshSurveys replaces the params with the ids of the selected
        // tags.
        surveysPagedFactory.params =
            PagedSurveyParams(
                tags = null,
            )

        // combine emits only after all three flows have a value, then again on any change;
        // collection lives in viewModelScope and ends when the ViewModel is cleared.
        combine(
            uiStateFlow,
            surveysPagedFactory.state,
            surveyTagsPagedFactory.state,
            MyHealthViewModelObserveUiStateClosure(this),
        ).launchIn(viewModelScope)

        // Pages hold 50 items, and the next page is requested when the list is within 10 items of
        // the loaded end.
        // The factory's pager gives its own items (PagedSurveyTag) as PagingData<Any>.
        @Suppress("UNCHECKED_CAST")
        val surveyTagsPagerFlow = PagerCreator.createPagerFlow(
            factory = surveyTagsPagedFactory,
            coroutineScope = viewModelScope,
            pageSize = 50,
            prefetchDistance = 10,
        ) as Flow<PagingData<PagedSurveyTag>>
        // Each mapped tag page is handed to a callback built with state.
        MyHealthViewModelObserveSurveyTagsInlinedMapClosure(surveyTagsPagerFlow)
            .onEach(MyHealthViewModelObserveSurveyTagsClosure2(state))
            .launchIn(viewModelScope)

        // Launched as its own coroutine, so it runs alongside the flow collections started in this
        // block.
        viewModelScope.launch(block = MyHealthViewModelObserveSurveyTagsClosure3(this))

        @Suppress("UNCHECKED_CAST")
        val surveysPagerFlow = PagerCreator.createPagerFlow(
            factory = surveysPagedFactory,
            coroutineScope = viewModelScope,
            pageSize = 50,
            prefetchDistance = 10,
        ) as Flow<PagingData<PagedSurvey>>
        // Same pipeline as the tags above, for survey pages.
        MyHealthViewModelObserveSurveysInlinedMapClosure(surveysPagerFlow)
            .onEach(MyHealthViewModelObserveSurveysClosure2(state))
            .launchIn(viewModelScope)

        viewModelScope.launch(block = MyHealthViewModelObserveSurveysClosure3(this))

        // isRefresh = false, so the first load shows the loader.
        loadData(false)
        // Logged once per ViewModel instance, on creation.
        analyticsLogger.logEvent(TestsAnalytics(mapOf("eventaction" to "open")))
    }

    /**
     * Logs the add-family-member click and opens AddPatient.
     */
    override fun onDiariesRefresh() {
        analyticsLogger.logEvent(MedcardStartAnalytics.addFamilyMember(StartFlow.TESTS))
        navigate(MyHealthRoute.AddPatient)
    }

    override fun onDiaryOpened(patient: PatientProfileDiaryUiModel) {
        analyticsLogger.logEvent(MedcardStartAnalytics.patientClick(patient.id, StartFlow.TESTS))
        navigate(MyHealthRoute.MedCardPatientDetail(patient))
    }

    override fun onDiaryEdited(patient: PatientProfileDiaryUiModel) {
        analyticsLogger.logEvent(MedcardStartAnalytics.diaryClick(patient.id, StartFlow.TESTS))
        // A patient with no diaries goes to diary selection first, and a patient with one or more
        // goes to the diary list.
        if (patient.diaries.isEmpty()) {
            navigate(MyHealthRoute.SelectDiaries(patient))
        } else {
            navigate(MyHealthRoute.MedCardDiaries(patient))
        }
    }

    override fun onDiaryFlowStarted(startFlow: StartFlow) {
        analyticsLogger.logEvent(MedcardStartAnalytics.mainClick(StartFlow.TESTS))
        navigate(MyHealthRoute.AllPatients)
    }

    override fun onDiaryLinked(patient: PatientProfileDiaryUiModel, diary: PatientDiaryUiModel) {
        analyticsLogger.logEvent(
            MedcardStartAnalytics.quickChipClick(patient.id, diary.name, StartFlow.TESTS),
        )
        navigate(MyHealthRoute.Diaries(patient, diary, StartFlow.TESTS))
    }

    /**
     * A new call cancels the previous collection and restarts all three use cases. With isRefresh
     * = true the onStart step leaves stateListener.uiState alone, so existing content stays
     * visible. catch ends the collection after the first error, so no further updates arrive until
     * loadData is called again.
     */
    fun loadData(isRefresh: Boolean) {
        dataJob?.cancel()
        // Patient and quiz results go through mapResultOrThrow, so their failure ends in catch.
        // Banners go through mapResultOrNull and may arrive as null, which the safe call below
        // handles.
        dataJob =
            combine(
                getHTPatientsUseCase(Unit).mapResultOrThrow(),
                getNewestQuizzesUseCase(Unit).mapResultOrThrow(),
                getStaticBannersUseCase(
                    requestValues = GetBannerParams(
                        GetBannersPageType.MY_HEALTH,
                    ),
                ).mapResultOrNull(),
            ) { diaries, quizzes, banners ->
                Snapshot.withMutableSnapshot {
                    // Inside withMutableSnapshot these writes are applied together, so Compose
                    // readers never see new patients next to old quizzes. Patients are listed with
                    // the main one first.
                    stateListener.diariesState.setPatients(
                        diaries.map { it.toPatientProfileDiaryUiModel() },
                        sortByIsMainFirst = true,
                    )
                    // Keeps the first banner named DIARIES_RECOMMENDATIONS. It is null when no
                    // such banner exists or when banners is null.
                    stateListener.selectedDiary.value =
                        banners?.firstOrNull { banner -> banner.name == BannerName.DIARIES_RECOMMENDATIONS }
                    // Clearing before addAll replaces the list, so repeated emissions do not pile
                    // up duplicate quizzes.
                    stateListener.pendingTags.clear()
                    stateListener.pendingTags.addAll(
                        quizzes.map { response ->
                            QuizUiModel(
                                id = response.id,
                                name = response.name,
                                image = response.image,
                                description = response.description,
                                isFinished = response.isFinished,
                            )
                        },
                    )
                }
                // Only the first success, or the first success after an Error, changes
                // uiStateFlow. Later emissions leave it as it is.
                if (uiStateFlow.value !is UiState.Content) {
                    uiStateFlow.update { UiState.Content(true) }
                }
            }
                .onStart {
                    // A refresh keeps the current content on screen instead of the loader
                    if (!isRefresh) stateListener.uiState = UiState.Loading
                }
                .catch { error ->
                    uiStateFlow.update { UiState.Error(error) }
                }
                .launchIn(viewModelScope)
    }

    /**
     * The ids are read from selectedTags at call time. Later selection changes reach the factory
     * only on the next call.
     */
    fun refreshSurveys() {
        surveysPagedFactory.params = PagedSurveyParams(
            tags = ArrayList(stateListener.selectedTags.map(PagedSurveyTagUiModel::id)),
        )
        // Only the survey-refresh event is posted here. loadData is not called, so patients,
        // quizzes and banners are not reloaded.
        stateListener.pendingAction.value = UiEvent(MyHealthRefreshEvent.SurveysOnly)
    }

    /**
     * Sends the route through the UiEventHostImpl delegate.
     */
    fun navigate(event: MyHealthRoute) {
        emit(event)
    }

    /** Logs a survey card click with the survey's name and id, as a tag click logs its tag. */
    fun logSurveyClick(survey: PagedSurveyUiModel) {
        analyticsLogger.logEvent(
            TestsAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "survey",
                    "survey_name" to survey.shortName,
                    "survey_id" to survey.id,
                ),
            ),
        )
    }

    /**
     * Only DIARIES_RECOMMENDATIONS banners build an event. patientNum is the size of the content's
     * patients list, for example 3 for three patients, or null when content or patients is
     * missing.
     */
    fun logBannerAnalytics(banner: StaticBanner) {
        val event = when (banner.name) {
            BannerName.DIARIES_RECOMMENDATIONS -> DiaryRecommendationBannerAnalytics.createClickEvent(
                bannerName = banner.analyticsName,
                patientNum = banner.content?.patients?.size,
                startFlow = StartFlow.TESTS,
                blockPosition = null,
                bannerSize = null,
            )
            else -> null
        }

        // Any other banner name leaves event null, so nothing is logged.
        event?.let(analyticsLogger::logEvent)
    }
}
