package ru.evlarex.data.net.popular

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.popular.model.PopularCodeDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionDto
import ru.evlarex.data.net.popular.model.toDomain
import ru.evlarex.domain.popular.PopularDataSource
import ru.evlarex.domain.popular.model.PopularLinkSection

class PopularDataSourceImpl(
    private val popularApi: PopularApi
) : PopularDataSource, RetrofitDataSource {

    override suspend fun getPopularSections(): List<PopularLinkSection> {
        // Fails unless the response carries a result, so an absent list never reaches the merge
        // below.
        val sectionsDto = executeWithResponse {
            popularApi.getPopularLinkSections()
        }
            .requireResult()
            .sections

        // Sequences are lazy, so this chain is evaluated once by toList.
        val sections = sectionsDto.asSequence()
        val defaultSections = PopularCodeDto.entries.asSequence()
        // Sections with an unknown (null) code are dropped here; they are still mapped below as
        // SECTION_UNKNOWN.
        val filterUnsupportSections = sections
            .mapNotNull { section -> section.code }

        // Codes missing from the response get an empty section ahead of the received ones
        return (defaultSections.minus(filterUnsupportSections)
            .map { PopularLinkSectionDto(code = it, results = emptyList()) } +
                sections)
            .map { it.toDomain() }
            .distinctBy(PopularLinkSection::code)
            .toList()
    }
}
