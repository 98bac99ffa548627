/*
 * Downloads a file through the health tracker data source using the String parameter and emits the
 * resulting body in one successful Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

public class DownloadHTFileUseCaseImpl(
    private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<String, ResponseBody>(), DownloadHTFileUseCase {
    override fun createFlow(param: String): Flow<Result<ResponseBody>> = flow {
        // The body is passed on unread, and OkHttp requires whoever consumes it to close it.
        val result = dataSource.downloadFile(param)
        emit(Result.success(result))
    }
}
