package ru.dorretro.feature.telemed.symptomator.slowing

import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

/**
 * Интерфейс, представляющий UI-события экрана предупреждения о замедлении.
 *
 * - `Landing`: Событие для перехода на лендинг.
 * - `AskQuestions`: Событие для перехода к вопросам, связанным с параметрами.
 * - `Close`: Событие для закрытия текущего экрана.
 * - `Chat`: Событие для перехода в чат с использованием идентификатора черновика.
 * - `Back`: Событие для возврата на предыдущий экран.
 */
sealed interface SymptomatorSlowingWarningUiEvent {

    /**
     * Событие для перехода на лендинг.
     */
    data object Landing : SymptomatorSlowingWarningUiEvent

    /**
     * Событие для перехода к вопросам симптоматора.
     *
     * @property params Параметры симптоматора с вопросами.
     */
    data class AskQuestions(val params: SymptomatorParams) : SymptomatorSlowingWarningUiEvent

    /**
     * Событие для закрытия текущего экрана.
     */
    data object Close : SymptomatorSlowingWarningUiEvent

    /**
     * Событие для перехода в чат.
     *
     * @property draftId Идентификатор черновика.
     */
    data class Chat(val draftId: Int) : SymptomatorSlowingWarningUiEvent

    /**
     * Событие для возврата на предыдущий экран.
     */
    data object Back : SymptomatorSlowingWarningUiEvent
}
