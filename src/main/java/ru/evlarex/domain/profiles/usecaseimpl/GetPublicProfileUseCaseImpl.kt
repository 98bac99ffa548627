/*
 * Loads a public profile as a cold flow. createFlow passes its Int param straight through as the
 * profile id, fetches the profile from the data source, and emits it once as a successful Result.
 */
package ru.evlarex.domain.profiles.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.profiles.GetPublicProfileUseCase
import ru.evlarex.domain.profiles.ProfilesDataSource
import ru.evlarex.domain.profiles.model.PublicProfile

class GetPublicProfileUseCaseImpl(
    private val dataSource: ProfilesDataSource,
): FlowUseCaseImpl<Int, PublicProfile>(), GetPublicProfileUseCase {

    override fun createFlow(param: Int): Flow<Result<PublicProfile>> = flow {
        val profile = dataSource.loadPublicProfile(profileId = param)
        // If loadPublicProfile throws, nothing is emitted.
        emit(Result.success(profile))
    }
}
