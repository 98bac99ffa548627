package ru.evlarex.domain.telemed.tutorials

/**
 * Обучающая подсказка для кнопки
 *
 * @property type тип "тура"
 * @property shownCount общее количество показов
 */
data class PlusTutorial(
    val type: PlusTutorialType,
    val shownCount: Int
)
