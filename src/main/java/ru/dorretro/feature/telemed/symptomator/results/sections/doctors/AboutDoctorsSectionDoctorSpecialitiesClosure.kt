/*
 * Fills a flow row with badges: first one for each speciality name, then one for each age type
 * that has a label. Age badges use their own typography and background, so they look different
 * from speciality badges.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import ru.dorretro.feature.telemed.symptomator.R

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.AgeType
import ru.dorretro.core.compose.theme.NpTheme

internal class AboutDoctorsSectionDoctorSpecialitiesClosure(
    private val specialityNames: List<String>,
    private val ageTypes: List<AgeType>,
) : @Composable FlowRowScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: FlowRowScope,
    ) {
        // Speciality badges have no key, so they are matched by position across recompositions,
        // and duplicate names simply render twice.
        specialityNames.forEach {
            BadgeText(text = it)
        }

        ageTypes.forEach { type ->
            key(type.name) {
                val text =
                    when (type) {
                        AgeType.ADULT ->
                            stringResource(id = R.string.adult)

                        AgeType.CHILD ->
                            stringResource(id = R.string.children)

                        else ->
                            null
                    }

                text?.let {
                    BadgeText(
                        text = it,
                        style = NpTheme.typography.ageBadge,
                        background = NpTheme.colors.ageBadgeBackground
                    )
                }
            }
        }
    }
}
