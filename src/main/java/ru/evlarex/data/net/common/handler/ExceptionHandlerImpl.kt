/*
 * Converts network and HTTP errors into the app's typed failures and ApiExceptions, and clears the
 * session when the server answers 401. handle dispatches on the throwable's type. For an
 * HttpException it reads the error body once as a UTF-8 string, tries two JSON shapes for the
 * error details, then lets the status code choose the exception. Throwables of any other type are
 * returned unchanged.
 */
package ru.evlarex.data.net.common.handler

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
import ru.evlarex.data.net.common.model.ApiResponseResultError
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.session.SessionManager

/**
 * gson parses error bodies; externalScope and sessionManager are used only for clearing the
 * session on a 401.
 */
internal class ExceptionHandlerImpl(
    private val gson: Gson,
    private val externalScope: CoroutineScope,
    private val sessionManager: SessionManager
) : ExceptionHandler {
    override fun handle(throwable: Throwable): Throwable {
        return when (throwable) {
            is UnknownHostException -> NoInternetFailure()
            is SocketTimeoutException -> BackendFailure()
            is HttpException -> {
                // The body is read into a string so it can be parsed twice below; it is null when
                // there is no response or error body. Read errors are not caught and escape from
                // handle.
                val errorStringBody: String? =
                    throwable.response()?.errorBody()?.source()?.readByteString()?.utf8()
                val errorResponse = try {
                    // Gson returns null for a null or empty string, which skips the retry and ends
                    // at the final fallback.
                    gson.fromJson(errorStringBody, ApiErrorResponseDto::class.java)
                } catch (e: JsonSyntaxException) {
                    ApiErrorResponseDto()
                }.let {
                    // When the first parse gives an object whose isEmpty() is true, the body is
                    // parsed again as ApiResponseResultError and its result is used; a null result
                    // falls to the default below.
                    if (it?.isEmpty() == true) {
                        try {
                            gson.fromJson(errorStringBody, ApiResponseResultError::class.java)?.result
                        } catch (e: JsonSyntaxException) {
                            ApiErrorResponseDto()
                        }
                    } else it
                } ?: ApiErrorResponseDto()
                // The code is read again from the response; without a response it is null and
                // reaches the else branch, giving an ApiException with a null statusCode. Codes
                // 500 to 526 become BackendFailure and keep the errors.
                when (throwable.response()?.code()) {
                    401 -> {
                        // clearSession runs in a launched coroutine that is not awaited, so the
                        // failure is returned at once, possibly before the session is cleared.
                        externalScope.launch {
                            sessionManager.clearSession()
                        }
                        UnauthorizedFailure(throwable)
                    }
                    403 -> ForbiddenFailure(throwable)
                    // Each listed 4xx code maps to a fixed-status subclass carrying the server
                    // message, the HttpException as cause and the parsed errors.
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
                    in 500..526 -> BackendFailure(
                        errorResponse.message, throwable, errorResponse.errors
                    )
//                    в остальных случаях
                    else -> ApiException(
                        errorResponse.message,
                        throwable,
                        throwable.response()?.code(),
                        errorResponse.errors
                    )
                }
            }
            else -> throwable
        }
    }
}
