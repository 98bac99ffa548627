/*
 * Declares an empty class with no members and no state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

class ComposableSingletonsPartnerDiscountSectionKt
