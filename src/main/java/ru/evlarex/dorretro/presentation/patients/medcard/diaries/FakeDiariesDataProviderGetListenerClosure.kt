package ru.evlarex.dorretro.presentation.patients.medcard.diaries

/**
 * Listener whose callbacks all ignore events, so screens can be built without real navigation.
 */
class FakeDiariesDataProviderGetListenerClosure : DiariesListener {
    override fun onBackClick() {
        // do nothing
    }

    override fun onDiaryClick(diary: PatientDiaryUiModel) {
        // do nothing
    }

    override fun onAddClick() {
        // do nothing
    }

    override fun onSelectClick() {
        // do nothing
    }
}
