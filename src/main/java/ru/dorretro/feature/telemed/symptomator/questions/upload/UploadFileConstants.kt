/*
 * Shared keys and MIME types: the request key under which UploadFileBottomSheet posts every
 * result, the bundle keys for a single pick and for the over-limit flag, and the types
 * PickAnyDocument allows.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

object UploadFileConstants {

    const val UPLOAD_FILE_REQUEST_KEY = "request_upload_file_result"
    const val UPLOAD_FILE_RESULT = "upload_file_result"
    const val UPLOAD_FILE_EXCEEDING_LIMIT_RESULT = "upload_file_exceeding_limit_result"

    const val MIME_TYPE_JPG = "image/jpg"
    const val MIME_TYPE_JPEG = "image/jpeg"
    const val MIME_TYPE_PNG = "image/png"
    const val MIME_TYPE_PDF = "application/pdf"
    const val MIME_TYPE_MP4 = "video/mp4"
    const val MIME_TYPE_MOV = "video/quicktime"
    const val MIME_TYPE_DOC = "application/msword"
    const val MIME_TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

}
