/*
 * Builds "my_docs" analytics events for actions on files and folders in the user's documents, and
 * sends each one to every AnalyticsSystemType entry. Each companion factory puts a fixed
 * eventaction, a fixed eventlabel and the document details into a parameter map, then wraps the
 * map in a new event. The file type is narrowed by toMedDocsFileType, which knows only images and
 * PDFs, while folders are reported as FOLDER. Map values may be null, so an unknown file type or a
 * missing name is still sent under its key.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType

/**
 * Every instance has the name "my_docs" and targets all AnalyticsSystemType entries, so the
 * factories below only choose the parameters.
 */
class MyDocsAnalytics(parameters: Map<String, Any?>) : AnalyticsEvent(
  name = "my_docs",
  analyticTypes = AnalyticsSystemType.entries,
  parameters = parameters,
) {
    companion object {
        /**
         * Records a share. Any FileType other than IMAGE or PDF has no mapping, so file_type is
         * sent as null, and a null fileName is sent as null too.
         */
        fun shareFile(fileName: String?, fileType: FileType): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "file_actions",
                "flow" to "my_docs",
                "eventlabel" to "sharing",
                "file_type" to toMedDocsFileType(fileType)?.value,
                "file_name" to fileName,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Records the start of a delete. Any Document that is not a File, such as a Directory, is
         * reported as FOLDER, so only files go through the FileType mapping.
         */
        fun deleteStart(document: Document): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "file_actions",
                "flow" to "my_docs",
                "eventlabel" to "delete_start",
                "file_type" to if (document is Document.File) {
                    toMedDocsFileType(document.type)?.value
                } else {
                    MedDocsFileType.FOLDER.value
                },
                "file_name" to document.name,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Has the same map shape as shareFile and differs only in eventlabel "save", so the two
         * events are told apart by that label alone.
         */
        fun saveFile(fileName: String?, fileType: FileType): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "file_actions",
                "flow" to "my_docs",
                "eventlabel" to "save",
                "file_type" to toMedDocsFileType(fileType)?.value,
                "file_name" to fileName,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Records a move between folders. oldFolder and newFolder may be null and are then sent as
         * null values. The when on file_name covers File and Directory with no else branch, so it
         * compiles only while those two cases cover every Document.
         */
        fun replaceFile(
            document: Document,
            oldFolder: String?,
            newFolder: String?,
        ): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "file_actions",
                "flow" to "my_docs",
                "eventlabel" to "replace",
                "file_type" to if (document is Document.File) {
                    toMedDocsFileType(document.type)?.value
                } else {
                    MedDocsFileType.FOLDER.value
                },
                "file_name" to when (document) {
                    is Document.File -> document.name
                    is Document.Directory -> document.name
                },
                "old_folder" to oldFolder,
                "new_folder" to newFolder,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Takes a MedDocsFileType the caller has already chosen, so file_type here is never null.
         * This event has no file_name key, unlike addFileTitleComplete.
         */
        fun addFileSave(medDocsFileType: MedDocsFileType, afterShareButton: Boolean): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "add_file",
                "flow" to "my_docs",
                "eventlabel" to "save",
                "file_type" to medDocsFileType.value,
                "after_share_button" to afterShareButton,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Shares eventaction "add_file" with addFileSave and differs by eventlabel
         * "title_complete" and the added non-null file_name.
         */
        fun addFileTitleComplete(
            fileName: String,
            medDocsFileType: MedDocsFileType,
            afterShareButton: Boolean,
        ): MyDocsAnalytics {
            val parameters = mapOf(
                "eventaction" to "add_file",
                "flow" to "my_docs",
                "eventlabel" to "title_complete",
                "file_type" to medDocsFileType.value,
                "file_name" to fileName,
                "after_share_button" to afterShareButton,
            )

            return MyDocsAnalytics(parameters)
        }

        /**
         * Only IMAGE, reported as FOTO, and PDF have a MedDocsFileType counterpart. Every other
         * FileType returns null, which the factories above write as a null file_type.
         */
        fun toMedDocsFileType(type: FileType): MedDocsFileType? = when (type) {
            FileType.IMAGE -> MedDocsFileType.FOTO
            FileType.PDF -> MedDocsFileType.PDF
            else -> null
        }
    }
}
