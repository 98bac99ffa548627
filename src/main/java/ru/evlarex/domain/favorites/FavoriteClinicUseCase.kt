/*
 * Declares a flow use case taking a FavoriteInput and producing a FavoriteResultMessage.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteInput
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

interface FavoriteClinicUseCase : FlowUseCase<FavoriteInput, FavoriteResultMessage>
