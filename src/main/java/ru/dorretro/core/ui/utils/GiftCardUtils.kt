/*
 * Declares GiftCardUtils as a class with no members or constructor parameters.
 */
package ru.dorretro.core.ui.utils

class GiftCardUtils
