package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.payments.model.Subscription
import ru.evlarex.domain.payments.model.UserSubscription

@Immutable
data class UserSubscriptionUiModel(
    val subscription: SubscriptionUiModel?
) {

    fun isActive(): Boolean {
        // A missing subscription counts as inactive.
        return subscription?.isActive ?: false
    }

    fun isEmpty(): Boolean {
        return subscription == null
    }

    companion object {

        /**
         * Same as a null subscription, so isEmpty returns true and isActive returns false.
         */
        fun empty() = UserSubscriptionUiModel(subscription = null)
    }
}

fun UserSubscriptionUiModel.toUserSubscription(): UserSubscription {
    return UserSubscription(
        subscription = subscription?.let {
            Subscription(
                tariff = it.tariff.toDomain(),
                renewable = it.renewable,
                renewAt = it.renewAt,
                activeFrom = it.activeFrom,
                activeTill = it.activeTill,
                status = it.status,
            )
        },
    )
}

fun Subscription.toSubscriptionUiModel(): SubscriptionUiModel {
    return SubscriptionUiModel(
        activeFrom = this.activeFrom,
        activeTill = this.activeTill,
        status = this.status,
        renewable = this.renewable,
        tariff = this.tariff.fromDomain(),
        renewAt = this.renewAt,
    )
}

fun UserSubscription.toUserSubscriptionUiModel(): UserSubscriptionUiModel {
    return UserSubscriptionUiModel(
        subscription = subscription?.toSubscriptionUiModel(),
    )
}
