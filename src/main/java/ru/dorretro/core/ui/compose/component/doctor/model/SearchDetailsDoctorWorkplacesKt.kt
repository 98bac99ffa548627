package ru.dorretro.core.ui.compose.component.doctor.model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.Workplace
import ru.dorretro.core.ui.model.AppointmentHintModel

/**
 * The workplace a doctor card shows: for an online consultation the first workplace with online
 * consultation prices, otherwise the first workplace with prices; the first workplace when none
 * has them, null when the doctor has no workplaces.
 */
internal fun getLatestWorkplace(doctor: Doctor, isOnlineConsultation: Boolean): Workplace? {
    val workplaces = doctor.workplaces
    val withPrices = if (isOnlineConsultation) {
        workplaces.firstOrNull { it.onlineConsultationPrices.isNotEmpty() }
    } else {
        workplaces.firstOrNull { it.prices.isNotEmpty() }
    }
    return withPrices ?: workplaces.firstOrNull()
}

/**
 * The prices the card lists for the mode: the online consultation prices of the workplaces for an
 * online consultation, the prices of the shown workplace otherwise.
 */
internal fun getClinic(workplaces: List<Workplace>, isOnlineConsultation: Boolean): State<List<Price>> {
    val prices = if (isOnlineConsultation) {
        workplaces.flatMap { it.onlineConsultationPrices }
    } else {
        workplaces.firstOrNull { it.prices.isNotEmpty() }?.prices.orEmpty()
    }
    return mutableStateOf(prices)
}

/** True when some workplace has online consultation (final) prices. */
internal fun List<Workplace>.hasFinalPrices(): Boolean = any { it.onlineConsultationPrices.isNotEmpty() }

/** True when some workplace has prices of an offline visit. */
internal fun List<Workplace>.hasOfflinePrices(): Boolean = any { it.prices.isNotEmpty() }

/**
 * Appointment hint of the workplace the card shows: online booking gives the green-or-yellow hint
 * (green when the booking is read only), a booking button the yellow-or-green hint (the domain
 * workplace carries no waiting list flag, so the non-waiting one), anything else the gray hint.
 */
internal fun Doctor.toAppointmentHint(): AppointmentHintModel {
    val workplace = getLatestWorkplace(this, false)
    return when {
        workplace == null -> AppointmentHintModel.gray()
        workplace.hasRta -> AppointmentHintModel.greenOrYellow(isGreen = workplace.isReadOnlyRta == true)
        workplace.hasSignBtn -> AppointmentHintModel.yellowOrGreen(isYellow = false)
        else -> AppointmentHintModel.gray()
    }
}
