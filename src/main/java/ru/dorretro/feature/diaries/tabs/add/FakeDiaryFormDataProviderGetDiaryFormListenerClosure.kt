/*
 * A DiaryFormListener in which every callback does nothing and returns Unit, so any form event
 * sent to it, from clicks to file and tag changes, has no effect.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.net.Uri
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

class FakeDiaryFormDataProviderGetDiaryFormListenerClosure : DiaryFormListener {
    override fun onBackClick() = Unit
    override fun onNameChange() = Unit
    override fun onNormsOpen() = Unit
    override fun onNormSelected(norm: DiaryProfileNormUiModel) = Unit
    override fun onDateClick() = Unit
    override fun onTimeClick() = Unit
    override fun onRetry() = Unit
    override fun onEditClick() = Unit
    override fun onAppUpdateClick() = Unit
    override fun onAddFileClick() = Unit
    override fun openFile(url: String) = Unit
    /**
     * Indexes are not checked, so out-of-range values cause no error here.
     */
    override fun removeFile(index: Int) = Unit
    override fun updateFile(index: Int, file: HealthTrackerFileUiModel) = Unit
    /**
     * Selected uris are ignored whatever their source; no file is read.
     */
    override fun onFilesSelected(uris: List<Uri>, source: FileSource) = Unit
    override fun onAddTagClick() = Unit
    /**
     * A null index is accepted and ignored like any other.
     */
    override fun onRemoveItem(index: Int?) = Unit
    override fun onDeleteClick() = Unit
    override fun onSaveClick() = Unit
    override fun onBannerAction() = Unit
    override fun onBannerShow() = Unit
    override fun onBannerDismiss() = Unit
    /**
     * The delete and save-warning sheet callbacks repeat the no-op behaviour of the two smaller
     * listener fakes in this package.
     */
    override fun onDeleteFromBottomSheetClick() = Unit
    override fun onCancelDeleteFromBottomSheetClick() = Unit
    override fun onDeleteRecordDismissRequest(onDismissedAction: OnBottomSheetDismissedAction) = Unit
    override fun onSaveFromBottomSheetClick() = Unit
    override fun onSkipSavingFromBottomSheetClick() = Unit
    override fun onSaveWarningDismissRequest(onDismissedAction: OnBottomSheetDismissedAction) = Unit
    /**
     * The chosen instruction is not opened.
     */
    override fun onInstructionClick(instruction: DiaryFormInstructionUiModel) = Unit
}
