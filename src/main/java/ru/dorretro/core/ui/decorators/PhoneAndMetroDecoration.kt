/*
 * Fixes every SimpleEmptySpaceDecoration argument at zero, false or null.
 */
package ru.dorretro.core.ui.decorators

class PhoneAndMetroDecoration protected constructor() :
    SimpleEmptySpaceDecoration(0, 0, 0, false, false, false, null)
