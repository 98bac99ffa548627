/*
 * Renders the form onboarding scaffold for one fixed form page. invoke builds an
 * OnboardingPageUiModel of type FORM at step 2 and hands it to
 * FakeOnboardingDataProvider.createFormState, then passes the result to the scaffold as its state.
 * The page asks two required questions: a gender select with two items and an age number question
 * with no items. It also carries two child pages whose conditions name the gender item keys.
 * Events from the scaffold go to an empty handler.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composable
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * This single object serves as the composable lambda, so every caller shares this one instance,
 * and its invoke body does all of the rendering.
 */
internal object ComposableSingletonsFormOnboardingScreenKtClosure7 : @Composable () -> Unit {

    /**
     * Nothing in this body is remembered, so the model is built again each time invoke runs during
     * composition.
     */
    @Composable
    override fun invoke() {
        // blockId "gender" equals the id of the first question. The null, the question list, the
        // trailing emptyList() and the child list are positional arguments mixed among named ones,
        // so Kotlin binds them by position; reordering the constructor parameters would silently
        // rebind them or stop compilation. The child conditions reuse item keys in reverse order:
        // "female" is the key of the second gender item but the condition of the first child page,
        // and "male" is the first item's key but the second page's condition.
        val viewState = OnboardingPageUiModel(
            type = OnboardingPageType.FORM,
            content = OnboardingPageContentUiModel(
                blockNumber = "",
                title = "Давайте знакомится",
                description = "Мы запрашиваем ваши личные данные только для подбора наилучшего тарифа",
                image = "https://static-1.cdn.example/upload/iblock/ttx/ivi/ttxiviie7aaluc0rl3kurs82vdvxriqesyttbxcd.png",
                success = "Дальше",
                null,
                listOf(
                    OnboardingPageQuestionUiModel(
                        id = "gender",
                        type = OnboardingPageQuestionType.SELECT,
                        label = "Пол",
                        items = listOf(
                            OnboardingPageQuestionItemUiModel(
                                label = "Мужской",
                                key = "male",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                label = "Женский",
                                key = "female",
                            ),
                        ),
                        required = true,
                    ),
                    OnboardingPageQuestionUiModel(
                        id = "age_number",
                        type = OnboardingPageQuestionType.NUMBER,
                        label = "Полных лет",
                        items = emptyList(),
                        required = true,
                    ),
                ),
                emptyList(),
            ),
            blockId = "gender",
            listOf(
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        title = "Приятно познакомиться!",
                        description = "Мы запрашиваем ваши личные данные только для подбора наилучшего тарифа\"",
                        image = "",
                        success = "Дальше",
                        benefit = listOf(
                            BenefitItemUiModel(
                                title = "Терапевты на связи 24/7",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "Более 25 специальностей врачей",
                                icon = "https://static-1.cdn.example/upload/iblock/ol9/96d/ol996d57l63w8qoo9h2b97h3hvjd1sjlvmxh4vwh.png",
                            ),
                            BenefitItemUiModel(
                                title = "До -20% скидки на анализы",
                                icon = "https://static-1.cdn.example/upload/iblock/xhk/hid/xhkhido63ojmjku9d4i3i1h323z3zy3zhiaejwpl.png",
                            ),
                            BenefitItemUiModel(
                                title = "Добавляйте до 5 родственников",
                                icon = "https://static-1.cdn.example/upload/iblock/3ga/uvo/3gauvor1zbmnbwvlaragttgq8sh9ol2a9txvgjqd.png",
                            ),
                        ),
                        emptyList(),
                        OnboardingChildPageContentType.MANUAL,
                        null,
                    ),
                    conditions = listOf("female"),
                ),
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        title = "Приятно познакомиться!",
                        description = "Вот, что у нас есть для вас:",
                        image = "https://static-1.cdn.example/upload/iblock/qbn/f63/qbnf63epdvvlkisykqcgofqmkq100nvpkplluaqe.png",
                        success = "Дальше",
                        benefit = listOf(
                            BenefitItemUiModel(
                                title = "Терапевты на связи 24/7",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "Более 25 специальностей врачей",
                                icon = "https://static-1.cdn.example/upload/iblock/ol9/96d/ol996d57l63w8qoo9h2b97h3hvjd1sjlvmxh4vwh.png",
                            ),
                            BenefitItemUiModel(
                                title = "До -20% скидки на анализы",
                                icon = "https://static-1.cdn.example/upload/iblock/xhk/hid/xhkhido63ojmjku9d4i3i1h323z3zy3zhiaejwpl.png",
                            ),
                            BenefitItemUiModel(
                                title = "Добавляйте до 5 родственников",
                                icon = "https://static-1.cdn.example/upload/iblock/3ga/uvo/3gauvor1zbmnbwvlaragttgq8sh9ol2a9txvgjqd.png",
                            ),
                        ),
                        emptyList(),
                        OnboardingChildPageContentType.MANUAL,
                        null,
                    ),
                    conditions = listOf("male"),
                ),
            ),
            step = 2,
        )
        // createFormState receives the finished model, and only its return value is handed on, as
        // the scaffold's state.
        val multiflow = FakeOnboardingDataProvider.createFormState(viewState)
        // onEvent is an empty lambda, so every event the scaffold emits through it is dropped and
        // nothing here reacts to it.
        FormOnboardingScaffold(
            state = multiflow,
            onEvent = { },
        )
    }
}
