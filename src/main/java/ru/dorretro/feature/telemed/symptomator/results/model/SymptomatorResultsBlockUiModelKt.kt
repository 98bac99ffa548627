/*
 * Converts a domain results block into its UI model. The type goes through a one-to-one enum
 * mapping, and the title and highlight strings are copied unchanged.
 */
package ru.dorretro.feature.telemed.symptomator.results.model

import ru.evlarex.domain.telemed.model.SymptomatorResultsBlock
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlockType

fun SymptomatorResultsBlock.toUiModel(): SymptomatorResultsBlockUiModel = SymptomatorResultsBlockUiModel(
    type = type.toUiModelType(),
    title = title,
    highlight = highlight,
)

/**
 * This when expression has no else branch, so adding a constant to the domain enum stops
 * compilation until a line is added here. Because the mapping uses explicit branches rather than
 * ordinal or name lookup, it stays correct if either enum is reordered or if a UI constant is
 * renamed.
 */
private fun SymptomatorResultsBlockType.toUiModelType(): SymptomatorResultsBlockTypeUiModel = when (this) {
    SymptomatorResultsBlockType.DISEASES -> SymptomatorResultsBlockTypeUiModel.DISEASES
    SymptomatorResultsBlockType.NO_DISEASES -> SymptomatorResultsBlockTypeUiModel.NO_DISEASES
    SymptomatorResultsBlockType.RECOMMENDATION -> SymptomatorResultsBlockTypeUiModel.RECOMMENDATION
    SymptomatorResultsBlockType.ABOUT_SUBSCRIPTION -> SymptomatorResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION
    SymptomatorResultsBlockType.CONSULTATION_FLOW -> SymptomatorResultsBlockTypeUiModel.CONSULTATION_FLOW
    SymptomatorResultsBlockType.NUMBERS_LIST -> SymptomatorResultsBlockTypeUiModel.NUMBERS_LIST
    SymptomatorResultsBlockType.REVIEWS -> SymptomatorResultsBlockTypeUiModel.REVIEWS
    SymptomatorResultsBlockType.ABOUT_DOCTORS -> SymptomatorResultsBlockTypeUiModel.ABOUT_DOCTORS
    SymptomatorResultsBlockType.SERVICES -> SymptomatorResultsBlockTypeUiModel.SERVICES
    SymptomatorResultsBlockType.BANNER_500 -> SymptomatorResultsBlockTypeUiModel.BANNER_500
    SymptomatorResultsBlockType.EXAMPLE_QUESTIONS -> SymptomatorResultsBlockTypeUiModel.EXAMPLE_QUESTIONS
    SymptomatorResultsBlockType.EMERGENCY -> SymptomatorResultsBlockTypeUiModel.EMERGENCY
    SymptomatorResultsBlockType.SUB_PROMO -> SymptomatorResultsBlockTypeUiModel.SUB_PROMO
    SymptomatorResultsBlockType.SOLVE_INFORMER -> SymptomatorResultsBlockTypeUiModel.SOLVE_INFORMER
}
