/*
 * Implements CertificateState: the model lives in Compose snapshot state, and both listener
 * methods are forwarded to the given listener by class delegation.
 */
package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel

@Stable
class CertificateStateImpl(
    private val listener: SubscriptionCertificateListener,
    model: TelemedCertificateDataUiModel?,
) : CertificateState, SubscriptionCertificateListener by listener {
    /**
     * Assigning modelState.value swaps the model and recomposes readers of model.
     */
    val modelState: MutableState<TelemedCertificateDataUiModel?> = mutableStateOf(model)

    override val model: TelemedCertificateDataUiModel?
        get() = modelState.value
}
