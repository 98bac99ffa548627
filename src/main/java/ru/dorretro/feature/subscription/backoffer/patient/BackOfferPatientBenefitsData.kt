package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.PatientUiModel

/**
 * Данные для экрана "Ваши выгоды от добавления пациента"
 *
 * @param patients список пациентов
 */
@Stable
internal data class BackOfferPatientBenefitsData(
    val patients: List<PatientUiModel>
)
