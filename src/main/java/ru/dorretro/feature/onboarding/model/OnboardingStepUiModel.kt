package ru.dorretro.feature.onboarding.model

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.onboarding.model.OnboardingStep
import ru.dorretro.core.ui.model.UiImage

/**
 * One pager step of the standard onboarding: a plain step, or the step that asks for the push
 * notification permission.
 */
@Immutable
sealed interface OnboardingStepUiModel : Parcelable {
    val image: UiImage
    val title: String
    val message: String
    val buttonText: String

    @Parcelize
    data class Default(
        override val image: UiImage,
        override val title: String,
        override val message: String,
        override val buttonText: String,
    ) : OnboardingStepUiModel

    @Parcelize
    data class Notifications(
        override val image: UiImage,
        override val title: String,
        override val message: String,
        override val buttonText: String,
    ) : OnboardingStepUiModel
}

/**
 * A step asking for the push permission becomes a [OnboardingStepUiModel.Notifications] step when
 * the permission can be asked for, and is dropped (null) otherwise; other steps are Default steps.
 */
internal fun OnboardingStep.toOnboardingStepUiModel(
    context: Context,
    isPushPermissionGranted: Boolean,
): OnboardingStepUiModel? {
    val image: UiImage
    val title: String
    val description: String
    val buttonText: String
    val askPermission: Boolean
    when (this) {
        is OnboardingStep.Basic -> {
            image = UiImage.Drawable(imageRes)
            title = context.getString(titleRes)
            description = context.getString(textRes)
            buttonText = context.getString(buttonTextRes)
            askPermission = askPushNotificationPermission
        }
        is OnboardingStep.Custom -> {
            image = UiImage.NetworkImage(imageUrl)
            title = this.title
            description = text
            buttonText = this.buttonText
            askPermission = askPushNotificationPermission
        }
    }
    return when {
        !askPermission -> OnboardingStepUiModel.Default(image, title, description, buttonText)
        isPushPermissionGranted -> OnboardingStepUiModel.Notifications(image, title, description, buttonText)
        else -> null
    }
}
