/*
 * Lists how the patient list treats locked and adult patients; the combined value satisfies both
 * checks.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient

enum class SelectPatientLockStatus {
    SHOW_IF_APPLICABLE, DISABLE_ADULT, SHOW_IF_APPLICABLE_AND_DISABLE_ADULT, NONE;

    fun isChildrenOption() = this == DISABLE_ADULT || this == SHOW_IF_APPLICABLE_AND_DISABLE_ADULT
    fun isShowOption() = this == SHOW_IF_APPLICABLE || this == SHOW_IF_APPLICABLE_AND_DISABLE_ADULT
}
