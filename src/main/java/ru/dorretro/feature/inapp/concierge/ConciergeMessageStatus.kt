/*
 * Lists the three display states a concierge message can be in.
 */
package ru.dorretro.feature.inapp.concierge

enum class ConciergeMessageStatus { Hidden, Loading, Content }
