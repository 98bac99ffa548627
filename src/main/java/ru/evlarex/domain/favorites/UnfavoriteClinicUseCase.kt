/*
 * A use case that takes an Int and yields a favorite result message.
 */
package ru.evlarex.domain.favorites

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.favorites.model.FavoriteResultMessage

public interface UnfavoriteClinicUseCase : FlowUseCase<Int, FavoriteResultMessage>
