/*
 * Builds a filters screen state from fake provider data and renders it. The state's initial data
 * holds the provider's patient and speciality filters, a true flag, the id of the first patient
 * filter, and an empty list. A fake listener is wrapped with that data in the bottom-sheet state,
 * and the screen gets zero padding.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProviderGetConversationsFiltersBottomSheetStateListenerClosure
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData

// Preview content of the filters screen filled with fake data
internal class ComposableSingletonsConversationsFiltersScreenKtLambda1647372148x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val initialData = ConversationFiltersInitialData(
            FakeTelemedDataProvider.createPatientFilters(),
            FakeTelemedDataProvider.createSpecialityFilters(),
            true,
            with(FakeTelemedDataProvider.createPatientFilters().first()) {
                // first() throws NoSuchElementException if the fake patient filter list is empty.
                listOf(id)
            },
            listOf(),
        )
        // Empty PaddingValues stands in for the keyboard insets that the real sheet passes.
        ConversationsFiltersScreen(
            ConversationsFiltersBottomSheetStateImpl(
                FakeTelemedDataProviderGetConversationsFiltersBottomSheetStateListenerClosure(),
                initialData,
            ),
            PaddingValues(),
        )
    }
}
