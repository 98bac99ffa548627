/*
 * Carries, as a sealed family of Parcelable values, the data passed for in-app navigation. The
 * base class stores a page type, a start destination and an optional tariff id. Only Default sets
 * the last two; every other variant passes just the page type through the private constructor.
 * Appointment splits again into Doctor and Clinic.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.GetBannersPageType
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.payments.model.ExtendedTariffUuid
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions

@Immutable
sealed class InAppNavigationParams(
    open val analyticsPageType: GetBannersPageType,
    open val startDestination: InAppStartDestination,
    open val chosenTariffId: Int?
) : Parcelable {

    /**
     * Sets the destination to UNDEFINED and the tariff id to null, so Listing, WebView and both
     * Appointment leaves always report those values.
     */
    private constructor(type: GetBannersPageType) : this(
        type,
        InAppStartDestination.UNDEFINED,
        null
    )

    /**
     * The only variant that accepts a destination and tariff id. With their defaults, a page type
     * alone gives the same values as the other variants.
     */
    @Immutable
    @Parcelize
    data class Default(
        override val analyticsPageType: GetBannersPageType,
        override val startDestination: InAppStartDestination = InAppStartDestination.UNDEFINED,
        override val chosenTariffId: Int? = null,
        val extendedTariffUuid: ExtendedTariffUuid? = null,
    ) : InAppNavigationParams(
        analyticsPageType,
        startDestination,
        chosenTariffId
    )

    @Immutable
    @Parcelize
    data class Listing(
        override val analyticsPageType: GetBannersPageType,
        val selectionId: Int?,
        val sortOptions: SortOptions?,
        val shareLink: String?,
        val shareLinkTitle: String?,
        val timeOptions: Set<TimeOptions>?,
        val withAppointment: Boolean?,
        val metroIds: Set<Int>?,
        val districtIds: Set<Int>?,
        val dateOptions: Set<DateOptions>?,
        val total : Int,
        val totalFar : Int
    ) : InAppNavigationParams(analyticsPageType)

    @Immutable
    @Parcelize
    data class WebView(
        override val analyticsPageType: GetBannersPageType,
        val shareLink: String?,
        val articleId: Int?,
    ) : InAppNavigationParams(analyticsPageType)

    /**
     * Not parcelized itself; its two data leaves are, and each must supply a phone.
     */
    @Immutable
    sealed class Appointment(
        open val phone: Phone,
        override val analyticsPageType: GetBannersPageType
    ) : InAppNavigationParams(analyticsPageType) {

        @Parcelize
        data class Doctor(
            override val phone: Phone,
            override val analyticsPageType: GetBannersPageType,
            val doctorId: Int?,
            val workplace: Workplace?,
            val serviceId: Int?
        ) : Appointment(phone, analyticsPageType)

        @Parcelize
        data class Clinic(
            override val phone: Phone,
            override val analyticsPageType: GetBannersPageType,
            val doctorId: Int?,
            val serviceId: Int?,
            val clinic: ru.evlarex.domain.common.model.Clinic?,
            val remoteness: Remoteness?,
            val promotionId: Int?
        ) : Appointment(phone, analyticsPageType)

    }

    companion object {
        /**
         * Shared Default for the MAIN page type, with UNDEFINED destination and null tariff id and
         * extended tariff uuid.
         */
        val defaultParams = Default(GetBannersPageType.MAIN)
    }

}
