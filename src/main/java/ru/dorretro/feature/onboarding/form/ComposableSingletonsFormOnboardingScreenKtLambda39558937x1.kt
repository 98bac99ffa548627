/*
 * Shows the onboarding form screen for a HAS_CHILDREN_DETAIL page holding one CHECKBOX question.
 * The page is built inline, turned into state by createFormState and passed to
 * OnboardingFormScreen with an empty back action. The question reuses the key has_children from
 * the short form, but its options use age-range codes instead of a plain true.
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
 * Children detail page with a checkbox question, built from fake onboarding data.
 */
internal object ComposableSingletonsFormOnboardingScreenKtLambda39558937x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the short form, this page sets the string has_children_detail and the number 3 in
        // the page model, and passes null rather than an empty string in one content slot. The
        // five options keep their listed order: false, then three age ranges, then planning.
        val page = OnboardingPageUiModel(
            OnboardingPageType.HAS_CHILDREN_DETAIL,
            OnboardingPageContentUiModel(
                "",
                "У вас есть дети до 18 лет?",
                "Это поможет подобрать подходящих врачей для ваших детей и ведения беременности.",
                "",
                "Дальше",
                null,
                listOf(
                    OnboardingPageQuestionUiModel(
                        "has_children",
                        OnboardingPageQuestionType.CHECKBOX,
                        "",
                        listOf(
                            OnboardingPageQuestionItemUiModel("Нет", "false"),
                            OnboardingPageQuestionItemUiModel(
                                "Есть дети до 1 года",
                                "have_newborn",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Есть дети от 1 до 3 лет",
                                "have_littlechild",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Есть дети старше 3 лет",
                                "have_child",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                "Планирую в скором времени",
                                "planning",
                            ),
                        ),
                        true,
                    ),
                ),
                emptyList(),
            ),
            "has_children_detail",
            emptyList(),
            3,
        )

        // The state is created inline from page instead of being held in a separate variable as in
        // the short form.
        OnboardingFormScreen(
            state = FakeOnboardingDataProvider.createFormState(page),
            onBackClick = {},
        )
    }
}
