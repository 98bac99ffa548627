/*
 * Builds a fully populated MyHealthStateImpl from fixed sample data, so MyHealthScaffold can be
 * rendered without any data source. createFakeHealthState creates the state with an empty
 * SavedStateHandle and a listener whose callbacks do nothing. It then overwrites the state's
 * fields in place: the given UiState, survey tags, survey items, quizzes, the selected index and
 * the selected diary. Each call constructs a new state object.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel
import ru.evlarex.dorretro.presentation.test.model.QuizUiModel
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider
import ru.dorretro.core.ui.model.UiState

internal object FakeTestsDataProvider {

    /**
     * Accepts any UiState. The two scaffold classes pass Loading and Content(true), and the
     * returned object is ready to hand straight to MyHealthScaffold.
     */
    fun createFakeHealthState(uiState: UiState<Boolean>): MyHealthStateImpl {
        // With an empty SavedStateHandle, nothing is restored from saved state before the fields
        // below are set.
        return MyHealthStateImpl(SavedStateHandle(), getUiListener()).apply {
            this.uiState = uiState

            // PagingData.from wraps a fixed list as already-loaded data, so the four tags with ids
            // 1 to 4 need no paging source or load step.
            pagingFlow.value = PagingData.from(
                listOf(
                    PagedSurveyTagUiModel(1, "Психология"),
                    PagedSurveyTagUiModel(2, "Терапия"),
                    PagedSurveyTagUiModel(3, "Сексология"),
                    PagedSurveyTagUiModel(4, "Дерматология"),
                ),
            )

            // Three surveys with ids 1 to 3. Only the title and image URL carry content; every
            // other text argument is an empty string.
            val surveyList = listOf(
                PagedSurveyUiModel(
                    1,
                    "",
                    title = "Определение пищевого поведения",
                    subtitle = "",
                    time = "",
                    type = "",
                    imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-29.png",
                ),
                PagedSurveyUiModel(
                    2,
                    "",
                    title = "Расчет гирсутного числа ",
                    subtitle = "",
                    time = "",
                    type = "",
                    imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-29.png",
                ),
                PagedSurveyUiModel(
                    3,
                    "",
                    title = "Менопаузальные симптомы",
                    subtitle = "",
                    time = "",
                    type = "",
                    imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-29.png",
                ),
            )
            // The same three-survey list is used as static paging data for the diaries flow.
            diariesFlow.value = PagingData.from(surveyList)
            // Set to the list size, so with three surveys this stores 3.
            selectedIndex.intValue = surveyList.size
            pendingTags.apply {
                // The list is cleared first so it holds exactly the three quizzes below, whatever
                // the new state already contained.
                clear()
                // Quizzes 1 and 3 have surveyed = false and quiz 2 has surveyed = true, which
                // gives a mix of both states.
                addAll(
                    listOf(
                        QuizUiModel(
                            questionId = 1,
                            question = "На что способна еда?",
                            imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-26.png",
                            lastResult = "",
                            surveyed = false,
                        ),
                        QuizUiModel(
                            2,
                            question = "Съедобное — несъедобное",
                            imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-29.png",
                            lastResult = "",
                            surveyed = true,
                        ),
                        QuizUiModel(
                            3,
                            question = "Может, само пройдёт?",
                            imageUrl = "https://blog.health-portal.example/wp-content/uploads/2023/04/prilaga-29.png",
                            lastResult = "",
                            surveyed = false,
                        ),
                    ),
                )
            }
            // The selected diary gets a banner from the shared static banner provider.
            selectedDiary.value = FakeStaticBannerDataProvider.createBanner()
        }
    }

    /**
     * Every override is empty, so diary events raised while this fake state is in use have no
     * effect.
     */
    private fun getUiListener(): MyHealthUiListener = object : MyHealthUiListener {

        override fun onDiaryOpened(patient: PatientProfileDiaryUiModel) {
            // no-op
        }

        override fun onDiaryEdited(patient: PatientProfileDiaryUiModel) {
            // no-op
        }

        override fun onDiaryLinked(
            patient: PatientProfileDiaryUiModel,
            diary: PatientDiaryUiModel,
        ) {
            // no-op
        }

        override fun onDiaryFlowStarted(startFlow: StartFlow) {
            // no-op
        }

        override fun onDiariesRefresh() {
            // no-op
        }
    }
}
