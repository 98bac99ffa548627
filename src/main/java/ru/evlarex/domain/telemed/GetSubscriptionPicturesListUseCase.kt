/*
 * Contract for loading the pictures list: takes no input and yields SubscriptionPicturesList
 * results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SubscriptionPicturesList

interface GetSubscriptionPicturesListUseCase : FlowUseCase<Unit, SubscriptionPicturesList>
