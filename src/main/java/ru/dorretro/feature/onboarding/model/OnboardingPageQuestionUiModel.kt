/*
 * One question on an onboarding page: its name, type, title, answer options and a required flag;
 * nothing here requires items to be non-empty.
 */
package ru.dorretro.feature.onboarding.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType

@Immutable
@Parcelize
data class OnboardingPageQuestionUiModel(
    val name: String,
    val type: OnboardingPageQuestionType,
    val title: String,
    val items: List<OnboardingPageQuestionItemUiModel>,
    val required: Boolean,
) : Parcelable
