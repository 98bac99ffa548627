/*
 * Emits the filter tags as lazy list items in a fixed order: one item for each patient filter,
 * then one for each speciality filter, then a single concierge tag. The filters state is passed
 * into the item closures so each tag can read from it, and every item gets a content type from the
 * closures.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.foundation.lazy.LazyListScope
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.FilterType

class ConversationsFiltersTagsContent(
    private val filtersState: ConversationsFiltersState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val patientFilters = filtersState.patientFilters
        // Key null makes the lazy list key these items by position, so inserting or removing a
        // filter shifts item state onto its neighbours.
        scope.items(
            count = patientFilters.size,
            key = null,
            contentType = ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x2(
                ConversationTypeMapper(6),
                patientFilters,
            ),
            itemContent = ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x3(
                patientFilters,
                filtersState,
            ),
        )

        val specialityFilters = filtersState.specialityFilters
        scope.items(
            count = specialityFilters.size,
            key = null,
            contentType = ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x5(
                ConversationTypeMapper(7),
                specialityFilters,
            ),
            itemContent = ConversationsFiltersFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x7x6x6(
                specialityFilters,
                filtersState,
            ),
        )

        // The concierge tag is added only when the flag equals true, and any other value adds
        // nothing.
        if (filtersState.conciergeApplied == true) {
            scope.item(
                contentType = FilterType.CONCIERGE,
                content = ConversationsFiltersFilterTagsClosure1x1x1x5(filtersState),
            )
        }
    }
}
