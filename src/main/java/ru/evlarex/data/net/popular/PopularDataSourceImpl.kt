package ru.evlarex.data.net.popular

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.popular.model.PopularCodeDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionsDto
import ru.evlarex.data.net.popular.model.PopularSectionDto
import ru.evlarex.data.net.popular.model.toDomain
import ru.evlarex.domain.popular.PopularDataSource
import ru.evlarex.domain.popular.PopularSection

class PopularDataSourceImpl(
    private val popularApi: PopularApi
) : PopularDataSource, RetrofitDataSource {

    override suspend fun getPopularSections(): List<PopularSection> {
        // Fails unless the response carries a non-null sections list, so an absent list never
        // reaches the merge below.
        val sectionsDto = executeWithResponse {
            popularApi.getPopularLinkSections()
        }
            .result
            .requirePropertyNotNull(PopularLinkSectionsDto::sections)

        // Sequences are lazy, so this chain is evaluated once by toList.
        val sections = sectionsDto.asSequence()
        val defaultSections = PopularCodeDto.entries.asSequence()
        // UNKNOWN is dropped here, so it stays in the defaults and always gets an empty
        // placeholder section.
        val filterUnsupportSections = sections
            .mapNotNull { section -> section.code.takeIf { it != PopularCodeDto.UNKNOWN } }

        // Codes missing from the response get an empty section ahead of the received ones
        return (defaultSections.minus(filterUnsupportSections)
            .map { PopularSectionDto(code = it, links = emptyList()) } +
                sections)
            .map { it.toDomain() }
            .distinctBy(PopularSection::code)
            .toList()
    }
}
