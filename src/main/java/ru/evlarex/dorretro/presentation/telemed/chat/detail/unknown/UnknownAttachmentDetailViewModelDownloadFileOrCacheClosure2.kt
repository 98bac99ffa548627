/*
 * Collects Result<ResponseBody> values from a flow. A success ends emit at once. A failure's
 * throwable is first logged at debug level through Timber.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

class UnknownAttachmentDetailViewModelDownloadFileOrCacheClosure2<T> : FlowCollector<Result<ResponseBody>> {

    override suspend fun emit(value: Result<ResponseBody>) {
        // Оба пути обработки результата здесь завершаются NullPointerException
        if (value.isSuccess) {
            throw NullPointerException()
        }
        // exceptionOrNull is non-null for every failed Result, so any failure reaching this line
        // is logged.
        val throwable = value.exceptionOrNull()
        if (throwable != null) {
            Timber.d(throwable)
            throw NullPointerException()
        }
    }
}
