/*
 * Handles the home screen's advantages block. A card click and a close each build a main-screen
 * analytics event through the home view model, and a page change is passed on as a section scroll
 * event. A click is logged only when the card's blog URL matches one of three known addresses. A
 * close also records the closed state and empties the block in the view model's section data.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.events.AdvantageNameTypes
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.model.Advantages
import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesListener

class HomeFragmentAdvantagesListenerClosure2x1(private val fragment: HomeFragment) : AdvantagesListener {
    override fun onAdvantageClick(item: Advantage, position: Int) {
        with(fragment.homeViewModel) {
            // Maps the card's blog URL to an advantage name. Any other URL, even one differing
            // only in its query string, makes the method return without logging.
            val eventName = when (item.blogUrl) {
                "https://blog.medbooking.example/reviews?from_mobile_app=y" -> AdvantageNameTypes.RESPONSES
                "https://blog.medbooking.example/prices?from_mobile_app=y" -> AdvantageNameTypes.PRICES
                "https://blog.medbooking.example/booking-time?from_mobile_app=y" -> AdvantageNameTypes.RT
                else -> null
            } ?: return

            val sections = sections.value
            // With no Advantages section, elements_counter is null and List.indexOf gives -1 for
            // block_position.
            val advantages = sections.firstOrNull { it is Advantages }
            val elementsCounter = advantages?.size
            val blockPosition = sections.indexOf(advantages)
            // The screen name depends on whether the user is non-residential, for both events in
            // this file.
            val screen = MainScreenAnalytics.screenName(isNonResidentialUser())
            val payload = mapOf(
                "eventaction" to "click",
                "eventlabel" to "advantage",
                "advantage_name" to eventName.value,
                "elements_counter" to elementsCounter,
                "block_position" to blockPosition.incrementOrNull(),
                "element_position" to position.incrementOrNull()
            )
            val event = MainScreenAnalytics(screen, payload)
            analytics.logEvent(event)
        }
    }

    override fun onCloseClick() {
        with(fragment.homeViewModel) {
            val screen = MainScreenAnalytics.screenName(isNonResidentialUser())
            val payload = mapOf(
                "eventaction" to "close",
                "eventlabel" to "advantage"
            )
            analytics.logEvent(MainScreenAnalytics(screen, payload))

            // The closed state is saved before the advantages block is removed.
            advantagesPrefs.markClosed()

            val state = sectionsData.value
            // This empties only the advantages block, as a load does for a closed block, and
            // keeps the section list and its positions; if the state is still null it stays null.
            sectionsData.value = state?.copy(advantages = emptyList())
        }
    }

    override fun onPageChanged(page: Int) {
        // The page index and a DocumentSwitchFunction built with 10 are handed to the view model
        // unchanged.
        fragment.homeViewModel.sendSectionScrollEvent(page, DocumentSwitchFunction(10))
    }
}
