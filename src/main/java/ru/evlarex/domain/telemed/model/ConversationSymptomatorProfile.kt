/*
 * Pairs a symptomator profile with two optional navigator categories; @Parcelize generates the
 * Parcelable code for passing it between Android components.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ConversationSymptomatorProfile(
    val firstNavigator: NavigatorCategoryData?,
    val navigator: NavigatorCategoryData?,
    val profile: SymptomatorProfile,
) : Parcelable
