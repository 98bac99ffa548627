package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.runtime.Stable

/**
 * Данные для экрана "Ваши выгоды от добавления пациента"
 *
 * @param patients список пациентов
 */
@Stable
internal data class BackOfferPatientBenefitsData(
    val patients: List<Any>
)
