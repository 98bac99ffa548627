/*
 * Deletes the file with the given id through the data source's API when invoked and returns the
 * untyped response.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response

internal class HealthTrackerDataSourceImplDeleteFileClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val fileId: Int,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> =
        dataSource.healthTrackerApi.deleteFile(fileId)
}
