/*
 * Defines the navigation destinations of the diaries feature as one sealed set of route types.
 * Each destination is serializable so it can serve as a type-safe navigation route, and parcelable
 * so an instance can travel in a Bundle or saved state. Most arguments are primitives or strings
 * that navigation encodes itself. The two destinations whose fields have custom types publish a
 * navTypeMap, which must be supplied when their routes are registered or navigation cannot encode
 * those fields.
 */
package ru.dorretro.feature.diaries.main

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.feature.diaries.select.SelectDiariesOnSavedNavigation
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormInstructionUiModel
import kotlin.reflect.typeOf

@Serializable
@Parcelize
sealed interface DiariesDestination : Parcelable {

    @Serializable
    @Parcelize
    data class SelectDiaries(
        val healthTrackerId: Int?,
        val startFlow: StartFlow,
        val startFlowAnalyticName: String = "",
        val onSavedNavigation: SelectDiariesOnSavedNavigation = SelectDiariesOnSavedNavigation.Back,
    ) : DiariesDestination {

        companion object {
            /**
             * Keyed by the Kotlin type of the onSavedNavigation field, so navigation picks this
             * NavType for that argument; the other fields have built-in types and need no entry.
             */
            val navTypeMap = mapOf(
                typeOf<SelectDiariesOnSavedNavigation>() to DiariesDestinationSelectDiariesSpecialInlinedNavTypeOfDefaultClosure(Json),
            )
        }
    }

    @Serializable
    @Parcelize
    data class DiaryTabs(
        val healthTrackerId: Int,
        val diaryName: String,
        val diaryId: Int,
        val startTab: DiaryTabTypeUiModel = DiaryTabTypeUiModel.ADD,
        val startFlow: StartFlow
    ) : DiariesDestination {

        /**
         * Takes diaryId before diaryName and omits startTab, so positional callers get the ADD tab
         * without naming startFlow, which in the primary constructor follows the defaulted
         * startTab.
         */
        constructor(
            healthTrackerId: Int,
            diaryId: Int,
            diaryName: String,
            startFlow: StartFlow
        ) : this(
            healthTrackerId = healthTrackerId,
            diaryName = diaryName,
            diaryId = diaryId,
            startTab = DiaryTabTypeUiModel.ADD,
            startFlow = startFlow
        )
    }

    @Serializable
    @Parcelize
    data class Notifications(
        val healthTrackerId: Int,
        val diaryId: Int,
        val diaryName: String,
        val startFlow: StartFlow
    ) : DiariesDestination

    @Serializable
    @Parcelize
    data class FullScreenImage(val url: String) : DiariesDestination

    @Serializable
    @Parcelize
    data object BlockedAccess : DiariesDestination

    @Serializable
    @Parcelize
    data class DiaryForm(
        val healthTrackerId: Int,
        val diaryId: Int,
        val diaryProfileId: Int,
        val screenType: DiaryFormScreenTypeUiModel,
        val diaryName: String,
    ) : DiariesDestination

    @Serializable
    @Parcelize
    data class DiaryFormInstruction(val instruction: DiaryFormInstructionUiModel) : DiariesDestination {

        companion object {
            /**
             * A DiaryFormInstructionUiModel travels as JSON text: put and get keep the raw JSON in
             * a Bundle, while serializeAsValue and parseValue carry it inside the route string.
             */
            val navTypeMap = mapOf(
                typeOf<DiaryFormInstructionUiModel>() to object : NavType<DiaryFormInstructionUiModel>(
                    isNullableAllowed = false
                ) {
                    override fun get(bundle: Bundle, key: String): DiaryFormInstructionUiModel? {
                        // A missing key yields null rather than an exception, even though the type
                        // does not allow null arguments.
                        return bundle.getString(key)?.let {
                            Json.decodeFromString<DiaryFormInstructionUiModel?>(
                                it
                            )
                        }
                    }

                    // Navigation hands route arguments over as strings that it has already
                    // URI-decoded, so the value is parsed as JSON directly.
                    override fun parseValue(value: String): DiaryFormInstructionUiModel {
                        return Json.decodeFromString<DiaryFormInstructionUiModel>(value)
                    }

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: DiaryFormInstructionUiModel
                    ) {
                        // No URI encoding here, because Bundle values never pass through a route
                        // string; get therefore decodes the stored text as it is.
                        bundle.putString(key, Json.encodeToString<DiaryFormInstructionUiModel>(value))
                    }

                    // Encoded so that JSON characters such as braces, quotes and slashes survive
                    // inside a route string; navigation reverses this step before parseValue.
                    override fun serializeAsValue(value: DiaryFormInstructionUiModel): String {
                        return Uri.encode(Json.encodeToString<DiaryFormInstructionUiModel>(value))
                    }
                }
            )
        }
    }
}
