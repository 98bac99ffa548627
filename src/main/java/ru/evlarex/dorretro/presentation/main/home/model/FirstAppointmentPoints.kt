/*
 * Models a banner section that counts as present only if some banner's data is participating, and
 * whose size counts just those banners.
 */
package ru.evlarex.dorretro.presentation.main.home.model

data class FirstAppointmentPoints(
    override val sort: Int,
    val sectionData: List<HomeFirstAppointmentBanner>,
    val isSmall: Boolean
) : HomeSectionsDataUiModel {

    val empty = sectionData.none { it.data.isParticipating }

    val itemCount: Int = sectionData.count { it.data.isParticipating }

    /**
     * Once any banner participates, every banner is kept, so three banners with one participating
     * give size 1 but three sections.
     */
    val sections: List<HomeFirstAppointmentBanner> = when {
        empty -> emptyList()
        else -> sectionData
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty

    // Hashed and printed in the order sectionData, isSmall, sort
    override fun hashCode(): Int =
        (sectionData.hashCode() * 31 + isSmall.hashCode()) * 31 + sort

    override fun toString(): String =
        "FirstAppointmentPoints(sectionData=$sectionData, isSmall=$isSmall, sort=$sort)"

    companion object
}
