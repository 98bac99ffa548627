/*
 * Empty internal object in this package; it declares no members.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.new_.subscribers

internal object ComposableSingletonsNewSubscribersBannerKt {
}
