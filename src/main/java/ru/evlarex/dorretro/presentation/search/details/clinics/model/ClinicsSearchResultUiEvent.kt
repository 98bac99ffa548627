/*
 * Defines a closed set of results that the clinic search results screen can emit: show an overlay,
 * navigate to one of three destinations, publish a shared link, or report a location error. Every
 * variant except LocationError is a plain class with hand-written equals, hashCode and toString
 * over all its properties. Two instances with the same values therefore compare equal and hash
 * alike, much as data classes would. LocationError carries no data and is a single object.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent

/**
 * Because the interface is sealed, a when over it can be exhaustive, and adding a variant forces
 * every such when to handle it.
 */
sealed interface ClinicsSearchResultUiEvent {
    class ShowOverlay(
        val event: SelectionOverlayEvent,
    ) : ClinicsSearchResultUiEvent {
        override fun toString(): String = "ShowOverlay(event=$event)"
        /**
         * Equality depends only on the wrapped event, so two ShowOverlay instances for equal
         * events are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowOverlay) return false

            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int = event.hashCode()
    }

    /**
     * Nested sealed interface, so callers can match all navigation cases with one Navigate branch
     * or match each destination separately.
     */
    sealed interface Navigate : ClinicsSearchResultUiEvent {
        class Subscription(
            val promoCode: String?,
        ) : Navigate {
            override fun toString(): String = "Subscription(promoCode=$promoCode)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Subscription) return false

                if (promoCode != other.promoCode) return false

                return true
            }

            /**
             * A null promoCode hashes to 0, matching equals, which treats two null codes as equal.
             */
            override fun hashCode(): Int = promoCode?.hashCode() ?: 0
        }

        class DorretroPlus(
            val promoCode: String?,
            val startFlowAnalyticName: String,
            val startFlow: StartFlow,
        ) : Navigate {
            /**
             * The text lists startFlow before startFlowAnalyticName, which is not the constructor
             * order.
             */
            override fun toString(): String =
                "DorretroPlus(promoCode=$promoCode, startFlow=$startFlow, startFlowAnalyticName=$startFlowAnalyticName)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DorretroPlus) return false

                if (promoCode != other.promoCode) return false
                if (startFlow != other.startFlow) return false
                if (startFlowAnalyticName != other.startFlowAnalyticName) return false

                return true
            }

            /**
             * Fields are folded in the order promoCode, startFlow, startFlowAnalyticName with
             * multiplier 31; with a null promoCode the result starts at 0, so the hash is 31 *
             * startFlow.hashCode() + startFlowAnalyticName.hashCode().
             */
            override fun hashCode(): Int {
                var result = promoCode?.hashCode() ?: 0
                result = 31 * result + startFlow.hashCode()
                result = 31 * result + startFlowAnalyticName.hashCode()
                return result
            }
        }
        /**
         * Unlike DorretroPlus, the analytic name may be null here.
         */
        class Symptomator(
            val startFlowAnalyticName: String?,
            val startFlow: StartFlow,
        ) : Navigate {
            override fun toString(): String =
                "Symptomator(startFlow=$startFlow, startFlowAnalyticName=$startFlowAnalyticName)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Symptomator) return false

                if (startFlow != other.startFlow) return false
                if (startFlowAnalyticName != other.startFlowAnalyticName) return false

                return true
            }

            override fun hashCode(): Int {
                var result = startFlow.hashCode()
                // A null analytic name adds 0, so the hash is then just 31 * startFlow.hashCode().
                result = 31 * result + (startFlowAnalyticName?.hashCode() ?: 0)
                return result
            }
        }
    }

    class SharedLinkAvailable(
        val data: CollectionSharedLink,
    ) : ClinicsSearchResultUiEvent {
        override fun toString(): String = "SharedLinkAvailable(data=$data)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SharedLinkAvailable) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int = data.hashCode()
    }

    /**
     * As a data object it is a single instance with generated equals and toString, so it needs no
     * hand-written members.
     */
    data object LocationError : ClinicsSearchResultUiEvent
}
