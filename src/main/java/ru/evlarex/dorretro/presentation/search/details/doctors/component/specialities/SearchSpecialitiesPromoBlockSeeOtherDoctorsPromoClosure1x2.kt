/*
 * Composable flow-row content that adds one SpecialityChip per label, in array order. An empty
 * array renders nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

internal class SearchSpecialitiesPromoBlockSeeOtherDoctorsPromoClosure1x2(
    private val labels: Array<String>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        labels.forEach { speciality -> SpecialityChip(name = speciality) }
    }
}
