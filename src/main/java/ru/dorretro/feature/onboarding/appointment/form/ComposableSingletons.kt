/*
 * Builds two composable lambdas as file-level values. Each is created once by
 * composableLambdaInstance with a fixed key and tracked set to false. topAppBarLambda only draws
 * TopAppBarIcon. themedLambda builds a fixed appointment-form onboarding page: a main page with
 * three required questions, plus two child pages picked by gender. It turns that page into a
 * FormOnboardingState through FakeOnboardingDataProvider, then renders
 * AppointmentFormOnboardingScreen with it and two remembered click actions. themedLambda is the
 * content that ComposableSingletonsAppointmentFormOnboardingScreenKtLambda519306679x1 hands to
 * NpTheme.
 */
package ru.dorretro.feature.onboarding.appointment.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambdaInstance

import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarIcon
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.form.FormOnboardingState
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * The body runs unless the low two bits of changed equal 2 while the composer is skipping. In that
 * one case, the group's earlier output is kept.
 */
val topAppBarLambda =
    composableLambdaInstance(
        key = -739711580,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            if ((changed and 3 != 2) || !composer.skipping) {
                NpTopAppBarDefaults
                TopAppBarIcon(composer, 6)
            } else {
                // The whole group is skipped, so the icon is not redrawn on this pass.
                composer.skipToGroupEnd()
            }
        },
    )

/**
 * Apart from the two click actions, nothing here is remembered. Every model below is rebuilt on
 * each pass that is not skipped.
 */
val themedLambda =
    composableLambdaInstance(
        key = 426827090,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            if ((changed and 3 != 2) || !composer.skipping) {
                // Four benefit items with empty imageUrl values. They belong to the female child
                // page.
                val tmp1_benefits =
                    listOf(
                        BenefitItemUiModel(
                            title = "Терапевты на связи 24/7",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "Более 25 специальностей врачей",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "До -20% скидки на анализы",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "Добавляйте до 5 родственников",
                            imageUrl = "",
                        ),
                    )
                // Female child page content. Its title holds the token "#full_name#", the same
                // text as the code of the first question. The type is MANUAL, with no doctors and
                // no info entries.
                val tmp2_content =
                    OnboardingChildPageContentUiModel(
                        title = "#full_name#, приятно познакомиться! (жен)",
                        text = "Мы запрашиваем ваши личные данные только для подбора наилучшего тарифа",
                        icon = "",
                        buttonText = "Дальше",
                        benefits = tmp1_benefits,
                        info = emptyList(),
                        childPageContentType = OnboardingChildPageContentType.MANUAL,
                        doctors = null,
                    )
                // Same four titles as tmp1_benefits, built as a separate list, so each child page
                // holds its own instance.
                val tmp3_benefits =
                    listOf(
                        BenefitItemUiModel(
                            title = "Терапевты на связи 24/7",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "Более 25 специальностей врачей",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "До -20% скидки на анализы",
                            imageUrl = "",
                        ),
                        BenefitItemUiModel(
                            title = "Добавляйте до 5 родственников",
                            imageUrl = "",
                        ),
                    )
                // Male child page content. It differs from tmp2_content only in its title suffix
                // and its own benefits list.
                val tmp4_content =
                    OnboardingChildPageContentUiModel(
                        title = "#full_name#, приятно познакомиться! (муж)",
                        text = "Мы запрашиваем ваши личные данные только для подбора наилучшего тарифа",
                        icon = "",
                        buttonText = "Дальше",
                        benefits = tmp3_benefits,
                        info = emptyList(),
                        childPageContentType = OnboardingChildPageContentType.MANUAL,
                        doctors = null,
                    )
                // Each conditions entry matches the value of one gender item, "female" or "male".
                // This ties each child page to one answer to the gender question.
                val tmp5_childPages =
                    listOf(
                        OnboardingChildPageUiModel(
                            content = tmp2_content,
                            conditions = listOf("female"),
                        ),
                        OnboardingChildPageUiModel(
                            content = tmp4_content,
                            conditions = listOf("male"),
                        ),
                    )
                // All three questions are required. Only the SELECT question for gender carries
                // items (male and female). The STRING and DATE questions get empty item lists.
                val tmp6_questions =
                    listOf(
                        OnboardingPageQuestionUiModel(
                            code = "full_name",
                            type = OnboardingPageQuestionType.STRING,
                            label = "Ваше имя",
                            items = emptyList(),
                            required = true,
                        ),
                        OnboardingPageQuestionUiModel(
                            code = "gender",
                            type = OnboardingPageQuestionType.SELECT,
                            label = "Пол",
                            items =
                                listOf(
                                    OnboardingPageQuestionItemUiModel(
                                        label = "Мужской",
                                        value = "male",
                                    ),
                                    OnboardingPageQuestionItemUiModel(
                                        label = "Женский",
                                        value = "female",
                                    ),
                                ),
                            required = true,
                        ),
                        OnboardingPageQuestionUiModel(
                            code = "birthday",
                            type = OnboardingPageQuestionType.DATE,
                            label = "Дата рождения",
                            items = emptyList(),
                            required = true,
                        ),
                    )
                // The main page has an empty title and null benefits, unlike the child pages. The
                // questions are attached here.
                val tmp7_content =
                    OnboardingPageContentUiModel(
                        title = "",
                        subtitle = "Давайте познакомимся",
                        text = "Ваши ответы помогут подобрать лучшие рекомендации для записи",
                        icon = "",
                        buttonText = "Дальше",
                        benefits = null,
                        questions = tmp6_questions,
                        info = emptyList(),
                    )
                // The page is typed APPOINTMENT_FORM with pageStepType 1 and icon "gender", and
                // carries both child pages. createFormState turns it into the state the screen
                // takes.
                val tmp8_state: FormOnboardingState =
                    FakeOnboardingDataProvider.createFormState(
                        onboardingPage =
                            OnboardingPageUiModel(
                                pageType = OnboardingPageType.APPOINTMENT_FORM,
                                content = tmp7_content,
                                icon = "gender",
                                childPages = tmp5_childPages,
                                pageStepType = 1,
                            ),
                    )
                // The replace group brackets the cache call, so its stored slot is found at the
                // same position on later passes.
                composer.startReplaceGroup(1849434622)
                // With invalid set to false, cache runs its block only when no value is stored
                // yet. After that, the same ClickAction is returned on every pass.
                val tmp9_onClickButton =
                    composer.cache(false) {
                        ClickAction(12)
                    }
                composer.endReplaceGroup()
                // A separate group with the same key keeps the skip action's slot apart from the
                // button's slot.
                composer.startReplaceGroup(1849434622)
                // Remembered the same way as the button action, but built from 13 instead of 12.
                val tmp10_onClickSkip =
                    composer.cache(false) {
                        ClickAction(13)
                    }
                composer.endReplaceGroup()
                // The arguments are the built state, then the button action, then the skip action,
                // followed by the composer and a fixed changed value.
                AppointmentFormOnboardingScreen(
                    tmp8_state,
                    tmp9_onClickButton,
                    tmp10_onClickSkip,
                    composer,
                    432,
                )
            } else {
                // When the skip check holds, the screen and its models are not rebuilt, and the
                // last output stays.
                composer.skipToGroupEnd()
            }
        },
    )
