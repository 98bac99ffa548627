/*
 * Contract for loading the paywall short list; it takes no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionShortList

public interface GetPayWallShortListUseCase : FlowUseCase<Unit, SubscriptionShortList>
