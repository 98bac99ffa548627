/*
 * Holds a search query with optional sections, flag and clinic id. When invoked, it converts them
 * and forwards them to the search API's search call.
 */
package ru.evlarex.data.net.search

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.search.model.SearchResponseDto
import ru.evlarex.domain.search.model.SearchSectionType

internal class SearchDataSourceImplSearchClosure2(
    private val dataSource: SearchDataSourceImpl,
    private val query: String,
    private val sections: List<SearchSectionType>?,
    private val flag: Boolean?,
    private val clinicId: Int?
) : suspend () -> Response<ApiResponseDto<SearchResponseDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<SearchResponseDto>> {
        // A null sections list stays null, and each section becomes its value. The flag goes
        // through ApiBoolean.fromNullable, and its value is sent only when that result isn't null.
        return dataSource.searchApi.search(
            query,
            sections?.map { it.value },
            ApiBoolean.fromNullable(flag)?.value,
            clinicId
        )
    }

}
