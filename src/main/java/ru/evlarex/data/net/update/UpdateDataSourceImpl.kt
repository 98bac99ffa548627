/*
 * Asks the backend which kind of update applies to a given app version and maps the answer to the
 * domain UpdateType.
 */
package ru.evlarex.data.net.update

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.update.model.UpdateInfoDto
import ru.evlarex.data.net.update.model.UpdateTypeDto
import ru.evlarex.domain.update.UpdateDataSource
import ru.evlarex.domain.update.model.UpdateType

class UpdateDataSourceImpl(
    private val updateApi: UpdateApi
) : RetrofitDataSource, UpdateDataSource {

    override suspend fun fetchUpdateType(
        versionCode: Int
    ): UpdateType {
        val response = executeWithResponse {
            updateApi.getUpdates(
                versionCode = versionCode,
                platform = "Android"
            )
        }
        // A missing result object is treated as an error, not as a "no update" answer.
        val dto = response.result
            ?: throw BackendFailure("Property ${UpdateInfoDto::class.simpleName} is null")
        // A null type falls into the else branch and yields NO_UPDATE, and so does NO_UPDATE
        // itself.
        return when (dto.type) {
            UpdateTypeDto.CRITICAL -> UpdateType.CRITICAL
            UpdateTypeDto.MAJOR -> UpdateType.MAJOR
            UpdateTypeDto.MINOR -> UpdateType.MINOR
            else -> UpdateType.NO_UPDATE
        }
    }

}
