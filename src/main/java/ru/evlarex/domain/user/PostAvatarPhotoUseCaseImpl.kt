/*
 * Uploads an avatar photo through the user data source and wraps the returned Avatar in a
 * successful Result.
 */
package ru.evlarex.domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.user.model.Avatar
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload

class PostAvatarPhotoUseCaseImpl(
    private val dataSource: UserDataSource
) : FlowUseCaseImpl<AvatarPhotoUploadPayload, Avatar>(), PostAvatarPhotoUseCase {
    override fun createFlow(param: AvatarPhotoUploadPayload): Flow<Result<Avatar>> = flow {
        // No failure Result is built here, so an exception from the data source propagates out of
        // this flow.
        emit(Result.success(dataSource.postAvatarPhoto(param)))
    }
}
