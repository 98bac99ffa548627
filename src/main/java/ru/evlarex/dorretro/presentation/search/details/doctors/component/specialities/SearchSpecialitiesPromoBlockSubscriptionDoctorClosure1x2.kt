/*
 * Composable flow-row content for a doctor. It first shows a chip for each speciality name, then a
 * chip for each recognised age type.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class SearchSpecialitiesPromoBlockSubscriptionDoctorClosure1x2(
    private val doctor: PromoblockSubscriptionDoctorUiModel
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        doctor.specialityNames.forEach { specialityName ->
            SpecialityChip(name = specialityName)
        }
        // ADULT and CHILD map to string resources and are drawn on the secondary background. Any
        // other age type maps to null and is skipped by the let. A repeated age type produces
        // repeated chips.
        doctor.specialityAgeTypes.forEach { ageType ->
            when (ageType) {
                AgeType.ADULT -> R.string.promoblock_subscription_doctor_block_doctor_adult
                AgeType.CHILD -> R.string.promoblock_subscription_doctor_block_doctor_children
                else -> null
            }?.let { resource ->
                SpecialityChip(name = stringResource(resource), backgroundColor = NpTheme.colors.backgroundSecondary)
            }
        }
    }
}
