/*
 * Declares an empty class with no members, fields or behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

class ComposableSingletonsTelemedBannerViewHolderKt
