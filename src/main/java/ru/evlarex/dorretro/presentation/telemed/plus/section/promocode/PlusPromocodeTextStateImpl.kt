/*
 * Holds the promo code section's state and derives the visible values from caller lambdas and a
 * private text holder. derivedStateOf recomputes each value only when snapshot state read inside
 * it changes. The lambdas must read Compose state for flag changes to reach the UI.
 * updatePromoCode writes the text holder, which feeds the banner text and, through it, the
 * certificate note.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.promocode

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

@Stable
class PlusPromocodeTextStateImpl(
    subscription: () -> UserSubscriptionUiModel,
    showCertificateNote: () -> Boolean,
    isPromocodeBannerVisible: () -> Boolean,
) : PlusPromocodeTextState {
    private val subscriptionState: State<UserSubscriptionUiModel> = derivedStateOf(subscription)
    private val promoCodeText = mutableStateOf("")
    /**
     * Hides the banner by yielding "" whenever the banner flag is false, even if a promo code is
     * stored.
     */
    private val bannerTextState =
        derivedStateOf { if (isPromocodeBannerVisible()) promoCodeText.value else "" }

    /**
     * It reads bannerText, so adding or clearing a promo code toggles the note. For example, with
     * the flag true, stored text "SALE" and the banner flag true, the result is false.
     */
    private val isCertificateNoteVisibleState =
        derivedStateOf { if (showCertificateNote()) bannerText.isEmpty() else false }
    private val apologizeState = derivedStateOf { bannerTextState.value.isNotBlank() }

    override val isCertificateNoteVisible: Boolean
        get() = isCertificateNoteVisibleState.value

    override val bannerText: String
        get() = bannerTextState.value

    override val subscription: UserSubscriptionUiModel
        get() = subscriptionState.value

    /**
     * Joins the title and description with one space, skipping nulls. For example, title "SALE"
     * and description null give "SALE", and a null promo code gives "". A blank title with
     * description "Off" gives " Off", which trims to "Off".
     */
    fun updatePromoCode(promoCode: PromoCodeUiModel?) {
        promoCodeText.value =
            listOfNotNull(promoCode?.application?.title, promoCode?.application?.description)
                .joinToString(" ")
                .trim()
    }
}
