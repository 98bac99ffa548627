/*
 * Wraps a download call as a suspend function so the data source can pass it to
 * executeWithResponse; calling invoke sends the request.
 */
package ru.evlarex.data.net.doc

import okhttp3.ResponseBody
import retrofit2.Response

/** Deferred request downloading the file at [path]. */
internal class DocumentsDataSourceImplDownloadFileClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val path: String
) : suspend () -> Response<ResponseBody> {

  override suspend fun invoke(): Response<ResponseBody> {
    return impl.api.downloadFile(path)
  }
}
