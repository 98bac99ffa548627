/*
 * Builds a multipart avatar upload and sends it through the data source's api only when invoked,
 * returning the Retrofit response. The file part streams the payload file through
 * UploadFileRequestBody with the shared configSettings callback, and a second part carries the
 * optional patient id.
 */
package ru.evlarex.data.net.user

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.upload.UploadFileRequestBody
import ru.evlarex.data.net.user.model.AvatarDto
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload

internal class UserDataSourceImplPostAvatarPhotoClosure2(
    private val payload: AvatarPhotoUploadPayload,
    private val dataSource: UserDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<AvatarDto>> {

    /**
     * toMediaTypeOrNull yields null instead of throwing when the payload's media type string
     * cannot be parsed. The part name stays "file" and the filename is the local file's own name.
     */
    override suspend fun invoke(): Response<ApiResponseDto<AvatarDto>> = dataSource.api.uploadAvatar(
        file = MultipartBody.Part.createFormData(
            name = "file",
            filename = payload.fileToUpload.name,
            body = UploadFileRequestBody(
                file = payload.fileToUpload,
                mediaType = payload.mediaType.toMediaTypeOrNull(),
                callback = UploadFileRequestBody.configSettings,
            ),
        ),
        // the patient part is only sent when a patient is given
        patientId = payload.patientId?.let {
            // The id is rendered by string template, so 42 is sent as the text "42".
            MultipartBody.Part.createFormData(name = "patient_id", value = "$it")
        },
    )
}
