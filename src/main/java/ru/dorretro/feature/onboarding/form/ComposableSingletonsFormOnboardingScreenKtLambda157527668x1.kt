/*
 * Shows the onboarding form screen for a fixed short-form page. Four single-choice questions are
 * written out as literal data and wrapped into an OnboardingPageUiModel of type SHORT_FORM.
 * FakeOnboardingDataProvider.createFormState turns that page into screen state, which is passed to
 * OnboardingFormScreen. The question list and the page are rebuilt from the same literals on every
 * invoke, so the screen always gets identical input. Another class in this package passes this
 * object as the content of NpTheme(false, ...).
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
 * Short form page with gender, age, children and pets questions, built from fake onboarding data.
 */
internal object ComposableSingletonsFormOnboardingScreenKtLambda157527668x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The questions are passed to the page in this order. Each question is a key, SINGLE_TAG,
        // a Russian title, its options and true, and each option is a Russian label followed by a
        // value code. The has_children and has_animals questions reuse the codes true, false and
        // planning, so a code is unique only within one question.
        val questions = listOf(
            OnboardingPageQuestionUiModel(
                "gender",
                OnboardingPageQuestionType.SINGLE_TAG,
                "Ваш пол",
                listOf(
                    OnboardingPageQuestionItemUiModel("Женский", "female"),
                    OnboardingPageQuestionItemUiModel("Мужской", "male"),
                ),
                true,
            ),
            OnboardingPageQuestionUiModel(
                "age",
                OnboardingPageQuestionType.SINGLE_TAG,
                "Возраст",
                listOf(
                    OnboardingPageQuestionItemUiModel("До 20", "until_twenty"),
                    OnboardingPageQuestionItemUiModel("20-30", "twenty_to_thirty"),
                    OnboardingPageQuestionItemUiModel("30-40", "thirty_to_forty"),
                    OnboardingPageQuestionItemUiModel("40+", "forty_or_more"),
                ),
                true,
            ),
            OnboardingPageQuestionUiModel(
                "has_children",
                OnboardingPageQuestionType.SINGLE_TAG,
                "У вас есть дети?",
                listOf(
                    OnboardingPageQuestionItemUiModel("Да", "true"),
                    OnboardingPageQuestionItemUiModel("Нет", "false"),
                    OnboardingPageQuestionItemUiModel("Планирую", "planning"),
                ),
                true,
            ),
            OnboardingPageQuestionUiModel(
                "has_animals",
                OnboardingPageQuestionType.SINGLE_TAG,
                "А животные?",
                listOf(
                    OnboardingPageQuestionItemUiModel("Да", "true"),
                    OnboardingPageQuestionItemUiModel("Нет", "false"),
                    OnboardingPageQuestionItemUiModel("Планирую", "planning"),
                ),
                true,
            ),
        )
        // Besides the heading, subtitle and button text, the content gets four empty strings and
        // an empty list, and the page gets null, an empty list and null.
        val formState = FakeOnboardingDataProvider.createFormState(
            OnboardingPageUiModel(
                OnboardingPageType.SHORT_FORM,
                OnboardingPageContentUiModel(
                    "Давайте познакомимся",
                    "Ваши ответы помогут нам подобрать для вас подходящий тариф",
                    "",
                    "",
                    "Начать пользоваться",
                    "",
                    questions,
                    emptyList(),
                ),
                null,
                emptyList(),
                null,
            ),
        )

        // The back action is an empty lambda, so back presses have no effect here.
        OnboardingFormScreen(
            state = formState,
            onBackClick = {},
        )
    }
}
