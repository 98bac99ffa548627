/*
 * Display options for a workplace entry. By default the clinic is clickable, the phone is shown,
 * and there is no distance, consultation, price or service field.
 */
package ru.evlarex.dorretro.presentation.main.appointments.model

import ru.evlarex.domain.common.model.OnlineConsultation

data class WorkplaceInfoParams(
    val shrinkWorkplaceWidth: Int = -1,
    val showDistance: Boolean = false,
    val distanceToUser: Int? = null,
    val isPhoneVisible: Boolean = true,
    val isClinicClickable: Boolean = true,
    val showPhonePlaceHolder: Boolean = false,
    val onlineConsultation: OnlineConsultation? = null,
    val maxPrices: String? = null,
    val showChooseServiceField: Boolean = false
)
