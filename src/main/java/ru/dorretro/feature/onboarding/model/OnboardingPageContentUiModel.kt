/*
 * Parcelable content of one onboarding page: texts, an image URL, button text with optional
 * under-button text, its questions and tags.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class OnboardingPageContentUiModel(
    val label: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val buttonText: String,
    val underButtonText: String?,
    val questions: List<OnboardingPageQuestionUiModel>,
    val tags: List<String>,
) : Parcelable {
    /**
     * The empty companion lets extension functions be declared on this type.
     */
    companion object
}
