/*
 * Holds the editable filter selection of the conversations sheet as Compose state, built from
 * ConversationFiltersInitialData. The patient and speciality filters become CheckableFilter lists,
 * and an item starts checked when its id is in the matching applied-id list; the concierge choice
 * is a separate flag. toggleFilter flips one item and moves selectedCount by one in step with it.
 * Apply and dismiss calls go straight to the supplied listener through delegation.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.CheckableFilter
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFilter
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

@Stable
class ConversationsFiltersBottomSheetStateImpl(
    val listener: ConversationsFiltersBottomSheetListener,
    initialData: ConversationFiltersInitialData,
) : ConversationsFiltersBottomSheetState, ConversationsFiltersBottomSheetListener by listener {

    /**
     * Snapshot-state list, so readers recompose when items are added; the selection itself lives
     * in each item's own isChecked state.
     */
    val patientFilters = mutableStateListOf<CheckableFilter<ConversationFilter>>()

    val specialityFilters = mutableStateListOf<CheckableFilter<ConversationFilter>>()

    /**
     * Elsewhere this value is compared with == true, so a null value counts as off.
     */
    val conciergeEnabled =
        mutableStateOf(initialData.conciergeFilterApplied)

    // Number of applied filters, the concierge filter included
    private val selectedCount =
        mutableIntStateOf(
            (if (initialData.conciergeFilterApplied == true) 1 else 0) +
                initialData.appliedPatientFilterIds.size +
                initialData.appliedSpecialityFilterIds.size,
        )

    init {
        patientFilters.addAll(
            createCheckableFilters(
                filters = initialData.patientFilters,
                allowedIds = initialData.appliedPatientFilterIds,
            ),
        )

        specialityFilters.addAll(
            createCheckableFilters(
                filters = initialData.specialityFilters,
                allowedIds = initialData.appliedSpecialityFilterIds,
            ),
        )
    }

    fun getSelectedCount() = selectedCount.intValue

    fun getConciergeEnabled() = conciergeEnabled.value

    /**
     * Finds the item by id in the list for the given type, and an unknown id changes nothing. The
     * count moves according to the value before the flip: a checked item gives minus one, an
     * unchecked item gives plus one.
     */
    fun toggleFilter(
        id: Int,
        type: FilterType,
    ) {
        when (type) {
            FilterType.PATIENTS -> {
                // Worked example: with the count at 4 and patient 7 checked, toggling 7 sets the
                // count to 3 and then clears the flag.
                patientFilters
                    .firstOrNull { it.filter.id == id }
                    ?.isChecked?.let { isCheckedState ->
                        setSelectedCount(
                            count = if (isCheckedState.value) {
                                selectedCount.intValue - 1
                            } else {
                                selectedCount.intValue + 1
                            },
                        )
                        getSelectedCount()
                        isCheckedState.value = !isCheckedState.value
                    }
            }

            FilterType.SPECIALITIES -> {
                specialityFilters
                    .firstOrNull { it.filter.id == id }
                    ?.isChecked?.let { isCheckedState ->
                        setSelectedCount(
                            count = if (isCheckedState.value) {
                                selectedCount.intValue - 1
                            } else {
                                selectedCount.intValue + 1
                            },
                        )
                        getSelectedCount()
                        isCheckedState.value = !isCheckedState.value
                    }
            }

            // Concierge follows the same plus or minus one rule using conciergeEnabled; a null
            // value takes the plus-one branch and becomes true.
            FilterType.CONCIERGE -> {
                if (getConciergeEnabled() == true) {
                    setSelectedCount(
                        count = selectedCount.intValue - 1,
                    )
                    getSelectedCount()
                } else {
                    setSelectedCount(
                        count = selectedCount.intValue + 1,
                    )
                    getSelectedCount()
                }
                conciergeEnabled.value = getConciergeEnabled() != true
            }
        }
    }

    /**
     * Sets the count without touching any checked flag, so a caller that uses it directly must
     * keep the count in line with the selection.
     */
    fun setSelectedCount(count: Int) {
        selectedCount.intValue = count
    }

    companion object {

        /**
         * Makes one CheckableFilter per filter in input order, each with its own fresh state.
         * Allowed ids that match no filter are ignored, and every filter that shares an id gets
         * its own item.
         */
        fun createCheckableFilters(
            filters: List<ConversationFilter>,
            allowedIds: List<Int>,
        ): ArrayList<CheckableFilter<ConversationFilter>> = filters
            .mapTo(ArrayList(filters.size)) {
                CheckableFilter(
                    filter = it,
                    isChecked = mutableStateOf(it.id in allowedIds),
                )
            }
    }
}
