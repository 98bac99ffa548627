/*
 * Contract for a flow use case that maps an optional query to disease sections.
 */
package ru.evlarex.domain.library.disease

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.model.SectionArticles

interface SearchDiseasesUseCase : FlowUseCase<String?, List<SectionArticles>>
