package ru.evlarex.domain.promotions

/**
 * Only promoId selects the promotion; the nullable fields are passed to analytics alone.
 */
data class GetPromotionParams(
    // Идентификатор выбранной акции
    val promoId: Int,
    // Идентификатор услуги - для аналитики
    val serviceId: Int?,
    // Номер карточки - для аналитики
    val cardNumber: Int?,
    // Количество карточек в каталоге - для аналитики
    val selectionCardsCounter: Int?,
    // Применённые фильтры - для аналитики
    val selectionGeoFilter: List<String>?
)
