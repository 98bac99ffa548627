/*
 * Declares an empty SymptomatorBannerComposables class with no members.
 */
package ru.evlarex.dorretro.presentation.main.home.views

class SymptomatorBannerComposables
