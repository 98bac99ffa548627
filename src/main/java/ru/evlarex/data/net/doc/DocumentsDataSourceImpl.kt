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

class DocumentsDataSourceImpl(internal val api: DocumentsApi) : DocumentsDataSource, RetrofitDataSource {

	companion object

	/**
	 * Only success or failure matters here; any response body is ignored.
	 */
	override suspend fun deleteDirectory(path: String) {
		executeWithEmptyResponse {
			api.deleteDirectory(path)
		}
	}

	override suspend fun deleteFile(path: String) {
		executeWithEmptyResponse {
			api.deleteFile(path)
		}
	}

	/**
	 * The response is returned as is, with no null check on its result.
	 */
	override suspend fun downloadFile(path: String) = executeWithResponse {
		api.downloadFile(path)
	}

	override suspend fun renameDirectory(payload: DocumentRenamePayload) = executeWithResponse {
		api.renameDirectory(
			path = payload.path,
			name = payload.name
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

	override suspend fun getDocumentsInDirectory(payload: DocumentsPayload) = executeWithResponse {
		api.getDocumentsInDirectory(
			directoryPath = payload.path,
			locale = payload.locale?.asLanguageTag(),
			documentsSort = payload.documentsSort,
			documentsOrder = payload.documentsOrder,
		)
	}.run {
		(result ?: throw BackendFailure("Property ${DocumentsResponseDto::class.simpleName} is null")).run {
			// Only entries whose id matches a directory in payload.removingDirectories are flagged
			// as removing; files are checked against the same list, so a file id equal to a marked
			// directory id is flagged too.
			val markedFoldersForDeletion = payload.removingDirectories
			DocumentsData(
				parent = parentDir?.run {
					Document.Directory(
						id = id,
						name = name,
						parentId = parentId,
						isRemoving = false,
					)
				},
				documents = mutableListOf<Document>().apply {
					// Directories are added before files, so the returned list always puts every
					// directory ahead of every file, whatever order the server uses.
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
					// A blank id is never flagged as removing, even when a marked entry also has a
					// blank id.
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
	 * The multipart part carries the unmodified name as its filename, while the separate name
	 * field carries the replaced one.
	 */
	override suspend fun uploadFile(payload: UploadFilePayload) = executeWithResponse {
		api.uploadDocument(
			parentId = payload.parentId,
			file = MultipartBody.Part.createFormData(
				name = "file",
				filename = payload.name,
				body = payload.file.asRequestBody(payload.mimeType.toMediaType())
			),
			onLangSelected = payload.onLangSelected?.asLanguageTag(),
			name = payload.name.replace(oldValue = "mdoc", newValue = "docx"),
			extension = "." + payload.name.substringAfterLast("."),
		)
	}.run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	override suspend fun renameFile(payload: DocumentRenamePayload) = executeWithResponse {
		api.renameFile(
			path = payload.path,
			name = payload.name
		)
	}.run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	override suspend fun moveFile(payload: FileMovePayload) = executeWithResponse {
		api.moveFile(
			path = payload.id,
			parentDirId = payload.destinationId,
			extendedFormat = 1,
		)
	}.run {
		(result ?: throw BackendFailure("Property ${FileInfoDto::class.simpleName} is null"))
			.fileDto.toDocumentFile(false)
	}

	override suspend fun generateFileName(payload: GenerateFileNamePayload) = executeWithResponse {
		api.generateFileName(payload.language.asLanguageTag())
	}.result?.name ?: ""


	override suspend fun moveDirectory(payload: DirectoryMovePayload) = executeWithResponse {
		api.moveDirectory(
			path = payload.id,
			parentDirId = payload.destinationId,
			extendedFormat = 4,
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
}
