/*
 * Holds the promo-code input's state: text, applied flag, message, loading flag, expanded flag and
 * info text, each in a Compose MutableState so readers recompose on change. updateFromModel loads
 * all of these from a model, while the callbacks and setters change one field each.
 * personalizationData and analyticsSent are plain vars that Compose does not observe. The
 * companion sends analytics through the state's logger: logStart sends the event from
 * createFailEvent, logApplied the submit event with the personalization data.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionPromocodeAnalytics
import ru.evlarex.domain.telemed.model.PersonalizationAnalyticData
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.UiText

@Stable
class PromoCodeState(
    val analyticsLogger: AnalyticsLogger,
    val startFlow: StartFlow,
) {
    var personalizationData: PersonalizationAnalyticData? = null
    /**
     * Set by the text-change handler after it logs the start event; nothing in this class resets
     * it, so one instance sends that event at most once.
     */
    var analyticsSent: Boolean = false
    val hasInitialText: MutableState<Boolean> = mutableStateOf(false)
    val promoCodeText: MutableState<String> = mutableStateOf("")
    val isApplied: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val infoText: MutableState<UiText> = mutableStateOf(UiText.Text(""))

    fun getIsApplied(): Boolean = isApplied.value

    // JVM name differs from the promoCodeText property getter
    @JvmName("promoCodeTextValue")
    fun getPromoCodeText(): String = promoCodeText.value

    fun updateFromModel(model: PromoCodeUiModel?) {
        promoCodeText.value = model?.value ?: ""
        // Applied only if the model has an application with no errorCode: a null model, a null
        // application or any errorCode all give false.
        isApplied.value = model?.application != null && model.application.errorCode == null
        setMessage(model?.application?.errorMessage ?: "")
        // This only ever sets the flag to true, so a blank or null model leaves an already opened
        // input area open.
        if (model?.value.orEmpty().isNotBlank()) {
            hasInitialText.value = true
        }
    }

    /**
     * Opens or closes the input area under the header button.
     */
    fun onExpand() {
        // Each call flips the flag, so two calls restore the previous state.
        hasInitialText.value = !hasInitialText.value
    }

    /**
     * Takes the text typed into the field.
     */
    fun onTextChange(text: String) {
        // Unlike the field's handler, this stores the text as given, with no uppercasing, no
        // length check and no message reset.
        promoCodeText.value = text
    }

    fun onTextClear() {
        setMessage("")
        promoCodeText.value = ""
    }

    fun setMessage(message: String) {
        this.message.value = message
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    companion object {
        fun logStart(state: PromoCodeState) {
            val analyticsEvent = SubscriptionPromocodeAnalytics.createFailEvent(
                state.startFlow,
            )
            state.analyticsLogger.logEvent(analyticsEvent)
        }

        fun logApplied(state: PromoCodeState) {
            val analyticsEvent = SubscriptionPromocodeAnalytics.createSubmitEvent(
                state.startFlow,
                state.personalizationData,
            )
            state.analyticsLogger.logEvent(analyticsEvent)
        }
    }
}
