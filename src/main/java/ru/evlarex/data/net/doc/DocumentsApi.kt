/*
 * Declares the Retrofit endpoints for cloud document storage: uploading, listing, downloading,
 * moving, renaming and deleting files and directories, and requesting a generated name for an
 * appointment file. Retrofit builds the implementation from these annotations. Each method is a
 * suspend call that returns a Response, so non-2xx statuses come back as values for the caller to
 * inspect instead of being thrown. File and directory operations mirror each other under
 * cloud/files and cloud/directory, with the target id in the path.
 */
package ru.evlarex.data.net.doc

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doc.model.AppointmentNameDto
import ru.evlarex.data.net.doc.model.DirectoryInfoDto
import ru.evlarex.data.net.doc.model.DirectoryRequest
import ru.evlarex.data.net.doc.model.DocumentsResponseDto
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.data.net.doc.model.RenameRequest

interface DocumentsApi {
    /**
     * Retrofit skips parts passed as null, so directory, appointment and receipt fields are sent
     * only when given, while name and file content are always sent.
     */
    @Multipart
    @POST("cloud/files")
    suspend fun uploadFile(
        @Part directoryId: MultipartBody.Part?,
        @Part appointmentId: MultipartBody.Part?,
        @Part name: MultipartBody.Part,
        @Part filePart: MultipartBody.Part,
        @Part isReceipt: MultipartBody.Part?,
    ): Response<ApiResponseDto<FileInfoDto>>

    /**
     * Both sortBy and orderBy are required and are sent as query strings exactly as passed.
     */
    @GET("cloud/directory/{id}")
    suspend fun getDirectory(
        @Path("id") directoryId: String,
        @Query("sortBy") sortBy: String,
        @Query("orderBy") orderBy: String,
    ): Response<ApiResponseDto<DocumentsResponseDto>>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    /**
     * This returns a raw body rather than ApiResponseDto, so the caller must parse any payload
     * itself.
     */
    @DELETE("cloud/files/{id}")
    suspend fun deleteFile(@Path("id") fileId: String): Response<ResponseBody>

    @DELETE("cloud/directory/{id}")
    suspend fun deleteDirectory(@Path("id") directoryId: String): Response<ResponseBody>

    @POST("cloud/files/{id}/move")
    suspend fun moveFile(
        @Path("id") fileId: String,
        @Body request: DirectoryRequest,
    ): Response<ApiResponseDto<FileInfoDto>>

    @POST("cloud/directory/{id}/move")
    suspend fun moveDirectory(
        @Path("id") directoryId: String,
        @Body request: DirectoryRequest,
    ): Response<ApiResponseDto<DirectoryInfoDto>>

    /**
     * The path id is the parent directory, and the new directory's name is carried in a
     * RenameRequest body.
     */
    @POST("cloud/directory/{id}")
    suspend fun createDirectory(
        @Path("id") parentId: String,
        @Body request: RenameRequest,
    ): Response<ApiResponseDto<DirectoryInfoDto>>

    @POST("cloud/files/{id}/rename")
    suspend fun renameFile(
        @Path("id") fileId: String,
        @Body request: RenameRequest,
    ): Response<ApiResponseDto<FileInfoDto>>

    @POST("cloud/directory/{id}/rename")
    suspend fun renameDirectory(
        @Path("id") directoryId: String,
        @Body request: RenameRequest,
    ): Response<ApiResponseDto<DirectoryInfoDto>>

    /**
     * A null isReceipt leaves out the is_receipt query parameter entirely.
     */
    @GET("cloud/name-generate")
    suspend fun generateName(
        @Query("appointment_id") appointmentId: Int,
        @Query("is_receipt") isReceipt: ApiBoolean?
    ): Response<ApiResponseDto<AppointmentNameDto>>
}
