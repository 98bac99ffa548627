/*
 * Retrofit exposes one suspend GET to links/popular that returns the raw Response envelope, which
 * PopularDataSourceImpl unwraps via requireResult.
 */
package ru.evlarex.data.net.popular

import retrofit2.Response
import retrofit2.http.GET
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.popular.model.PopularLinkSectionsDto

interface PopularApi {

    @GET("links/popular")
    suspend fun getPopularLinkSections(): Response<ApiResponseDto<PopularLinkSectionsDto>>
}
