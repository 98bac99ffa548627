/*
 * Kinds of blocks on the management screen; Divider appears more than once in the default list.
 */
package ru.dorretro.feature.subscription.manage.model

enum class SubscriptionManagementBlockType {
    Divider,
    PayWall,
    SubscriptionInformation,
    SubscriptionStatistics,
    ReferralBanner,
    Certificates,
    SubscriptionSuspend,
}
