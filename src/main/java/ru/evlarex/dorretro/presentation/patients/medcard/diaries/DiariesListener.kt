/*
 * Callbacks for add, back, select and diary clicks. Only onDiaryClick receives the clicked item.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

public interface DiariesListener {
    public fun onAddClick()

    public fun onBackClick()

    public fun onSelectClick()

    public fun onDiaryClick(item: PatientDiaryUiModel)
}
