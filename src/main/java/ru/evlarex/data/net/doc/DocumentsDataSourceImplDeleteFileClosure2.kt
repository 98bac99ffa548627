package ru.evlarex.data.net.doc

import retrofit2.Response

/** Deferred request deleting the file at [path]. */
internal class DocumentsDataSourceImplDeleteFileClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val path: String
) : suspend () -> Response<*> {

  /**
   * Forwards path to the API unchanged; nothing here checks that it is empty or well formed.
   */
  override suspend fun invoke(): Response<*> {
    return impl.api.deleteFile(path)
  }
}
