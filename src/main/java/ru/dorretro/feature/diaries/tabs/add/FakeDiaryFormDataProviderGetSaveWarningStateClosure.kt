/*
 * A SaveWarningBottomSheetListener with empty callbacks: saving, skipping and dismiss requests
 * from the save-warning sheet all do nothing, whatever dismiss action is passed.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.warning.OnBottomSheetDismissedAction
import ru.dorretro.feature.diaries.tabs.add.warning.SaveWarningBottomSheetListener

class FakeDiaryFormDataProviderGetSaveWarningStateClosure : SaveWarningBottomSheetListener {
    override fun onSkipSavingFromBottomSheetClick() {
    }

    override fun onSaveFromBottomSheetClick() {
    }

    override fun onSaveWarningDismissRequest(onDismissedAction: OnBottomSheetDismissedAction) {
    }
}
