package ru.evlarex.domain.telemed.tutorials

/**
 * Типы обучающих подсказок для кнопки, параметр priority определяет очередность показа
 */
enum class PlusTutorialType(val priority: Int) {
    /**
     * Lower priority value is shown first, so CONCLUSION comes before the others.
     */
    CONCLUSION(1),
    CONVERSATIONS_HISTORY(2),
    CHAT_HISTORY(3)
}
