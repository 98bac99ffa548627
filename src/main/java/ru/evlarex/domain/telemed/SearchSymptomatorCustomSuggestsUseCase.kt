/*
 * Declares a flow use case that turns a search string into custom symptom results.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorSearchCustomSymptoms

public interface SearchSymptomatorCustomSuggestsUseCase :
    FlowUseCase<String, SymptomatorSearchCustomSymptoms>
