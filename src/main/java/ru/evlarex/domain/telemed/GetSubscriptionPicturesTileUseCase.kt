/*
 * Contract for loading the pictures tile: takes no input and yields SubscriptionPicturesTile
 * results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPicturesTile

interface GetSubscriptionPicturesTileUseCase : FlowUseCase<Unit, SubscriptionPicturesTile>
