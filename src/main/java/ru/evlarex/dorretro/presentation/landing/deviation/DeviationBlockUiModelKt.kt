/*
 * Turns a domain DeviationBlock into its UI model by copying the title and mapping each domain
 * type to the UI constant of the same name. The when has no else branch, so adding a domain type
 * stops this from compiling until a mapping is added here. A renamed constant on either side is
 * also caught when compiling.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import ru.evlarex.domain.telemed.model.DeviationBlock
import ru.evlarex.domain.telemed.model.DeviationBlockType

fun DeviationBlock.toDeviationBlockUiModel(): DeviationBlockUiModel {
    return DeviationBlockUiModel(
        title = title,
        type = when (this.type) {
            DeviationBlockType.HT_DEVIATION_HEADER -> DeviationBlockTypeUiModel.HT_DEVIATION_HEADER
            DeviationBlockType.SUB_PROMO -> DeviationBlockTypeUiModel.SUB_PROMO
            DeviationBlockType.ABOUT_DOCTORS -> DeviationBlockTypeUiModel.ABOUT_DOCTORS
            DeviationBlockType.ABOUT_SUBSCRIPTION -> DeviationBlockTypeUiModel.ABOUT_SUBSCRIPTION
            DeviationBlockType.REVIEWS -> DeviationBlockTypeUiModel.REVIEWS
            DeviationBlockType.NUMBERS_LIST -> DeviationBlockTypeUiModel.NUMBERS_LIST
        }
    )
}
