/*
 * Maps low-level network and HTTP errors into the app's typed failures and ApiExceptions. handle
 * checks the throwable's type first. An unknown host becomes NoInternetFailure, and a socket
 * timeout becomes a BackendFailure with no message. An HttpException has its error body parsed
 * with Gson before its status code picks the exception to return. Any other throwable is returned
 * unchanged, and a 401 here only produces UnauthorizedFailure without touching any session state.
 */
package ru.evlarex.data.net.common.handler

import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.AuthDataExistException
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.FailedDependencyException
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.LockException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.data.net.common.exceptions.TooManyRequestsException
import ru.evlarex.data.net.common.exceptions.UnauthorizedFailure
import ru.evlarex.data.net.common.exceptions.UnavailableForLegalReasonsException
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.ApiErrorResponseDto
import ru.evlarex.domain.ExceptionHandler

/** В методе handle не отправляем запрос на обновление сессии если 401 ответ */
internal class AnalyticsExceptionHandlerImpl(
    private val gson: Gson
) : ExceptionHandler {
    /**
     * Returns an exception for the caller to throw in place of the input; body parse failures are
     * caught, so a bad error body still yields a typed exception.
     */
    override fun handle(throwable: Throwable): Throwable {
        return when (throwable) {
            is UnknownHostException -> {
                NoInternetFailure()
            }
            is SocketTimeoutException -> BackendFailure()
            is HttpException -> {
                // Null when the HttpException carries no response; then no listed code and no
                // range match, so the else branch builds an ApiException whose statusCode is null.
                val code = throwable.response()?.code()
                // Any exception while reading or parsing the body, or a null parse result, falls
                // back to an empty ApiErrorResponseDto, so message and errors below take that
                // object's defaults.
                val errorResponse = try {
                    gson.fromJson(
                        throwable.response()?.errorBody()?.charStream(),
                        ApiErrorResponseDto::class.java
                    ) ?: ApiErrorResponseDto()
                } catch (e: Exception) {
                    ApiErrorResponseDto()
                }
                // Each listed status gets its own subclass with the message, the HttpException as
                // cause and the parsed errors; e.g. a 429 becomes TooManyRequestsException with
                // statusCode 429. Codes 500 to 526 become BackendFailure, which here keeps the
                // message but not the errors.
                when (code) {
                    // 401 and 403 keep only the HttpException as cause; the parsed body is
                    // discarded.
                    401 -> {
                        UnauthorizedFailure(throwable)
                    }
                    403 -> ForbiddenFailure(throwable)
                    404 -> NotFoundException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    409 -> AuthDataExistException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    422 -> ValidationException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    423 -> LockException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    424 -> FailedDependencyException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    429 -> TooManyRequestsException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    451 -> UnavailableForLegalReasonsException(
                        errorResponse.message, throwable, errorResponse.errors
                    )
                    in 500..526 -> BackendFailure(errorResponse.message, throwable)
                    else -> ApiException(
                        errorResponse.message,
                        throwable,
                        code,
                        errorResponse.errors
                    )
                }
            }
            else -> throwable
        }
    }
}
