package ru.evlarex.data.net

import retrofit2.HttpException
import retrofit2.Response
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiResponseDto

public interface RetrofitDataSource {
    /**
     * @throws HttpException
     */
    public suspend fun executeWithEmptyResponse(call: suspend () -> Response<*>) {
        val response = call()
        // Any non-2xx status fails here, before the body is read, so callers only see
        // HttpException for HTTP errors.
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * @throws HttpException
     */
    public suspend fun <T: Any> executeWithResponse(call: suspend () -> Response<T>): T {
        val response = call()
        if (!response.isSuccessful) throw HttpException(response)

        // A 2xx with an empty body, such as 204, is also reported as HttpException carrying that
        // response.
        return response.body() ?: throw HttpException(response)
    }

    /**
     * The result of a response that must carry one.
     * @throws BackendFailure when the result is null
     */
    public fun <R : Any> ApiResponseDto<R>.requireResult(): R =
        result ?: throw BackendFailure("Property result is null")

    /**
     * A value the backend must send.
     * @throws BackendFailure when the value is null
     */
    public fun <T : Any> T?.orThrow(): T =
        this ?: throw BackendFailure("Property is null")
}
