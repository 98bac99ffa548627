/*
 * Declares a flow use case that turns an integer into symptomator recommendations.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorRecommendations

interface GetSymptomatorResultRecommendationsUseCase : FlowUseCase<Int, SymptomatorRecommendations>
