/*
 * Applies freshly loaded diary tabs and patient data to the tabs screen, then schedules a periodic
 * ping worker. It looks up the diary the screen was opened for among the patient's diaries. An
 * active match fills the shared initial state with the title, the add-form tab, the records tab,
 * the tab list and flags, and switches to Content. A missing or inactive diary redirects to the
 * med card diaries tab instead. Both branches reach the worker scheduling unless the redirect
 * returns early.
 */
package ru.dorretro.feature.diaries.tabs

import java.util.concurrent.TimeUnit

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.DiaryAnalytics
import ru.evlarex.domain.healthtracker.model.DiaryTab
import ru.evlarex.domain.healthtracker.model.DiaryTabType
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.DiaryFormContract
import ru.dorretro.feature.diaries.tabs.add.DiaryFormInput
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.records.RecordsContract
import ru.dorretro.feature.diaries.tabs.records.RecordsInput
import ru.dorretro.feature.diaries.worker.PingHealthTrackerUserWorker

internal class LoadDataCombiner(
    private val viewModel: DiaryTabsViewModel,
) {
    operator fun invoke(
        diaryTabs: List<DiaryTab>,
        patient: HTPatient,
    ) {
        val curDiary = viewModel.diaryTabs
        // find yields the first diary whose id equals the one being shown, or null when none
        // matches.
        val diary = patient.diaries.find { it.id == curDiary.diaryId }

        if (diary != null && diary.isActive) {
            viewModel.diaryName = diary.name
            viewModel.initialState.toolbarTitle.value = diary.name

            with(viewModel.initialState) {
                // The add form is the initially selected tab; it has no profile id since its
                // screen type is ADD, and it shares the view model's events flow for the save
                // warning bottom sheet.
                selectedTab.value =
                    DiaryFormContract(
                        DiaryFormInput(
                            curDiary.healthTrackerId,
                            curDiary.diaryId,
                            diaryProfileId = null,
                            screenType = DiaryFormScreenTypeUiModel.ADD,
                            diaryName = viewModel.diaryName,
                        ),
                        showSaveWarningBottomSheetEventFlow = viewModel.eventsFlow,
                    )

                // The records tab is prepared alongside as the pending tab, built from the same
                // tracker and diary ids.
                pendingTab.value =
                    RecordsContract(
                        RecordsInput(
                            diaryName = viewModel.diaryName,
                            healthTrackerId = curDiary.healthTrackerId,
                            diaryId = curDiary.diaryId,
                        ),
                    )

                // Domain tabs keep their order and are mapped one to one; curDiary.startTab is
                // passed along with them.
                setTabs(
                        diaryTabs.map {
                            DiaryTabUiModel(
                                id = it.id,
                                name = it.name,
                                type =
                                    when (it.type) {
                                        DiaryTabType.ADD -> DiaryTabTypeUiModel.ADD
                                        DiaryTabType.MEASUREMENTS -> DiaryTabTypeUiModel.MEASUREMENTS
                                    },
                                iconUrl = it.iconUrl,
                            )
                        },
                    curDiary.startTab,
                )
                // Both flags are read from healthTrackerPrefsInteractor each time data loads.
                isFilterVisible.value = viewModel.healthTrackerPrefsInteractor.isHintShown()
                isSearchActive.value = viewModel.healthTrackerPrefsInteractor.isEnabled()

                uiState.value = UiState.Content(Unit)

                // The open event is logged only while isDirty is still false, and the flag is set
                // first so later loads skip it.
                if (!viewModel.isDirty) {
                    viewModel.isDirty = true
                    viewModel.analyticsLogger.logEvent(
                        DiaryAnalytics(
                            mapOf(
                                "eventaction" to "open",
                                "start_flow" to curDiary.startFlow.value,
                                "diary_name" to viewModel.diaryName,
                                "healthtracker_id" to curDiary.healthTrackerId,
                            ),
                        ),
                    )
                }
            }
        } else {
            // Without an external id the method returns here, which also skips the worker
            // scheduling below.
            val externalId = patient.externalId ?: return
            // finishCurrent is true, and startFlow is always PUSH on this path.
            viewModel.state
                .navigate(
                    DiariesNavParams.ToActivity(
                        destination =
                            DiariesActivityDestination.MedCardDiariesTab(
                                patientId = externalId,
                                healthTrackerId = curDiary.healthTrackerId,
                                startFlow = StartFlow.PUSH,
                            ),
                        finishCurrent = true,
                    ),
                )
        }

        // периодический воркер для пинга пользователя трекера здоровья
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // Runs at most once per 21-hour period while the network is connected; on retry
        // WorkManager's exponential backoff starts at 30 seconds and doubles, e.g. 30 s, 60 s, 120
        // s.
        val workRequest =
            PeriodicWorkRequest.Builder(
                PingHealthTrackerUserWorker::class.java,
                21,
                TimeUnit.HOURS,
            )
                .addTag("PingHealthTrackerUserWorker")
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30,
                    TimeUnit.SECONDS,
                )
                .setConstraints(constraints)
                .build()
        // The unique name with KEEP means repeated loads leave an already scheduled request in
        // place instead of replacing it or adding another.
        WorkManager
            .getInstance(viewModel.appContext())
            .enqueueUniquePeriodicWork(
                "PingHealthTrackerUserWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest,
            )
    }
}
