/*
 * Enumerates the block kinds that a SymptomatorResultsBlock's type field can take.
 */
package ru.evlarex.domain.telemed.model

enum class SymptomatorResultsBlockType {
    DISEASES, NO_DISEASES, RECOMMENDATION, ABOUT_SUBSCRIPTION, CONSULTATION_FLOW, NUMBERS_LIST, REVIEWS, ABOUT_DOCTORS,
    SERVICES, BANNER_500, EXAMPLE_QUESTIONS, EMERGENCY, SUB_PROMO, SOLVE_INFORMER
}
