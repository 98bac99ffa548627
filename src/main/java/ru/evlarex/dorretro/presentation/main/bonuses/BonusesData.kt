package ru.evlarex.dorretro.presentation.main.bonuses

import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData

/**
 * certificates is a mutable ArrayList, so holders of this instance can change it.
 */
data class BonusesData(
    val pointsData: BonusesPointsData,
    val fiveHundredBanner: FirstAppointmentPointsData,
    val certificates: ArrayList<BonusesCertificateData>,
    val bonusesPromoCode: BonusesPromoCode?,
)
