/*
 * Flow use case mapping a string parameter to a non-null AddToFavoriteSuggest.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest

interface GetAddToFavoriteSuggestUseCase : FlowUseCase<String, AddToFavoriteSuggest>
