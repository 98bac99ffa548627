/*
 * Renders a doctor's speciality chips into a FlowRow: one plain chip per speciality string in list
 * order, then one highlighted chip per age type that maps to a string resource. Like the info
 * closure, it is a composable lambda over FlowRowScope.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.HighlightBlue
import ru.dorretro.core.compose.theme.NpTheme

internal class TelemedDoctorCardDoctorSpecialitiesClosure(
    private val specialities: List<String>,
    private val ageTypes: List<AgeType>,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        specialities.forEach {
            DoctorSpeciality(
                text = it
            )
        }
        ageTypes.forEach {
            // Any age type other than ADULT or CHILD maps to an empty string, which the blank
            // check below skips, so it draws no chip.
            val ageSpec = when (it) {
                AgeType.ADULT -> stringResource(R.string.doctor_age_type_adult)
                AgeType.CHILD -> stringResource(R.string.doctor_age_type_child)
                else -> ""
            }
            if (ageSpec.isNotBlank()) {
                // Dark theme uses accent text on a transparent background, and light theme uses
                // white text on HighlightBlue.
                DoctorSpeciality(
                    textColor = if (NpTheme.colors.isDark) NpTheme.colors.accent else Color.White,
                    backgroundColor = if (NpTheme.colors.isDark) Color.Transparent else Color.HighlightBlue,
                    text = ageSpec
                )
            }
        }
    }
}
