/*
 * Builds the success screen state once, from navigation arguments read out of SavedStateHandle. A
 * non-blank page field wins; otherwise a default is chosen by the payment flow type.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.payment.PaymentFlowType

/**
 * Кастомные заголовок, текст и картинка показываются, если присутствует страница [TransactionPage].
 * Если какого-то поля в странице нет, выводится мока из ресурсов.
 */
internal class PaymentSuccessViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val paymentSuccessFragmentArgs = PaymentSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val state = PaymentSuccessStateImpl().apply {
        // Blank text such as " " counts as missing. With no page, REGULAR_PAYMENT shows the
        // default description and UPDATE_DEFAULT_PAYMENT_METHOD shows an empty UiText.Text.
        description.value =
            paymentSuccessFragmentArgs.page?.text?.ifBlank { null }?.let(UiText::Text)
                ?: when (paymentSuccessFragmentArgs.paymentFlowType) {
                    PaymentFlowType.REGULAR_PAYMENT -> UiText.StringResource(R.string.payments_success_default_description)
                    PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD -> UiText.Text(text = "")
                }
        // Follows the same fallback rule. The when has no else branch, so a new flow type needs a
        // branch in both expressions.
        title.value =
            paymentSuccessFragmentArgs.page?.title?.ifBlank { null }?.let(UiText::Text)
                ?: when (paymentSuccessFragmentArgs.paymentFlowType) {
                    PaymentFlowType.REGULAR_PAYMENT -> UiText.StringResource(R.string.payments_success_default_title)
                    PaymentFlowType.UPDATE_DEFAULT_PAYMENT_METHOD -> UiText.StringResource(R.string.payments_success_update_default_title)
                }
        // A null or blank imageUrl selects the bundled drawable; otherwise the image is loaded
        // from the URL. orEmpty only satisfies the nullable type, because the URL is already known
        // to be non-blank here.
        image.value = if (paymentSuccessFragmentArgs.page?.imageUrl.isNullOrBlank()) {
            UiImage.Drawable(res = R.drawable.ic_payment_success_background)
        } else {
            UiImage.NetworkImage(
                url = paymentSuccessFragmentArgs.page?.imageUrl.orEmpty()
            )
        }
    }
}
