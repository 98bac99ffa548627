package ru.evlarex.dorretro.presentation.main.home.model

sealed interface HomeSectionsDataUiModel {
    val sort: Int
    val size: Int
    fun isEmpty(): Boolean

    /* Для проверки, что секцию в которую будет встроена плашка не первая
     * и предыдущая не пустая, если плашка встроена в ту секцию */
    companion object {
        /**
         * Returns true only when sort is not 1 and at least one earlier section is non-empty; an
         * empty list always gives false.
         */
        fun isAllowed(
            sort: Int,
            previousSections: ArrayList<HomeSectionsDataUiModel>,
        ): Boolean {
            // A sort of 1 is the first position, so nothing may be placed before it.
            val isMustAllow = sort != 1
            val isParentAllowed = previousSections.any { it.isEmpty() == false }
            return isMustAllow && isParentAllowed
        }
    }
}
