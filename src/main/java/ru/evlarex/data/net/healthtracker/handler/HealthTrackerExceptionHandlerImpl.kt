/*
 * Turns failures from health tracker network calls into the app's typed exceptions. handle
 * branches on the throwable's type: unresolved hosts become NoInternetFailure, socket timeouts
 * become BackendFailure, and Retrofit HTTP errors are mapped by status code. For HTTP errors, the
 * injected Gson reads the error body's message and errors. Other throwables are returned
 * unchanged.
 */
package ru.evlarex.data.net.healthtracker.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import ru.evlarex.data.net.common.exceptions.UnavailableForLegalReasonsException
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.ApiErrorResponseDto
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.healthtracker.HealthTrackerUnavailableException

public class HealthTrackerExceptionHandlerImpl(
	private val gson: Gson
) : ExceptionHandler {
	override fun handle(throwable: Throwable): Throwable = when (throwable) {
		is UnknownHostException -> NoInternetFailure(null, null)
		is SocketTimeoutException -> BackendFailure()
		is HttpException -> {
			// A missing response leaves code null, which matches no branch and ends in an
			// ApiException with a null code.
			val code = throwable.response()?.code()
			// errorBody is never null here: a missing body or a null parse result falls back to an
			// empty ApiErrorResponseDto, and a parse exception is caught below.
			val errorBody = try {
				throwable.response()?.errorBody()?.charStream()?.let { reader ->
					gson.fromJson(reader, TypeToken.get(ApiErrorResponseDto::class.java))
				} ?: ApiErrorResponseDto()
			} catch (e: Exception) {
				ApiErrorResponseDto()
			}

			// For example, 422 gives a ValidationException with the body's message and errors, 503
			// gives a BackendFailure with the message only, and 400 falls to an ApiException
			// carrying 400.
			when (code) {
				// 401 reports the tracker as unavailable and, like 403, ignores the parsed body.
				401 -> HealthTrackerUnavailableException(throwable)
				403 -> ForbiddenFailure(throwable)
				404 -> {
					NotFoundException(errorBody.message, throwable, errorBody.errors)
				}

				409 -> {
					AuthDataExistException(errorBody.message, throwable, errorBody.errors)
				}

				424 -> {
					FailedDependencyException(errorBody.message, throwable, errorBody.errors)
				}

				429 -> {
					TooManyRequestsException(errorBody.message, throwable, errorBody.errors)
				}

				423 -> {
					LockException(errorBody.message, throwable, errorBody.errors)
				}

				422 -> {
					ValidationException(errorBody.message, throwable, errorBody.errors)
				}

				451 -> {
					UnavailableForLegalReasonsException(errorBody.message, throwable, errorBody.errors)
				}

				in 500..526 -> BackendFailure(
					errorBody.message,
					throwable
				)

				else -> ApiException(errorBody.message, throwable, code, errorBody.errors)
			}
		}

		else -> throwable
	}
}
