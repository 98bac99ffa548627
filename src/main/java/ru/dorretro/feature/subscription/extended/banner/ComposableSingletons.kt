/*
 * Empty outer class whose only member is an empty nested class.
 */
package ru.dorretro.feature.subscription.extended.banner

class ComposableSingletons {

    class NewExtendedSubscriptionBannerKt
}
