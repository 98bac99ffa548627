package ru.evlarex.dorretro.presentation.search.details.doctors.model

import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromo
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

/**
 * Callbacks for the specialities promo block in doctor search results.
 */
interface SearchSpecialitiesPromoBlockListener {
    /** Вызывается при добавлении/показе блока. **/
    fun onPromoBlockShown()

    /** Вызывается при нажатии на промо в целом. **/
    fun onPromoClick(promo: SearchSpecialitiesPromo)

    /**
     * Вызывается при нажатии на действие "подписаться".
     * [doctor] - промо-доктор.
     */
    fun onPromoSubscribeClick(
        promo: SearchSpecialitiesPromo,
        doctor: PromoblockSubscriptionDoctorUiModel,
    )

    /**
     * Вызывается при нажатии на действие "Подробнее" о промо.
     */
    fun onPromoDetailsClick(promo: SearchSpecialitiesPromo)

    /** Вызывается при сворачивании/закрытии промо. **/
    fun onPromoDismissed(promo: SearchSpecialitiesPromo)

    /**
     * Вызывается при клике на слот блока.
     * [position] - позиция слота.
     */
    fun onSpecialityClick(position: Int)
}
