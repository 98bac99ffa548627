package ru.evlarex.dorretro.presentation.promotions.details

import ru.evlarex.domain.common.model.Clinic

/**
 * Implemented by the activity hosting the promotion details.
 */
internal interface PromotionListener {
    fun onActionClick()

    fun onPreSignClick(clinic: Clinic)
}
