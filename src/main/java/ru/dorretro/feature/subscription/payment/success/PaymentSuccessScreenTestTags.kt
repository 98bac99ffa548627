/*
 * Holds the tag strings that PaymentSuccessContent sets on its column, image, title, description
 * and button so UI tests can find them. Image and Title each group one tag.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object PaymentSuccessScreenTestTags {
    const val SCREEN_TAG = "PaymentSuccessScreen"

    const val DESCRIPTION = "TextDescription"

    const val BTN_PAYMENT_SUCCESS_ACTION = "BtnPaymentSuccessAction"

    object Image {

        const val GIRL_WITH_BALLOONS = "ImgGirlWithBalloons"
    }

    object Title {

        const val SUB_HEADER = "TextSubHeader"
    }
}
