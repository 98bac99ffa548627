/*
 * Navigation arguments for the upload sheet, carrying only the file limit.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import android.os.Bundle

import androidx.navigation.NavArgs

data class UploadFileBottomSheetArgs(
    val limit: Int
) : NavArgs {

    companion object {
        @Suppress("BooleanMethodIsAlwaysInverted")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadFileBottomSheetArgs {
            // Sets the class loader before any read, so bundle contents can be unparcelled with
            // this module's classes.
            bundle.classLoader = UploadFileBottomSheetArgs::class.java.classLoader
            val __limit : Int
            // The limit has no default. A bundle without "limit" throws IllegalArgumentException,
            // while one holding 3 yields UploadFileBottomSheetArgs(3).
            if (!bundle.containsKey("limit")) {
                throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
            } else {
                __limit = bundle.getInt("limit")
            }
            return UploadFileBottomSheetArgs(
                __limit)
        }
    }
}
