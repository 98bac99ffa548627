/*
 * Flow use case contract that takes no input and yields the paywall points slider.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider

interface GetPayWallPointsSliderUseCase : FlowUseCase<Unit, SubscriptionPointsSlider>
