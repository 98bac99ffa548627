/*
 * Declares an empty internal class with no members or behavior.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

internal class ComposableSingletonsHomeSituationalServicesBannerAdapter
