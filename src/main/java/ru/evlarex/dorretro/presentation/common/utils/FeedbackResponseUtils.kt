/*
 * Maps each ResponseStateCode to a string key, a localized label, and one or two styled title
 * models, each holding text, a text color, an optional icon and a background color.
 * createStatusTitles checks ResponseStatus first. NONE and PENDING get a fixed "delivered" title,
 * and PROVED gets a fixed "attended" title. Every other status, null included, falls through to
 * createTitles, which styles the response state. Colors are wrapped in UiColor as theme
 * attributes, color resources or a raw transparent value, and are resolved wherever the models are
 * rendered.
 */
package ru.evlarex.dorretro.presentation.common.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.evlarex.domain.common.model.ResponseState
import ru.evlarex.domain.common.model.ResponseStateCode
import ru.evlarex.domain.response.clinicordoctor.model.ResponseStatus
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiColor

/**
 * Reusable utilities for mapping response state codes to strings and styled title models.
 */
object FeedbackResponseUtils {

    @Immutable
    data class ResponseStateTitle(
        val text: String?,
        val mainColor: UiColor,
        @param:DrawableRes val iconRes: Int?,
        val bgColor: UiColor,
    )

    /**
     * FROM_CALL_CENTER and FROM_SITE share one key, so the key cannot tell them apart. Because the
     * body is a when expression over the enum, adding a code fails to compile until it gets a
     * branch here.
     */
    fun stateToKey(responseStateCode: ResponseStateCode) = when (responseStateCode) {
        ResponseStateCode.FROM_CALL_CENTER,
        ResponseStateCode.FROM_SITE -> "after_booking"
        ResponseStateCode.FROM_FORUM -> "from_forum"
        ResponseStateCode.ON_MODERATION -> "on_moderation"
        ResponseStateCode.BLOCKED -> "made_to_order"
        ResponseStateCode.NOT_RELEVANT -> "question"
        ResponseStateCode.VERIFIED_BY_MODERATOR -> "verified_by_moderation"
    }

    /**
     * Grouping matches stateToKey. The label comes from context, so it follows that context's
     * locale and configuration.
     */
    fun getStateLabel(context: Context, responseStateCode: ResponseStateCode) = context.getString(
        when (responseStateCode) {
            ResponseStateCode.FROM_CALL_CENTER,
            ResponseStateCode.FROM_SITE -> R.string.search_feedbackResponses_after_booking

            ResponseStateCode.FROM_FORUM -> R.string.search_feedbackResponses_from_forum
            ResponseStateCode.ON_MODERATION -> R.string.search_feedbackResponses_on_moderation
            ResponseStateCode.BLOCKED -> R.string.search_feedbackResponses_made_to_order
            ResponseStateCode.NOT_RELEVANT -> R.string.search_feedbackResponses_question
            ResponseStateCode.VERIFIED_BY_MODERATOR -> R.string.search_feedbackResponses_verified_by_moderator
        }
    )

    /**
     * Returns (title, subtitle). Only FROM_CALL_CENTER produces a non-null subtitle; every other
     * code pairs its title with null.
     */
    fun createTitles(state: ResponseState?): Pair<ResponseStateTitle?, ResponseStateTitle?> {
        // A null state and a state with a null code both give (null, null).
        if (state == null) return null to null

        return when (state.code) {
            null -> Pair(null, null)

            ResponseStateCode.ON_MODERATION -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Attribute(R.attr.colorTertiaryGreyText),
                iconRes = null,
                bgColor = UiColor.Attribute(R.attr.colorTertiaryGreyBg),
            ) to null

            // The subtitle carries an icon and a transparent background, so it draws as plain
            // colored text with an icon rather than a filled chip.
            ResponseStateCode.FROM_CALL_CENTER -> {
                ResponseStateTitle(
                    text = state.title,
                    mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                    iconRes = null,
                    bgColor = UiColor.Attribute(R.attr.colorAccentGreenBg),
                ) to ResponseStateTitle(
                    text = state.subtitle,
                    mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                    iconRes = R.drawable.ic_doctor_done,
                    bgColor = UiColor.Value(Color.TRANSPARENT),
                )
            }

            ResponseStateCode.FROM_SITE -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                iconRes = null,
                bgColor = UiColor.Attribute(R.attr.colorAccentGreenBg),
            ) to null

            // Uses color resources instead of theme attributes, so these colors do not follow
            // theme attribute overrides.
            ResponseStateCode.FROM_FORUM -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Resource(R.color.colorSecondaryBlueText),
                iconRes = null,
                bgColor = UiColor.Resource(R.color.colorSecondaryBlueBg),
            ) to null

            // Mixes a theme attribute for the text with a color resource for the background.
            ResponseStateCode.NOT_RELEVANT -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Attribute(R.attr.colorSecondaryOrangeText),
                iconRes = null,
                bgColor = UiColor.Resource(R.color.colorSecondaryOrangeBg),
            ) to null

            ResponseStateCode.BLOCKED -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Attribute(R.attr.colorRedText),
                iconRes = null,
                bgColor = UiColor.Attribute(R.attr.colorRedBg),
            ) to null

            ResponseStateCode.VERIFIED_BY_MODERATOR -> ResponseStateTitle(
                text = state.title,
                mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                iconRes = null,
                bgColor = UiColor.Attribute(R.attr.colorAccentGreenBg),
            ) to null
        }
    }

    @JvmStatic
    fun createStatusTitles(
        resources: Resources,
        state: ResponseState?,
        status: ResponseStatus?,
    ): Triple<ResponseStateTitle?, ResponseStateTitle?, Boolean> {
        // The Boolean is true only for NONE and PENDING. Example: status null with code BLOCKED
        // gives (red title, null, false).
        return when (status) {
            ResponseStatus.NONE,
            ResponseStatus.PENDING,
            -> {
                // The text comes from resources and ignores state entirely.
                val mDeliveredTitle = ResponseStateTitle(
                    text = resources.getString(R.string.RecordingDelivery_simpleMode_history_delivered),
                    mainColor = UiColor.Attribute(R.attr.colorTertiaryGreyText),
                    iconRes = null,
                    bgColor = UiColor.Attribute(R.attr.colorTertiaryGreyBg),
                )

                // Repeats the FROM_CALL_CENTER subtitle from createTitles, but without the icon.
                // Any other code, or a null state, leaves the second slot null.
                val mRegisteredOnCallCenterTitle = if (state?.code == ResponseStateCode.FROM_CALL_CENTER) {
                    ResponseStateTitle(
                        text = state.subtitle,
                        mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                        iconRes = null,
                        bgColor = UiColor.Value(Color.TRANSPARENT),
                    )
                } else {
                    null
                }

                Triple(mDeliveredTitle, mRegisteredOnCallCenterTitle, true)
            }

            // State is ignored here, so no subtitle is shown.
            ResponseStatus.PROVED -> Triple(
                first = ResponseStateTitle(
                    text = resources.getString(R.string.RecordingDelivery_simpleMode_history_attended),
                    mainColor = UiColor.Attribute(R.attr.colorAccentGreenText),
                    iconRes = null,
                    bgColor = UiColor.Attribute(R.attr.colorAccentGreenBg),
                ),
                second = null,
                third = false,
            )

            else -> {
                // Destructures the Pair from createTitles and adds false as the third value.
                val (titleInfo, subtitleInfo) = createTitles(state)

                Triple(titleInfo, subtitleInfo, false)
            }
        }
    }

}
