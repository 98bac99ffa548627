package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.survey.model.SurveyAnswerVariantUiModel
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionTypeUiModel
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultParameterUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel
import ru.dorretro.core.ui.survey.model.SurveyUiModel

/**
 * Stateless object; every call builds new model instances, so callers never share mutable data.
 */
@Stable
internal object FakeSurveyDataProvider {

    /**
     * Four questions alternate single choice and scale, so one survey covers both question types.
     * Answers start empty, which is the unanswered state.
     */
    fun createSurvey(): SurveyUiModel = SurveyUiModel(
        surveyInfo = SurveyInfoUiModel(
            id = 1,
            title = "Госпитальная шкала тревоги и депрессии (HADS)",
            subtitle = "Госпитальная шкала тревоги и депрессии",
            description = "Ответьте на 14 утверждений опросника исходя из самочувствия на прошлой неделе. Не раздумывайте долго, первая реакция — наиболее верная.",
            author = "Zigmon A.S., Snaith R.P.",
            yearTag = "Scand., 1983",
            backgroundUrl = ""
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
        description = "Я испытываю напряжение, мне не по себе",
        questionType = SurveyQuestionTypeUiModel.SINGLE,
        answers = listOf(
            SurveyAnswerVariantUiModel(id = 1, text = "всё время"),
            SurveyAnswerVariantUiModel(id = 2, text = "часто"),
            SurveyAnswerVariantUiModel(id = 3, text = "иногда"),
            SurveyAnswerVariantUiModel(id = 4, text = "совсем не испытываю"),
        ),
        answerPlaceholder = ""
    )

    /** Вопросы с вариантом ответа «Шкала» */
    fun createScaleQuestion(id: Int) = SurveyQuestionUiModel(
        id = id,
        description = "0 — Я никогда не кашляю\n5 — Я постоянно кашляю",
        questionType = SurveyQuestionTypeUiModel.SCALE,
        answers = listOf(
            SurveyAnswerVariantUiModel(id = 1, text = "0"),
            SurveyAnswerVariantUiModel(id = 2, text = "1"),
            SurveyAnswerVariantUiModel(id = 3, text = "2"),
            SurveyAnswerVariantUiModel(id = 4, text = "3"),
            SurveyAnswerVariantUiModel(id = 5, text = "4"),
            SurveyAnswerVariantUiModel(id = 6, text = "5"),
        ),
        answerPlaceholder = ""
    )

    /** Результаты прохождения опроса */
    fun createResults(): List<SurveyResultUiModel> = listOf(
        SurveyResultUiModel(
            id = 1,
            rangeText = "3,0 балла",
            totalScoreText = "5,0",
            parameter = SurveyResultParameterUiModel(
                id = 1,
                title = "Эмоциогенное пищевое поведение"
            ),
            title = "",
            description = """Для Вас характерно эмоциогенное поведение. При эмоциогенном пищевом поведении желание поесть возникает в ответ на негативные эмоциональные состояния. Вы "заедаете" стресс, проблемы, переживания и плохое настроение. Очень высокая связка "еда - эмоции"."""
        ),
        SurveyResultUiModel(
            id = 2,
            rangeText = "3,0 балла",
            totalScoreText = "5,0",
            parameter = SurveyResultParameterUiModel(
                id = 1,
                title = "Эмоциогенное пищевое поведение"
            ),
            title = "Низкий уровень риска потребления алкоголя",
            description = "Вероятность нанесения вреда здоровью при таком уровне потребления алкоголя невелика. Рекомендуется не увеличивать количества потребляемого алкоголя."
        )
    )
}
