/*
 * Fetches public-profile data through ProfilesApi and maps the backend DTOs to domain objects.
 * Both loaders run their request through executeWithResponse and read the data field of the
 * result. When that data is absent, loading a profile throws BackendFailure, while loading a page
 * returns an empty page.
 */
package ru.evlarex.data.net.profiles

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.profiles.model.PublicProfileResponseDto
import ru.evlarex.data.net.profiles.model.toRating
import ru.evlarex.data.net.response.model.toResponse
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.profiles.model.PublicProfile
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ProfilesDataSourceImpl(
    private val api: ProfilesApi
) : ProfilesDataSource,
    RetrofitDataSource {

    override suspend fun loadPublicProfile(userId: Int): PublicProfile {
        // Missing data is an error here. The message names the DTO class by its simple name.
        val profileResponse = executeWithResponse { api.getProfile(userId) }.data
            ?: throw BackendFailure("Property ${PublicProfileResponseDto::class.simpleName} is null")
        // Each nullable field gets a default: an empty string for text, 0 for counts, and an empty
        // list for ratings and responses. As a result, PublicProfile never receives a null.
        return profileResponse.profile.run {
            PublicProfile(
                userName = userName ?: "",
                userPhoto = userPhoto ?: "",
                responsesTotal = responsesTotal ?: 0,
                scoresTotal = scoresTotal ?: 0,
                likesTotal = likesTotal ?: 0,
                ratings = ratings?.map { it.toRating() } ?: emptyList(),
                totalBlocked = totalBlocked ?: 0,
                totalIrrelevant = totalIrrelevant ?: 0,
                responses = responses?.map { it.toResponse() } ?: emptyList(),
            )
        }
    }

    override suspend fun loadPagedResponses(userId: Int, page: Int): PagedData<Response> {
        // Unlike loadPublicProfile, null data does not throw here. The safe calls pass
        // PagedData.create an empty item list and null page, total and pages. The last argument is
        // always null.
        return executeWithResponse { api.getProfileResponses(userId, page) }.data
            .run {
                PagedData.create(
                    this?.responses?.map { it.toResponse() } ?: emptyList(),
                    this?.page,
                    this?.total,
                    this?.pages,
                    null
                )
            }
    }
}
