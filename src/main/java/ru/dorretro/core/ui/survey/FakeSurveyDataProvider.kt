/*
 * Builds fixed survey data in memory: one survey whose four questions alternate between
 * single-choice and scale types, plus a list of two results. Each call creates new model objects,
 * so a state that calls createSurvey several times gets equal but separate instances. Both survey
 * states in this package take their info and questions from here; only CalculatedSurveyState also
 * uses the results.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.survey.model.SurveyAnswerVariantUiModel
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionTypeUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultParameterUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel
import ru.dorretro.core.ui.survey.model.SurveyUiModel

@Stable
internal object FakeSurveyDataProvider {

    /**
     * Questions 1 and 3 are single-choice with variant ids 1 to 4, and 2 and 4 are scale with
     * variant ids 1 to 6. Variant ids restart at 1 in every question, so a variant id is unique
     * only within its question, which fits answers keyed by question id. On a scale question the
     * id is one above the shown value, e.g. variant id 3 is named "2". createdAt and imageUrl are
     * empty strings, and answers start as an empty map.
     */
    fun createSurvey(): SurveyUiModel = SurveyUiModel(
        surveyInfo = SurveyInfoUiModel(
            id = 1,
            title = "Госпитальная шкала тревоги и депрессии (HADS)",
            shortName = "Госпитальная шкала тревоги и депрессии",
            description = "Ответьте на 14 утверждений опросника исходя из самочувствия на прошлой неделе. Не раздумывайте долго, первая реакция — наиболее верная.",
            author = "Zigmon A.S., Snaith R.P.",
            source = "Scand., 1983",
            createdAt = ""
        ),
        questions = listOf(
            createSingleChoiceQuestion(id = 1),
            createScaleQuestion(id = 2),
            createSingleChoiceQuestion(id = 3),
            createScaleQuestion(id = 4),
        ),
        answers = emptyMap()
    )

    /** Вопросы с вариантом ответа «Один выбор» */
    fun createSingleChoiceQuestion(id: Int) = SurveyQuestionUiModel(
        id = id,
        name = "Я испытываю напряжение, мне не по себе",
        type = SurveyQuestionTypeUiModel.SINGLE,
        answers = listOf(
            SurveyAnswerVariantUiModel(id = 1, name = "всё время"),
            SurveyAnswerVariantUiModel(id = 2, name = "часто"),
            SurveyAnswerVariantUiModel(id = 3, name = "иногда"),
            SurveyAnswerVariantUiModel(id = 4, name = "совсем не испытываю"),
        ),
        imageUrl = ""
    )

    /** Вопросы с вариантом ответа «Шкала» */
    fun createScaleQuestion(id: Int) = SurveyQuestionUiModel(
        id = id,
        name = "0 — Я никогда не кашляю\n5 — Я постоянно кашляю",
        type = SurveyQuestionTypeUiModel.SCALE,
        answers = listOf(
            SurveyAnswerVariantUiModel(id = 1, name = "0"),
            SurveyAnswerVariantUiModel(id = 2, name = "1"),
            SurveyAnswerVariantUiModel(id = 3, name = "2"),
            SurveyAnswerVariantUiModel(id = 4, name = "3"),
            SurveyAnswerVariantUiModel(id = 5, name = "4"),
            SurveyAnswerVariantUiModel(id = 6, name = "5"),
        ),
        imageUrl = ""
    )

    /** Результаты прохождения опроса */
    fun createResults(): List<SurveyResultUiModel> = listOf(
        SurveyResultUiModel(
            resultId = 1,
            formattedValue = "3,0 балла",
            formattedMaxValue = "5,0",
            parameter = SurveyResultParameterUiModel(
                id = 1,
                title = "Эмоциогенное пищевое поведение"
            ),
            title = "",
            description = """Для Вас характерно эмоциогенное поведение. При эмоциогенном пищевом поведении желание поесть возникает в ответ на негативные эмоциональные состояния. Вы "заедаете" стресс, проблемы, переживания и плохое настроение. Очень высокая связка "еда - эмоции"."""
        ),
        SurveyResultUiModel(
            resultId = 2,
            formattedValue = "3,0 балла",
            formattedMaxValue = "5,0",
            parameter = SurveyResultParameterUiModel(
                id = 1,
                title = "Эмоциогенное пищевое поведение"
            ),
            title = "Низкий уровень риска потребления алкоголя",
            description = "Вероятность нанесения вреда здоровью при таком уровне потребления алкоголя невелика. Рекомендуется не увеличивать количества потребляемого алкоголя."
        )
    )
}
