/*
 * Implements the documents data source over the Retrofit DocumentsApi. Each operation builds a
 * suspend request, either as an inline lambda or as one of the closure classes that call impl.api,
 * and passes it to executeWithResponse or executeWithEmptyResponse. The DTO in the returned
 * wrapper's result is then mapped to domain Document values. A null result raises BackendFailure
 * naming the missing DTO type, except in generateFileName. Directories built from a single-item
 * response, and the parent directory in a listing, get isDeleted false.
 */
package ru.evlarex.data.net.doc

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.doc.model.DirectoryInfoDto
import ru.evlarex.data.net.doc.model.DocumentsResponseDto
import ru.evlarex.data.net.doc.model.FileInfoDto
import ru.evlarex.data.net.doc.model.RenameRequest
import ru.evlarex.data.net.doc.model.toDocumentFile
import ru.evlarex.domain.doc.DocumentsDataSource
import ru.evlarex.domain.doc.model.DirectoryCreatePayload
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.FileMovePayload
import ru.evlarex.domain.doc.model.GenerateFileNamePayload
import ru.evlarex.domain.doc.model.UploadFilePayload

/**
 * api is internal rather than private so that the closure classes in this package can reach it
 * through impl.api.
 */
class DocumentsDataSourceImpl(internal val api: DocumentsApi) : DocumentsDataSource, RetrofitDataSource {

	companion object {}

	/**
	 * No body is read from the response and nothing is returned, the same as in deleteFile.
	 */
	override suspend fun deleteDirectory(id: String) {
		executeWithEmptyResponse {
			api.deleteDirectory(id)
		}
	}

	override suspend fun deleteFile(id: String) {
		executeWithEmptyResponse(DocumentsDataSourceImplDeleteFileClosure2(this, id))
	}

	/**
	 * Returns whatever executeWithResponse yields for the download request, without mapping it
	 * here.
	 */
	override suspend fun downloadFile(id: String) = executeWithResponse(DocumentsDataSourceImplDownloadFileClosure2(this, id))

	override suspend fun renameDirectory(payload: DocumentRenamePayload) = executeWithResponse(
		DocumentsDataSourceImplRenameDirectoryClosure2(this, payload)
	).run {
		(result ?: throw BackendFailure("Property ${DirectoryInfoDto::class.simpleName} is null")).run {
			Document.Directory(
				id = directoryDto.id,
				name = directoryDto.name,
				parentId = directoryDto.parentId,
				isDeleted = false,
			)
		}
	}

	/**
	 * Creating a directory reuses RenameRequest: the new name goes in renameTo and the parent id
	 * is a separate argument. Unlike most calls here, the request is an inline lambda, not a
	 * closure class.
	 */
	override suspend fun createDirectory(payload: DirectoryCreatePayload) = executeWithResponse {
		api.createDirectory(
			parentId = payload.parentId,
			request = RenameRequest(renameTo = payload.name),
		)
	}.run {
		(result ?: throw BackendFailure("Property ${DirectoryInfoDto::class.simpleName} is null")).run {
			Document.Directory(
				id = directoryDto.id,
				name = directoryDto.name,
				parentId = directoryDto.parentId,
				isDeleted = false,
			)
		}
	}

	override suspend fun getDocuments(payload: DocumentsPayload) = executeWithResponse(
		DocumentsDataSourceImplGetDocumentsInDirectoryClosure2(this, payload)
	).run {
		(result ?: throw BackendFailure("Property ${DocumentsResponseDto::class.simpleName} is null")).run {
			// This one list marks both directories and files, matched by id alone.
			val markedFoldersForDeletion = payload.removingDirectories
			DocumentsData(
				parentDir = parentDir?.run {
					Document.Directory(
						id = id,
						name = name,
						parentId = parentId,
						isDeleted = false,
					)
				},
				documents = arrayListOf<Document>().apply {
					// Directories are added before files, each group in response order, and a null
					// list adds nothing. isDeleted is true only when the marked list is non-empty,
					// the dto id is non-blank and some entry has that id. With entries a and b,
					// directory b is marked and directory c is not.
					directories?.forEach { dto ->
						add(
							Document.Directory(
								id = dto.id,
								name = dto.name,
								parentId = dto.parentId,
								isDeleted = markedFoldersForDeletion.isNotEmpty() &&
										dto.id.isNotBlank() && markedFoldersForDeletion.any { it.id == dto.id },
							)
						)
					}
					files?.forEach { dto ->
						add(
							dto.toDocumentFile(
								markedFoldersForDeletion.isNotEmpty() &&
									dto.id.isNotBlank() && markedFoldersForDeletion.any { it.id == dto.id }
							)
						)
					}
				},
				null
			)
		}
	}

	/**
	 * The multipart parts are built by the closure: the file part carries the file's own name, the
	 * name field the payload's name.
	 */
	override suspend fun uploadFile(payload: UploadFilePayload) = executeWithResponse(
		DocumentsDataSourceImplUploadFileClosure2(payload, this)
	).run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	override suspend fun renameFile(payload: DocumentRenamePayload) = executeWithResponse(
		DocumentsDataSourceImplRenameFileClosure2(this, payload)
	).run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	override suspend fun moveFile(payload: FileMovePayload) = executeWithResponse(
		DocumentsDataSourceImplMoveFileClosure2(this, payload)
	).run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	/**
	 * A missing result or a missing name yields an empty string instead of BackendFailure.
	 */
	override suspend fun generateFileName(payload: GenerateFileNamePayload) = executeWithResponse(
		DocumentsDataSourceImplGenerateFileNameClosure2(this, payload)
	).result?.name ?: ""


	/**
	 * Uses the same mapping as renameDirectory and createDirectory.
	 */
	override suspend fun moveDirectory(payload: DirectoryMovePayload) = executeWithResponse(
		DocumentsDataSourceImplMoveDirectoryClosure2(this, payload)
	).run {
		(result ?: throw BackendFailure("Property ${DirectoryInfoDto::class.simpleName} is null")).run {
			Document.Directory(
				id = directoryDto.id,
				name = directoryDto.name,
				parentId = directoryDto.parentId,
				isDeleted = false,
			)
		}
	}
}
