/*
 * Contract for loading the points slider: takes no input and yields SubscriptionPointsSlider
 * results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider

interface GetSubscriptionPointsSliderUseCase : FlowUseCase<Unit, SubscriptionPointsSlider>
