/*
 * One answer option: a title to show, and the value that OnboardingFormAnswer reports once it is
 * chosen.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class OnboardingPageQuestionItemUiModel(
    val title: String,
    val value: String,
) : Parcelable {
    companion object
}
