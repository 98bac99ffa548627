/*
 * Builds one fixed sample profile detail and renders ConversationSymptomatorProfileScreen with it
 * as loaded content. The model is rebuilt on every invocation, and only its first argument, drawn
 * from Random.nextInt(), varies between calls. The list covers each detail kind: one Header, two
 * Titles, three QuestionWithAnswer rows and one OtherSymptoms entry. The callbacks do nothing, so
 * taps on the call or back actions have no effect here.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import kotlin.random.Random
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.ConversationSymptomatorQuestionUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorDetailUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.SymptomatorProfileDetailUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

// Shows the symptomator profile screen filled with fake data.
internal class ComposableSingletonsConversationSymptomatorProfileScreenKtLambda2033274547x1 : @Composable () -> Unit {
    /**
     * Takes no parameters and returns Unit, so it can stand wherever a plain composable lambda is
     * expected.
     */
    @Composable
    override fun invoke() {
        // SYMPTOM is passed as the last argument of the profile detail, after the item list.
        val type = SymptomatorType.SYMPTOM
        // The list covers more than one case per kind. The Header carries two categories that
        // differ only in their first two values. One Title has an Existing suggestion and one has
        // null. The QuestionWithAnswer ids are 1, 3 and 4, so they do not run in sequence. The
        // last answer, "37,7", is plain text with a comma as the decimal separator.
        val symptomatorProfileDetail = SymptomatorProfileDetailUiModel(
            Random.nextInt(),
            listOf<SymptomatorDetailUiModel>(
                SymptomatorDetailUiModel.Header(
                    NavigatorCategoryUiModel(
                        1,
                        "Жалобы по здоровью, симптомы",
                        "",
                        "",
                        TelemedNavigatorAction.SYMPTOMS,
                        2,
                        false,
                        false,
                        false,
                        emptyList(),
                        null,
                        null,
                        false,
                        null,
                    ),
                    NavigatorCategoryUiModel(
                        2,
                        "Температура, кашель, насморк, боль в горле",
                        "",
                        "",
                        TelemedNavigatorAction.SYMPTOMS,
                        2,
                        false,
                        false,
                        false,
                        emptyList(),
                        null,
                        null,
                        false,
                        null,
                    ),
                ),
                SymptomatorDetailUiModel.Title(
                    SymptomatorSuggestUiModel.Existing(
                        0,
                        "Мигрень",
                        true,
                        "Головная боль",
                    ),
                ),
                SymptomatorDetailUiModel.QuestionWithAnswer(
                    ConversationSymptomatorQuestionUiModel(
                        1,
                        "Опишите характер откашливаемой мокроты",
                        "Откашливается прозрачную, белую или светло-желтую мокроту",
                    ),
                ),
                SymptomatorDetailUiModel.QuestionWithAnswer(
                    ConversationSymptomatorQuestionUiModel(
                        3,
                        "Есть ли какие-либо хронические заболевания дыхательных путей?",
                        "Бронхиальная астма, Хронический бронхит, Другое: аллергия на пыльцу",
                    ),
                ),
                SymptomatorDetailUiModel.OtherSymptoms(
                    listOf(
                        "Загнутая ресница в левом глазу",
                        "Зуд правой сторона тела",
                        "Малокровие",
                    ),
                ),
                SymptomatorDetailUiModel.Title(null),
                SymptomatorDetailUiModel.QuestionWithAnswer(
                    ConversationSymptomatorQuestionUiModel(
                        4,
                        "Укажите вашу температуру",
                        "37,7",
                    ),
                ),
            ),
            type,
        )

        // Wrapping the model in UiState.Content shows the loaded state directly, with no loading
        // or error step. sentryTag labels the screen's modifier with the given tag string for
        // Sentry.
        ConversationSymptomatorProfileScreen(
            state = UiState.Content(symptomatorProfileDetail),
            onCallClick = {},
            onBackClick = {},
            modifier = Modifier.Companion.sentryTag("<anonymous>"),
        )
    }
}
