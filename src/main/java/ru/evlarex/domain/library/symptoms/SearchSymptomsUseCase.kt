/*
 * Flow use case contract: optional query to symptom article sections.
 */
package ru.evlarex.domain.library.symptoms

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.model.SectionArticles

interface SearchSymptomsUseCase : FlowUseCase<String?, List<SectionArticles>>
