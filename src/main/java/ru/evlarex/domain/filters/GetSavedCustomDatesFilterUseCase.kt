/*
 * Declares a parameterless flow use case yielding the saved custom dates filter, possibly null.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.CustomDatesFilter

interface GetSavedCustomDatesFilterUseCase : FlowUseCase<Unit, CustomDatesFilter?>
