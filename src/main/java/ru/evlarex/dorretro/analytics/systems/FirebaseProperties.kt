/*
 * Lists the user-property keys that FirebaseLogger may send. Both its single and bulk setters skip
 * any key not found here, comparing against the string values of UserPropertyKey entries.
 */
package ru.evlarex.dorretro.analytics.systems

import ru.evlarex.domain.analytics.models.UserPropertyKey

object FirebaseProperties {
  val allowedKeys: List<String> = listOf(
    UserPropertyKey.NP_USER_ID.value,
    UserPropertyKey.BAN_STATUS.value,
    UserPropertyKey.SUBSCRIPTION_STATUS.value,
    UserPropertyKey.EXTENDED_SUBSCRIPTION_STATUS.value,
    UserPropertyKey.EXTENDED_SUBSCRIPTION_TARIFF.value,
    UserPropertyKey.CHATS_COUNTER.value,
    UserPropertyKey.BOOKING_COPILOT_TYPE.value,
    UserPropertyKey.BOOKING_COPILOT_AB.value,
    UserPropertyKey.USER_BOOKINGS.value,
    UserPropertyKey.CURRENT_PAYWALL.value,
    UserPropertyKey.BACK_OFFER_USER_GROUP.value,
    UserPropertyKey.SUBSCRIPTION_STATS_USER_GROUP.value,
    UserPropertyKey.LAUNCH_FIRST_TIME.value,
  )
}
