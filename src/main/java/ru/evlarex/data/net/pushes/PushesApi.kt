/*
 * Retrofit declaration of the endpoint that posts a push notification status report and returns
 * the raw, unparsed response body.
 */
package ru.evlarex.data.net.pushes

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.evlarex.data.net.pushes.model.SendPushStatusDataDto

interface PushesApi {
    @POST("push/status")
    suspend fun sendPushStatus(
        @Body data: SendPushStatusDataDto,
    ): Response<ResponseBody>

}
