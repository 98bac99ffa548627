/*
 * A DeleteRecordBottomSheetListener whose three callbacks all do nothing, so taps and dismiss
 * requests, whatever dismiss action is passed in, are ignored.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.delete.DeleteRecordBottomSheetListener
import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction

class FakeDiaryFormDataProviderGetDeleteRecordStateClosure : DeleteRecordBottomSheetListener {
    override fun onDeleteRecordDismissRequest(onDismissedAction: OnBottomSheetDismissedAction) {
    }

    override fun onCancelDeleteFromBottomSheetClick() {
    }

    override fun onDeleteFromBottomSheetClick() {
    }
}
