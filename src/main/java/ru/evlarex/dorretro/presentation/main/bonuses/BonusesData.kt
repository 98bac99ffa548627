package ru.evlarex.dorretro.presentation.main.bonuses

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.dorretro.core.ui.model.CertificateContentDataUiModel

/**
 * The bonuses screen's content: points card, first-appointment banner, the certificates the user
 * can spend points on and the promo code, if any.
 */
data class BonusesData(
    val pointsData: BonusesPointsData,
    val fiveHundredBanner: FirstAppointmentPointsData,
    val certificates: List<CertificateContentDataUiModel>,
    val promoCode: String?,
)
