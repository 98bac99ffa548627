/*
 * Holds the payload of a back offer as one of five variants of a sealed type. Every JSON field is
 * nullable, so a missing key leaves its property null rather than failing.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/**
 * Because the interface is sealed, callers can handle all five variants exhaustively in a when
 * expression.
 */
sealed interface SubscriptionBackOfferDataDto {

    data class Chat(
        @SerializedName("navigator_id") val navigatorId: Int?
    ) : SubscriptionBackOfferDataDto

    /**
     * Carries a list of back-offer diaries, which may be null.
     */
    data class Diary(
        @SerializedName("diaries") val diaries: List<BackOfferDiaryDto>?
    ) : SubscriptionBackOfferDataDto

    data class Discount(
        @SerializedName("promo_code") val promoCode: String?
    ) : SubscriptionBackOfferDataDto

    /**
     * Holds texts for the title, body and three buttons, plus a promo code, a tariff reference, an
     * analytics name and an image URL.
     */
    data class RepurchaseSavePrice(
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("secondary_button_text") val secondaryButtonText: String?,
        @SerializedName("transparent_button_text") val transparentButtonText: String?,
        @SerializedName("promo_code") val promoCode: String?,
        @SerializedName("tariff") val tariff: SubscriptionBackOfferTariffDto?,
        @SerializedName("analytic_name") val analyticName: String?,
        @SerializedName("image_url") val imageUrl: String?
    ) : SubscriptionBackOfferDataDto

    /**
     * Both prices arrive as strings and are kept exactly as sent. No arithmetic or formatting is
     * done here.
     */
    data class SaveCurrentPrice(
        @SerializedName("old_price") val oldPrice: String?,
        @SerializedName("new_price") val newPrice: String?
    ) : SubscriptionBackOfferDataDto
}
