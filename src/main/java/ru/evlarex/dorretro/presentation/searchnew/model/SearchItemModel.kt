package ru.evlarex.dorretro.presentation.searchnew.model

import androidx.annotation.StringRes

/**
 * One row of the new search list. The lazy list keys a row by [stringRes], else by [tag]
 * (BookingLambdaSwitch case 24), and groups rows by [contentType].
 */
sealed class SearchItemModel {
    @get:StringRes
    abstract val stringRes: Int?
    abstract val tag: String
    abstract val contentType: String

    data class Header(
        override val stringRes: Int?,
        override val tag: String,
    ) : SearchItemModel() {
        override val contentType: String get() = "header"
    }

    data class SearchPopularLink(
        val popularLink: PopularLinkUiModel,
    ) : SearchItemModel() {
        override val stringRes: Int? get() = null
        override val tag: String get() = "popular_link_${popularLink.id}"
        override val contentType: String get() = "popular_link"
    }
}
