/*
 * Fetches the file at the given URL when invoked and returns the raw OkHttp body response, leaving
 * reading of the body to the caller.
 */
package ru.evlarex.data.net.healthtracker

import okhttp3.ResponseBody
import retrofit2.Response

internal class HealthTrackerDataSourceImplDownloadFileClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val fileUrl: String,
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> =
        dataSource.healthTrackerApi.downloadFile(fileUrl)
}
