/*
 * Declares an empty PermissionUtils class with no members.
 */
package ru.dorretro.core.ui.utils

class PermissionUtils
