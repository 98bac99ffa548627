/*
 * Declares fetching SymptomatorResultsBlocks, selected by an Int parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorResultsBlocks

interface GetSymptomatorResultBlocksUseCase : FlowUseCase<Int, SymptomatorResultsBlocks>
