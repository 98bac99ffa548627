/*
 * When invoked, asks the API to delete a symptomator file, using the payload's profile id and file
 * id. The Retrofit response is returned without inspection.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload

internal class TelemedDataSourceImplDeleteSymptomatorFileClosure2(
  private val impl: TelemedDataSourceImpl,
  private val payload: DeleteSymptomatorFilePayload
) : suspend () -> Response<*> {
  override suspend fun invoke(): Response<*> =
    impl.api.deleteSymptomatorFile(profileId = payload.profileId, fileId = payload.fileId)
}
