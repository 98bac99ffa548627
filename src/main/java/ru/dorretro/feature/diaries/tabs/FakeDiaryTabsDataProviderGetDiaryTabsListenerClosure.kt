package ru.dorretro.feature.diaries.tabs

/**
 * No-op listener for previews, so every callback returns without effect and no click or export
 * event changes state or triggers navigation.
 */
class FakeDiaryTabsDataProviderGetDiaryTabsListenerClosure : DiaryTabsListener {
    override fun onSettingsClick() {
        // do nothing
    }

    override fun onExportClick() {
        // do nothing
    }

    override fun onTabSelected(tab: DiaryTabUiModel) {
        // do nothing
    }

    /**
     * The model may be null, which is ignored like any other value.
     */
    override fun onAddTypeClick(model: DiaryTabTypeUiModel?) {
        // do nothing
    }

    override fun onRetryClick() {
        // do nothing
    }

    override fun onCreateDiaryClick() {
        // do nothing
    }

    override fun onExportStarted() {
        // do nothing
    }

    override fun onExportFileCanceled() {
        // do nothing
    }

    override fun onExportCompleted() {
        // do nothing
    }

    override fun onExportFailed() {
        // do nothing
    }

    override fun onExportSheetDismissed() {
        // do nothing
    }

    override fun onBackClick() {
        // do nothing
    }

    override fun onDismiss() {
        // do nothing
    }

    override fun onShareClick() {
        // do nothing
    }

    override fun onNotificationsClick() {
        // do nothing
    }

    override fun onExportSheetHidden() {
        // do nothing
    }
}
