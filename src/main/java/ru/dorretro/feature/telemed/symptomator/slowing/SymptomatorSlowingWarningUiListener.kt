package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Immutable

/**
 * Интерфейс для обработки действий пользователя на экране предупреждения о замедлении.
 */
@Immutable
interface SymptomatorSlowingWarningUiListener {

    /**
     * Обрабатывает нажатие на ссылку в Markdown-тексте.
     */
    fun onCancel()

    /**
     * Обрабатывает основное действие: переход к вопросам или в чат.
     */
    fun onPrimaryAction()

    /**
     * Обрабатывает переход на лендинг.
     */
    fun onLanding()

    /**
     * Обрабатывает закрытие экрана.
     */
    fun onClose()

    /**
     * Обрабатывает второстепенное действие: переход к вопросам или в чат.
     */
    fun onSecondaryAction()
}
