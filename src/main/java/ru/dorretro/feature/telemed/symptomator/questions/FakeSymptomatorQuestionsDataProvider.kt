/*
 * Builds a complete QuestionsStateImpl from hard-coded data, with no repository or network
 * involved: six questions, one of each question type, with their answers and attachment blocks.
 * createFakeState builds the question list, adds a new empty SavedStateHandle and the shared no-op
 * listener, and returns the state opened at the caller's index. Each call builds new lists and a
 * new handle. Only the FakeQuestionsUiListener singleton is shared between calls, and because it
 * ignores every callback, user actions on the returned state trigger no side effects here.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionBlockUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionTypeUiModel
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorQuestionUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * A stateless object, so callers use createFakeState and FakeQuestionsUiListener directly without
 * creating or injecting anything first.
 */
object FakeSymptomatorQuestionsDataProvider {

    /**
     * Returns a state whose selected question is selectedIndex, passed on as given with no bounds
     * check. Because the list below has six entries in a fixed order, index 0 is the TEXT question
     * and index 5 is the MULTIPLE_TAG question. An index outside 0 to 5 reaches QuestionsStateImpl
     * unchanged, and this function does not decide what happens to it.
     */
    fun createFakeState(selectedIndex: Int): QuestionsStateImpl {
        // The arguments are positional, so the order inside each SymptomatorQuestionUiModel call
        // must match its constructor. The list order is also the order that the selected index
        // refers to. Answer ids repeat across questions: ids 1 to 3 appear in both the SINGLE and
        // SCALE questions, and ids 6 to 10 appear in both the MULTIPLE and SCALE questions. In
        // this data, an answer id identifies an answer only together with its question. The TEXT
        // and SLIDER questions have empty answer lists. In the SCALE question the ten answer names
        // come in pairs, so ids 1 and 2 share a label, as do ids 3 and 4, and so on.
        val questions: List<SymptomatorQuestionUiModel> = listOf(
            //Текстовый
            SymptomatorQuestionUiModel(
                1,
                "Укажите локализацию и степень оволосенения",
                true,
                SymptomatorQuestionTypeUiModel.TEXT,
                "Ответьте, пожалуйста, на вопросы онлайн-опросника и вставьте полученное гирсутное число в свободное поле.",
                "Укажите гирсутное число",
                "https://clinic.example",
                "Калькулятор расчета гирсутного числа Ферримана-Голлвея",
                emptyList(),
                emptyList(),
                SymptomatorSuggestUiModel.Existing(2, "Оволосенение", true, null),
                null,
                true,
                "",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION
                )
            ),
            //Single
            SymptomatorQuestionUiModel(
                2,
                "Испытываете ли вы боль при вдохе?",
                true,
                SymptomatorQuestionTypeUiModel.SINGLE,
                "",
                "",
                "",
                "",
                emptyList(),
                listOf(
                    SymptomatorAnswerUiModel(
                        id = 1,
                        name = "Да",
                        hasComment = false,
                        commentPlaceholder = "",
                        files = buildList {
                            // Only the "Да" answer of the SINGLE question gets files. The other
                            // answers leave files at its default value.
                            repeat(3) {
                                // `it` runs 0, 1, 2, so the three files get the first arguments
                                // "0", "1" and "2". Each has a null preview and an empty
                                // extension, so the attachments have no image source or file type
                                // to show.
                                add(FileUiModel(it.toString(), previewUrl = null, ext = ""))
                            }
                        }),
                    SymptomatorAnswerUiModel(
                        id = 2,
                        name = "Нет",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 3,
                        name = "Другое",
                        hasComment = true,
                        commentPlaceholder = "Уточните симптомы",
                    ),
                ),
                SymptomatorSuggestUiModel.Existing(1, "Кашель", true, null),
                null,
                true,
                "Сделайте снимки с 5 разных ракурсов, чтобы можно было увидеть и понять размер области:",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION,
                    SymptomatorQuestionBlockUiModel.ATTACHMENTS
                )
            ),
            // MULTIPLE
            SymptomatorQuestionUiModel(
                3,
                "С чем связаны жалобы?",
                true,
                SymptomatorQuestionTypeUiModel.MULTIPLE,
                "",
                "",
                "",
                "",
                emptyList(),
                listOf(
                    SymptomatorAnswerUiModel(
                        id = 6,
                        name = "Сердечно-сосудистая система",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 7,
                        name = "Орган зрения",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 8,
                        name = "Органы дыхания",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 9,
                        name = "Проблемы ЖКТ",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 10,
                        name = "Аллергические реакции",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 21,
                        name = "Проблемы с кожей",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 22,
                        name = "Другое",
                        hasComment = true,
                        commentPlaceholder = "Напишите свой вариант",
                    ),
                ),
                SymptomatorSuggestUiModel.Existing(1, "Кашель", true, null),
                null,
                false,
                "",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION
                )
            ),
            // SCALE
            SymptomatorQuestionUiModel(
                4,
                "Насколько интенсивная боль при кашле?",
                true,
                SymptomatorQuestionTypeUiModel.SCALE,
                "",
                "",
                "",
                "",
                emptyList(),
                listOf(
                    SymptomatorAnswerUiModel(
                        id = 1,
                        name = "Незначительная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 2,
                        name = "Незначительная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 3,
                        name = "Умеренная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 4,
                        name = "Умеренная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 5,
                        name = "Выраженная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 6,
                        name = "Выраженная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 7,
                        name = "Сильно выраженная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 8,
                        name = "Сильно выраженная боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 9,
                        name = "Невыносимая боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                    SymptomatorAnswerUiModel(
                        id = 10,
                        name = "Невыносимая боль",
                        hasComment = false,
                        commentPlaceholder = "",
                    ),
                ),
                SymptomatorSuggestUiModel.Existing(1, "Кашель", true, null),
                null,
                false,
                "",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION
                )
            ),
            // SLIDER
            SymptomatorQuestionUiModel(
                5,
                "Какая у вас температура?",
                true,
                SymptomatorQuestionTypeUiModel.SLIDER,
                "",
                "",
                "",
                "",
                emptyList(),
                emptyList(),
                SymptomatorSuggestUiModel.Existing(1, "Кашель", true, null),
                null,
                false,
                "",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION,
                )
            ),
            // MULTIPLE TAG
            SymptomatorQuestionUiModel(
                6,
                "Опишите характер боли в области горла",
                true,
                SymptomatorQuestionTypeUiModel.MULTIPLE_TAG,
                "Выберите вариант, который наиболее близко описывает ваши ощущения",
                "",
                "",
                "",
                emptyList(),
                listOf(
                    SymptomatorAnswerUiModel(
                        id = 11,
                        name = "Сжимающая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 12,
                        name = "Давящая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 13,
                        name = "Боль с ощущением тяжести",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 14,
                        name = "Острая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 15,
                        name = "Жгучая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 16,
                        name = "Тупая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 17,
                        name = "Ноющая",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 18,
                        name = "Сокрушительная",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 19,
                        name = "Дискомфорт",
                        hasComment = false,
                        commentPlaceholder = ""
                    ),
                    SymptomatorAnswerUiModel(
                        id = 20,
                        name = "Не знаю",
                        hasComment = false,
                        commentPlaceholder = ""
                    )
                ),
                SymptomatorSuggestUiModel.Existing(1, "Кашель", true, null),
                null,
                false,
                "",
                listOf(
                    SymptomatorQuestionBlockUiModel.QUESTION,
                ),
            ),
        )

        // A SavedStateHandle built directly like this starts empty and has no saved-state registry
        // behind it. Anything the state writes into it lives only in memory for this state and is
        // not restored after process recreation.
        val bottomSheetState = SavedStateHandle()
        // The case id 90 and the SYMPTOM type are fixed, so every state built here reports the
        // same case. The listener is the no-op singleton, so callbacks that carry caseId or
        // questionId do nothing.
        return QuestionsStateImpl(
            questions = questions,
            caseId = 90,
            listener = FakeQuestionsUiListener,
            saveableStateHandle = bottomSheetState,
            type = SymptomatorType.SYMPTOM,
            selectedQuestionIndex = selectedIndex
        )
    }

    /**
     * Implements each of the twelve SymptomatorQuestionsUiListener callbacks as an empty body
     * returning Unit. Clicks, selections, uploads, file removals and retries on a fake state
     * change nothing outside QuestionsStateImpl itself. Being an object, one instance serves every
     * state that createFakeState returns.
     */
    object FakeQuestionsUiListener : SymptomatorQuestionsUiListener {
        override fun onBackClick() = Unit
        override fun onCloseClick() = Unit
        override fun onImageClick(link: String) = Unit
        override fun onChatClick(caseId: Int) = Unit
        override fun onUploadFileClick(questionId: Int) = Unit
        override fun onOptionSelected(optionId: Int) = Unit
        override fun onDraftSelected(optionId: Int) = Unit
        override fun onLinkClick(url: String) = Unit
        override fun onFileSelected(questionId: Int, file: FileUiModel) = Unit
        override fun onFileRemove(questionId: Int) = Unit
        override fun onChooseOperatorClick(questionId: Int) = Unit
        override fun onRetryClick(caseId: Int) = Unit
    }
}
