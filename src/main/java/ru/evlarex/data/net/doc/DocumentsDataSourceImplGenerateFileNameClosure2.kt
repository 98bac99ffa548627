/*
 * Packages the file-name request for executeWithResponse; generateFileName reads the name from the
 * result and falls back to an empty string.
 */
package ru.evlarex.data.net.doc

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.AppointmentNameDto
import ru.evlarex.domain.doc.model.GenerateFileNamePayload

/** Deferred request generating a file name for an appointment. */
internal class DocumentsDataSourceImplGenerateFileNameClosure2(
  private val impl: DocumentsDataSourceImpl,
  private val payload: GenerateFileNamePayload
) : suspend () -> Response<ApiResponseDto<AppointmentNameDto>> {

  /**
   * The Kotlin flag isReceipt is converted by ApiBoolean.fromBoolean before it is sent.
   */
  override suspend fun invoke(): Response<ApiResponseDto<AppointmentNameDto>> {
    return impl.api.generateName(
      appointmentId = payload.appointmentId,
      isReceipt = ApiBoolean.fromBoolean(payload.isReceipt)
    )
  }
}
