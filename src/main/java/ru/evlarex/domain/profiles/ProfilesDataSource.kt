/*
 * Backing source the profile use cases call to fetch a public profile or one page of a user's
 * responses.
 */
package ru.evlarex.domain.profiles

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.profiles.model.PublicProfile
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface ProfilesDataSource {

    suspend fun loadPublicProfile(profileId: Int): PublicProfile

    suspend fun loadPagedResponses(
        userId: Int,
        page: Int,
    ): PagedData<Response>

}
