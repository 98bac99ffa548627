/*
 * Specializes TimerAction so that it operates on a Recommendation.
 */
package ru.evlarex.domain.recommendation

import ru.evlarex.domain.common.TimerAction
import ru.evlarex.domain.recommendation.model.Recommendation

interface HideRecommendationAction : TimerAction<Recommendation>
