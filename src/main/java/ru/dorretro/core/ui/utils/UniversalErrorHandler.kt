/*
 * Maps a Throwable, or an Event wrapping one, to what the user sees: a UiText, a plain string, or
 * a configured FullScreenErrorView. Every method sorts errors into the same three groups:
 * NoInternetFailure; a technical group of BackendFailure, JsonParseException and ForbiddenFailure;
 * and everything else. Only toUiText and showErrorView use the throwable's own message in the last
 * group. The event-based methods read the throwable once through getContentIfNotHandled and treat
 * a null result as nothing to show.
 */
package ru.dorretro.core.ui.utils

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.JsonParseException

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.exceptions.ForbiddenFailure
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.view.FullScreenErrorView

/**
 * Общий обработчик ошибок для универсальных функции отображениях ошибочных состояний.
 */
@StabilityInferred(parameters = 0)
object UniversalErrorHandler {

    /**
     * Конвертирует throwable в UiText с соответствующим сообщением об ошибке
     */
    fun toUiText(throwable: Throwable): UiText = when (throwable) {
        is BackendFailure,
        is JsonParseException,
        is ForbiddenFailure,
        ->
            UiText.StringResource(R.string.error_message_technical_error)

        is NoInternetFailure -> UiText.StringResource(R.string.text_error_network)

        else -> if (throwable.message.orEmpty().isNotBlank()) {
            // The raw message is used only when it has a non-whitespace character, so a message of
            // "   " falls through to the generic resource below.
            UiText.Text(throwable.message.orEmpty())
        } else {
            // This branch is also reached when message is null, because orEmpty turns null into
            // "".
            UiText.StringResource(R.string.error_unknown)
        }
    }

    /**
     * Функция для получения текста ошибки
     */
    fun getErrorMessage(
        throwable: Throwable,
        context: Context,
    ): String {
        // Unlike toUiText, the fallback branch here never uses the throwable's message, so every
        // unlisted error gets the generic error_message string.
        return when (throwable) {
            is NoInternetFailure -> {
                context.getString(R.string.text_error_network)
            }

            is BackendFailure,
            is JsonParseException,
            is ForbiddenFailure,
            -> {
                context.getString(R.string.error_message_technical_error)
            }

            else -> {
                context.getString(R.string.error_message)
            }
        }
    }

    /**
     * Функция для получения текста ошибки из события
     */
    fun getEventErrorMessage(
        event: Event<Throwable>?,
        context: Context,
    ): String? = when (event?.getContentIfNotHandled()) {
        is NoInternetFailure -> context.getString(R.string.text_error_network)
        is BackendFailure, is JsonParseException, is ForbiddenFailure ->
            context.getString(R.string.error_message_technical_error)
        // A null event, or a null result from getContentIfNotHandled, maps to null rather than a
        // message, so the caller can show nothing.
        null -> null
        else -> context.getString(R.string.error_message)
    }

    /**
     * Универсальная функция для отображения ошибки на [FullScreenErrorView]
     */
    @Suppress("detekt.CyclomaticComplexMethod")
    fun showErrorView(
        viewError: FullScreenErrorView,
        event: Event<Throwable>?,
        onClickAction: () -> Unit,
    ) {
        // Returns without touching the view when there is no throwable to show, so the view keeps
        // its current state.
        val throwable = event?.getContentIfNotHandled() ?: return

        when (throwable) {
            is NoInternetFailure -> {
                // The first two branches only pick a predefined ErrorType and route the action
                // click to onClickAction.
                viewError.setErrorType(FullScreenErrorView.ErrorType.NO_INTERNET_CONNECTION)
                viewError.setActionCallback {
                    onClickAction()
                }
            }

            is BackendFailure,
            is JsonParseException,
            is ForbiddenFailure,
            -> {
                viewError.setErrorType(FullScreenErrorView.ErrorType.NO_SERVER_CONNECTION)
                viewError.setActionCallback {
                    onClickAction()
                }
            }

            else -> {
                // Other errors show a text description instead of an ErrorType. A null or blank
                // message is replaced by error_message, read from the view's own context.
                val errorMessage = throwable.message.orEmpty()
                val descriptionError = if (errorMessage.isNotBlank()) {
                    errorMessage
                } else {
                    viewError.context.getString(R.string.error_message)
                }
                // Here the retry callback is passed through showDescriptionError, not
                // setActionCallback.
                viewError.showDescriptionError(descriptionError) {
                    onClickAction()
                }
            }
        }
    }

    /**
     * Универсальная функция для отображения ошибки на [FullScreenErrorView]
     * с возможностью задания параметров интернет/сервер ошибок
     */
    @Suppress("detekt.CyclomaticComplexMethod")
    fun showErrorViewWithParams(
        viewError: FullScreenErrorView,
        event: Event<Throwable>?,
        noInternetErrorParams: FullScreenErrorView.ErrorViewParams?,
        noServerErrorParams: FullScreenErrorView.ErrorViewParams?,
        onClickNoInternetAction: () -> Unit,
        onClickNoServerAction: () -> Unit,
        onClickShowDescriptionError: ((Throwable) -> Unit)?,
    ) {
        // This uses the same early return as showErrorView, so nothing changes when there is no
        // throwable to show.
        val throwable = event?.getContentIfNotHandled() ?: return

        when (throwable) {
            is NoInternetFailure -> {
                // Null params fall back to the predefined NO_INTERNET_CONNECTION type. Non-null
                // params are applied instead through setCustomErrorParams.
                if (noInternetErrorParams == null) {
                    viewError.setErrorType(FullScreenErrorView.ErrorType.NO_INTERNET_CONNECTION)
                } else {
                    viewError.setCustomErrorParams(noInternetErrorParams)
                }
                // The callback is set in both sub-cases, so the action works with or without
                // custom params.
                viewError.setActionCallback {
                    onClickNoInternetAction()
                }
            }

            is BackendFailure,
            is JsonParseException,
            is ForbiddenFailure,
            -> {
                // This mirrors the network branch, using noServerErrorParams and
                // NO_SERVER_CONNECTION.
                if (noServerErrorParams == null) {
                    viewError.setErrorType(FullScreenErrorView.ErrorType.NO_SERVER_CONNECTION)
                } else {
                    viewError.setCustomErrorParams(noServerErrorParams)
                }
                viewError.setActionCallback {
                    onClickNoServerAction()
                }
            }

            else -> {
                // The view is left unchanged here. The throwable only goes to the optional
                // callback, and when that callback is null nothing happens at all.
                onClickShowDescriptionError?.invoke(throwable)
            }
        }
    }

    /**
     * With both params null, network and technical errors always use the predefined ErrorTypes.
     * Other errors are ignored unless onClickShowDescriptionError is given.
     */
    fun showErrorViewWithDefaults(
        view: FullScreenErrorView,
        event: Event<Throwable>?,
        onClickNoInternetAction: () -> Unit,
        onClickNoServerAction: () -> Unit,
        onClickShowDescriptionError: ((Throwable) -> Unit)? = null,
    ) {
        showErrorViewWithParams(
            viewError = view,
            event = event,
            noInternetErrorParams = null,
            noServerErrorParams = null,
            onClickNoInternetAction = onClickNoInternetAction,
            onClickNoServerAction = onClickNoServerAction,
            onClickShowDescriptionError = onClickShowDescriptionError,
        )
    }
}
