package ru.evlarex.domain.telemed.tutorials

/**
 * Информация о просмотре подсказки кнопки
 *
 * @property type тип "тура"
 * @property shownCount общее количество показов
 * @property lastShownVisit Номер визита, когда подсказка была показана последний раз.
 */
data class PlusTutorialView(
    val type: PlusTutorialType,
    val shownCount: Int,
    val lastShownVisit: Long
)
