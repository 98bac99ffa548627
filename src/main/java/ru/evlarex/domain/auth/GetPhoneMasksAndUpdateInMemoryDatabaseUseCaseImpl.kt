/*
 * Fetches phone masks from the remote source, saves them locally and emits whether the fetched
 * list is non-empty. If the local source already holds a non-empty list, success(true) is emitted
 * first, so a collector may receive two results.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class GetPhoneMasksAndUpdateInMemoryDatabaseUseCaseImpl(
    private val remoteDataSource: AuthDataSource,
    private val localDataSource: PhoneMaskDataSource
) : FlowUseCaseImpl<Unit, Boolean>(), GetPhoneMasksAndUpdateInMemoryDatabaseUseCase {

    override fun createFlow(param: Unit): Flow<Result<Boolean>> = flow {
        // Report success early when masks are already stored locally
        localDataSource.getPhoneMasks(
            "",
            true
        ).firstOrNull()?.let {
            if (it.isNotEmpty()) emit(Result.success(true))
        }

        val masks = remoteDataSource.getPhoneMasks()
        localDataSource.savePhoneMasks(masks)

        // An empty remote list yields success(false) rather than a failure.
        emit(Result.success(masks.isNotEmpty()))
    }
}
