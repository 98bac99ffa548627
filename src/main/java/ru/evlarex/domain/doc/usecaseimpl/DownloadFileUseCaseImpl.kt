/*
 * Fetches a file's content from the data source as an OkHttp ResponseBody and emits it once,
 * wrapped in Result.success.
 */
package ru.evlarex.domain.doc.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.DownloadFileUseCase

class DownloadFileUseCaseImpl(
    private val dataSource: DocumentsDataSource,
) : FlowUseCaseImpl<String, ResponseBody>(), DownloadFileUseCase {
    override fun createFlow(param: String): Flow<Result<ResponseBody>> {
        return flow {
            val body = dataSource.downloadFile(param)
            // The body is handed over unread; the collector has to consume and close it, since an
            // OkHttp ResponseBody holds an open connection.
            emit(Result.success(body))
        }
    }
}
