/*
 * Describes the JSON shape of in-app content blocks as Gson data classes, with one variant per
 * kind of block, all under one sealed interface. Every variant repeats a "type" field next to its
 * own fields. @SerializedName ties each Kotlin property to its JSON key, so renaming a property
 * leaves the wire format unchanged. Every property is nullable, so a missing key arrives as null
 * and callers must check each field. Because the interface is sealed, a Kotlin when over its
 * variants can be exhaustive.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

/**
 * Gson cannot instantiate an interface from JSON on its own, so a concrete variant has to be
 * chosen before these fields are filled. Each variant keeps its own copy of the type value rather
 * than sharing one declared here.
 */
sealed interface InAppContentBlockDto {

    /**
     * When the "items" key is absent, items stays null rather than becoming an empty list.
     * Benefits, DiaryRecommends and Reviews behave the same way for their lists.
     */
    data class BenefitCards(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("items")
        val items: List<InAppContentBenefitCardDto>?
    ) : InAppContentBlockDto

    data class Benefits(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("items")
        val items: List<BenefitItemDto>?
    ) : InAppContentBlockDto

    /**
     * The JSON "text" key is read into a property named title here, while Title, Text and Quote
     * keep that key under the name text.
     */
    data class SmallText(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val title: String?,

        @SerializedName("text_alignment")
        val textAlignment: InAppContentTextAlignmentDto?
    ) : InAppContentBlockDto

    data class Title(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("text_alignment")
        val textAlignment: InAppContentTextAlignmentDto?
    ) : InAppContentBlockDto

    data class Text(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("text_alignment")
        val textAlignment: InAppContentTextAlignmentDto?
    ) : InAppContentBlockDto

    /**
     * Button and SecondaryButton carry identical fields, so only the variant class tells them
     * apart, and a when over this interface has to handle both.
     */
    data class Button(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("action")
        val action: InAppClickActionDto?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    data class SecondaryButton(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("action")
        val action: InAppClickActionDto?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    data class Quote(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("text_alignment")
        val textAlignment: InAppContentTextAlignmentDto?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    /**
     * placeholder and email come from separate keys, so either can be null while the other is set.
     */
    data class Email(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("placeholder")
        val placeholder: String?,

        @SerializedName("email")
        val email: String?
    ) : InAppContentBlockDto

    data class DiaryRecommends(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("patients")
        val patients: List<InAppCustomPatientDto>?
    ) : InAppContentBlockDto

    data class Promocode(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("promocode")
        val promocode: String?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    data class Switcher(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    /**
     * crossedText and text are read from the separate keys crossed_text and text, and nothing here
     * relates their values.
     */
    data class PriceCrossed(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("crossed_text")
        val crossedText: String?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    data class PriceFire(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("color")
        val color: InAppColorDto?
    ) : InAppContentBlockDto

    data class Reviews(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("items")
        val items: List<InAppContentReviewDto>?
    ) : InAppContentBlockDto

    /**
     * endAt keeps the raw end_at string unparsed, and secondsLeft is a separate integer key.
     * Nothing here keeps the two consistent, and either may be null on its own.
     */
    data class PromocodeTimer(
        @SerializedName("type")
        val type: InAppContentBlockTypeDto?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("end_at")
        val endAt: String?,

        @SerializedName("seconds_left")
        val secondsLeft: Int?
    ) : InAppContentBlockDto
}
