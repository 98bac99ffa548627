/*
 * Retrofit endpoint that sends the installed version code and platform name and returns the
 * server's update verdict wrapped in ApiResponseDto.
 */
package ru.evlarex.data.net.update

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.update.model.UpdateInfoDto

interface UpdateApi {

    @GET("updates")
    suspend fun getUpdates(
        @Query("version_code") versionCode: Int,
        @Query("platform") platform: String
    ): Response<ApiResponseDto<UpdateInfoDto>>

}
