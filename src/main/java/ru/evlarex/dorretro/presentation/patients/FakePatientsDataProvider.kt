/*
 * Builds hard-coded medical-card sample values: a list of three diseases and question models of
 * several types, each with its answer variants. Every function constructs new objects on each
 * call, so callers never share instances between calls. Question ids come from the caller except
 * for the permanent medication question, while variant ids restart at 0 inside each question and
 * so are unique only within it.
 */
package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardDiseaseUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionInputTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.QuestionSpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.QuestionTypeUiModel

/**
 * Stateless object with no fields, so its functions can be called in any order.
 */
object FakePatientsDataProvider {
    /**
     * Returns three diseases with ids 0, 1 and 2: high blood pressure, heart attack before 65 and
     * skin melanoma.
     */
    fun getDiseases(): List<MedCardDiseaseUiModel> =
        listOf(
            MedCardDiseaseUiModel(
                id = 0,
                name = "Высокое давление",
            ),
            MedCardDiseaseUiModel(
                id = 1,
                name = "Инфаркт до 65 лет",
            ),
            MedCardDiseaseUiModel(
                id = 2,
                name = "Меланома кожи",
            ),
        )

    /**
     * INPUT question with INTEGER input and HEIGHT special type; its own name is empty, so the
     * only visible label is the single variant's "Рост, см" (height in centimetres), which starts
     * unselected.
     */
    fun createHeightQuestion(id: Int): MedCardQuestionUiModel =
        MedCardQuestionUiModel(
            id = id,
            name = "",
            type = QuestionTypeUiModel.INPUT,
            specialType = QuestionSpecialTypeUiModel.HEIGHT,
            inputType = MedCardQuestionInputTypeUiModel.INTEGER,
            variants =
                listOf(
                    MedCardQuestionVariantUiModel(
                        id = 0,
                        name = "Рост, см",
                        selected = false,
                        placeholderText = "",
                    ),
                ),
        )

    /**
     * MULTIPLE-choice hearing screening question with no special or input type; variant 0, "not
     * performed", starts selected and the three ear results start unselected, so a reader of the
     * selection sees one chosen variant until the user changes it.
     */
    fun createAudioScreeningQuestion(id: Int): MedCardQuestionUiModel =
        MedCardQuestionUiModel(
            id = id,
            name = "Аудиоскриннинг (обследование слуха)",
            type = QuestionTypeUiModel.MULTIPLE,
            specialType = null,
            inputType = null,
            variants =
                listOf(
                    MedCardQuestionVariantUiModel(
                        id = 0,
                        name = "Не проведён",
                        selected = true,
                        placeholderText = "",
                    ),
                    MedCardQuestionVariantUiModel(
                        id = 1,
                        name = "На левом ухе (AS): AS+ (отоакустическая эмиссия зарегистирована)",
                        selected = false,
                        placeholderText = "",
                    ),
                    MedCardQuestionVariantUiModel(
                        id = 2,
                        name = "На левом ухе (AS): AS- (отоакустическая эмиссия не зарегистрирована)",
                        selected = false,
                        placeholderText = "",
                    ),
                    MedCardQuestionVariantUiModel(
                        id = 3,
                        name = "На правом ухе (AS): AS- (отоакустическая эмиссия не зарегистрирована)",
                        selected = false,
                        placeholderText = "",
                    ),
                ),
        )

    /**
     * SINGLE-choice cardio screening question with three variants (performed, not performed, don't
     * know); only the first starts selected, which fits the single-choice type.
     */
    fun createCardiologyQuestion(id: Int): MedCardQuestionUiModel =
        MedCardQuestionUiModel(
            id = id,
            name = "Кардиоскриннинг",
            type = QuestionTypeUiModel.SINGLE,
            specialType = null,
            inputType = null,
            variants =
                listOf(
                    MedCardQuestionVariantUiModel(
                        id = 0,
                        name = "Проведен: ребенку артериальное давление и сатурацию на ногах и руках измеряли) ",
                        selected = true,
                        placeholderText = "",
                    ),
                    MedCardQuestionVariantUiModel(
                        id = 1,
                        name = "Не проведен: ребенку артериальное давление и сатурацию на ногах и руках не измеряли",
                        selected = false,
                        placeholderText = "",
                    ),
                    MedCardQuestionVariantUiModel(
                        id = 2,
                        name = "Не знаю",
                        selected = false,
                        placeholderText = "",
                    ),
                ),
        )

    /**
     * TEXT question with STRING input for regularly taken medication; unlike the other builders it
     * takes no parameter and always uses id 1, so pairing it with a caller-chosen id of 1 gives
     * two questions sharing that id.
     */
    fun createPermanentMedicationQuestion(): MedCardQuestionUiModel =
        MedCardQuestionUiModel(
            id = 1,
            name = "",
            type = QuestionTypeUiModel.TEXT,
            specialType = null,
            inputType = MedCardQuestionInputTypeUiModel.STRING,
            variants =
                listOf(
                    MedCardQuestionVariantUiModel(
                        id = 0,
                        name = "Постоянно принимаемые лекарства",
                        selected = false,
                        placeholderText = "",
                    ),
                ),
        )
}
