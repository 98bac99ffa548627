/*
 * Fills a FlowRow with chips for one doctor model. It adds one chip for each speciality name, then
 * one chip for each age type that has a string resource. Age chips use the theme's
 * backgroundDisabled color for their text.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.dorretro.R.string
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

internal class OnlineDoctorsBannerSubscriptionDoctorClosure1x2(
    private val model: PromoblockSubscriptionDoctorUiModel,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        with(model) {
            specialityNames.forEach { name ->
                SpecialityChip(
                    name = name,
                )
            }

            // Age chips come after all name chips, following the order of specialityAgeTypes.
            specialityAgeTypes.forEach { ageType ->
                val resId = when (ageType) {
                    AgeType.ADULT -> string.common_adults_add
                    AgeType.CHILD -> string.common_child_add
                    else -> null
                }

                // Age types other than ADULT and CHILD map to null and add no chip.
                resId?.let {
                    // Name chips keep SpecialityChip's default text color, while age chips
                    // override it with backgroundDisabled.
                    SpecialityChip(
                        name = stringResource(id = resId),
                        nameColor = NpTheme.colors.backgroundDisabled,
                    )
                }
            }
        }
    }
}
