/*
 * Shows the onboarding form screen for a PSYCH_SYMPTOMS page with one MULTIPLE_TAG question of
 * eight symptom options. The page is built inline, turned into state by
 * FakeOnboardingDataProvider.createFormState and rendered by OnboardingFormScreen with an empty
 * back action. Its page model differs from the other inline pages by a one-element list built with
 * FakeOnboardingDataProvider.continueChildPage, so fake data enters the state in two places.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType

/**
 * Psychological symptoms page with a multiple choice question, built from fake onboarding data.
 */
internal object ComposableSingletonsFormOnboardingScreenKtLambda979755631x1 : @Composable () -> Unit {
    /**
     * The page and the nested continueChildPage list are both created anew on each invoke.
     */
    @Composable
    override fun invoke() {
        val page = OnboardingPageUiModel(
            OnboardingPageType.PSYCH_SYMPTOMS,
            OnboardingPageContentUiModel(
                "",
                "Беспокоят ли вас какие-либо симптомы из\u00a0перечисленных?",
                "В будущем в подписке Здоровье+ появятся психологи, которые помогут вам справиться с симптомами!",
                "",
                "Дальше",
                null,
                listOf(
                    OnboardingPageQuestionUiModel(
                        "psych_symptoms",
                        OnboardingPageQuestionType.MULTIPLE_TAG,
                        "",
                        listOf(
                            OnboardingPageQuestionItemUiModel(
                                "Тревожность",
                                "anxiety",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Депрессия",
                                "depression",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Панические атаки",
                                "panic_attacks",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Нервозность",
                                "nervousness",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Плаксивость",
                                "tearfulness",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Чувство страха",
                                "feeling_of_fear",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Перепады настроения",
                                "mood_swings",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Агрессия",
                                "aggression",
                            ),
                        ),
                        false,
                    ),
                ),
                emptyList(),
            ),
            null,
            listOf(
                FakeOnboardingDataProvider.continueChildPage(listOf("no_answer")),
            ),
            null,
        )

        // createFormState receives the whole page, including the continueChildPage entry with its
        // single no_answer value.
        OnboardingFormScreen(
            state = FakeOnboardingDataProvider.createFormState(page),
            onBackClick = {},
        )
    }
}
