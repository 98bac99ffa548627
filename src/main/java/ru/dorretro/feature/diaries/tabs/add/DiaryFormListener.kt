package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.tabs.add.delete.DeleteRecordBottomSheetListener
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesBottomSheetListener
import ru.dorretro.feature.diaries.tabs.add.warning.SaveWarningBottomSheetListener

/**
 * Gathers every form callback into one interface, so the screen needs only a single listener
 * object.
 */
@Immutable
internal interface DiaryFormListener :
    DeleteRecordBottomSheetListener,
    SaveWarningBottomSheetListener,
    UploadFilesBottomSheetListener,
    DiaryFormFilesUploadListener,
    DiaryFormInstructionListener,
    DiaryFormNormsListener,
    DiaryFormNotificationBannerListener {
    fun onAddFileClick()

    fun onAddTagClick()

    fun onBackClick()

    fun onDateClick()

    fun onDeleteClick()

    fun onNameChange()

    fun onSaveClick()

    fun onTimeClick()

    /** Loads the form again after a failed load. */
    fun onRetry()

    /** The read-only record's edit button. */
    fun onEditClick()

    /** The banner of a form part this version cannot show: update the app. */
    fun onAppUpdateClick()
}
