/*
 * Declares a flow use case that saves a CustomDatesFilter and yields Unit.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.CustomDatesFilter

interface SaveCustomDatesFilterUseCase : FlowUseCase<CustomDatesFilter, Unit>
