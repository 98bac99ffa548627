/*
 * Holds the screen's title, description and image as MutableState, so composables that read .value
 * recompose when these change. The defaults are the resource title, the resource description and
 * the success drawable. The view model overwrites them when it is constructed, and the preview
 * uses them unchanged.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.R

@Stable
internal class PaymentSuccessStateImpl : PaymentSuccessState {
    val title: MutableState<UiText> = mutableStateOf(value = UiText.StringResource(id = R.string.payments_success_default_title))

    val description: MutableState<UiText> = mutableStateOf(value = UiText.StringResource(id = R.string.payments_success_default_description))

    val image: MutableState<UiImage?> = mutableStateOf(value = UiImage.Drawable(res = R.drawable.ic_payment_success_background))
}
