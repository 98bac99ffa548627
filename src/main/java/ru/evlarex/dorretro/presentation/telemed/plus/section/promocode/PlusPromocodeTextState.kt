/*
 * Declares the read-only values the promo code section needs to decide what it shows.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.promocode

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
interface PlusPromocodeTextState {
    val bannerText: String
    val subscription: UserSubscriptionUiModel
    val isCertificateNoteVisible: Boolean
}
