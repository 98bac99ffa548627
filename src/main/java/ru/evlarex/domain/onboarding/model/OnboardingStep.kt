/*
 * Describes one onboarding step as one of two parcelable shapes that both carry a push-permission
 * flag. Basic uses Android resource IDs. Custom uses ready strings and an image URL.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface OnboardingStep : Parcelable {

    @Parcelize
    data class Basic(
        val askPushNotificationPermission: Boolean,
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val textRes: Int,
        @StringRes val buttonTextRes: Int,
    ) : OnboardingStep

    /**
     * Text and image come already resolved here, so no resource lookup happens for this shape.
     */
    @Parcelize
    data class Custom(
        val id: Int,
        val imageUrl: String,
        val title: String,
        val text: String,
        val buttonText: String,
        val askPushNotificationPermission: Boolean,
    ) : OnboardingStep
}
