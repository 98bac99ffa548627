/*
 * Declares fetching SymptomatorDiseasesResult, selected by an Int parameter.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorDiseasesResult

interface GetSymptomatorResultDiseasesUseCase : FlowUseCase<Int, SymptomatorDiseasesResult>
