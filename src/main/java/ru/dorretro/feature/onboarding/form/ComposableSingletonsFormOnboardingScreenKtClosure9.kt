/*
 * Renders the form onboarding scaffold for a fixed placement page at step 4, through the same path
 * as the gender form. invoke builds the OnboardingPageUiModel, and
 * FakeOnboardingDataProvider.createFormState turns it into the scaffold's state. Events go to an
 * empty handler. The page has a single required PLACEMENT question with two items and an empty
 * label, an empty page description, and two child pages. Each child page lists one item key as its
 * condition.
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
 * This singleton object acts as a parameterless composable, and all callers share this one
 * instance.
 */
internal object ComposableSingletonsFormOnboardingScreenKtClosure9 : @Composable () -> Unit {
    /**
     * The model is rebuilt on every run of invoke. blockId "placement" matches the id of the only
     * question. The child pages are listed in the reverse of the item order: the "country_code"
     * page comes first although its item is second, so code that walks children by index finds
     * that page at index 0. The null, the question list, emptyList() and the child list are bound
     * by position among named arguments, so reordering the constructor parameters would rebind
     * them or stop compilation.
     */
    @Composable
    override fun invoke() {
        // Child pages are chosen by their conditions. "city_id" matches an item key here;
        // "country_code" matches the other item key.
        val viewState = OnboardingPageUiModel(
            type = OnboardingPageType.PLACEMENT,
            content = OnboardingPageContentUiModel(
                blockNumber = "",
                title = "Где вы сейчас живёте?",
                description = "",
                image = "",
                success = "Дальше",
                null,
                listOf(
                    OnboardingPageQuestionUiModel(
                        id = "placement",
                        type = OnboardingPageQuestionType.PLACEMENT,
                        label = "",
                        items = listOf(
                            OnboardingPageQuestionItemUiModel(
                                label = "В России",
                                key = "city_id",
                            ),
                            OnboardingPageQuestionItemUiModel(
                                label = "Не в России",
                                key = "country_code",
                            ),
                        ),
                        required = true,
                    ),
                ),
                emptyList(),
            ),
            blockId = "placement",
            listOf(
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        title = "Поможем даже за границей",
                        description = "Вот, что  у нас есть для пушистых:",
                        image = "",
                        success = "Дальше",
                        benefit = listOf(
                            BenefitItemUiModel(
                                title = "Врачи на связи 24/7 в любом часовом поясе",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "Расшифруем анализы с другого языка, подберем аналоги лекарств, учтем, на что нужен рецепт",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "Оплата в удобной для вас валюте",
                                icon = "",
                            ),
                        ),
                        emptyList(),
                        OnboardingChildPageContentType.MANUAL,
                        null,
                    ),
                    conditions = listOf("country_code"),
                ),
                OnboardingChildPageUiModel(
                    content = OnboardingChildPageContentUiModel(
                        title = "Врачи и клиники на все случаи жизни",
                        description = "Если вдруг понадобился офлайн-прием:",
                        image = "",
                        success = "Дальше",
                        benefit = listOf(
                            BenefitItemUiModel(
                                title = "Вернём 500₽ за первую запись в клинику",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "От педиатров до хирургов, от анализов УЗИ до операций",
                                icon = "",
                            ),
                            BenefitItemUiModel(
                                title = "Поможем подобрать лучшую клинику или врача по отзывам",
                                icon = "",
                            ),
                        ),
                        emptyList(),
                        OnboardingChildPageContentType.MANUAL,
                        null,
                    ),
                    conditions = listOf("city_id"),
                ),
            ),
            step = 4,
        )
        // Only the value returned by createFormState reaches the scaffold; the model itself is not
        // passed on.
        val multiflow = FakeOnboardingDataProvider.createFormState(viewState)
        // The empty onEvent lambda discards every event the scaffold sends, so picking an item
        // triggers no handling in this composable.
        FormOnboardingScaffold(
            state = multiflow,
            onEvent = { },
        )
    }
}
