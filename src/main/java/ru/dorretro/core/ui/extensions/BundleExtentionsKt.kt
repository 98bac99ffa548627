@file:JvmName("BundleExtentionsKt")

package ru.dorretro.core.ui.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** The Int under [key], or null when the bundle holds no value for it. */
fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

/** The Int extra under [key] of the intent, or null when it has none (an extra put as a null Int? included). */
@Suppress("DEPRECATION")
fun Intent.intExtraOrNull(key: String): Int? = extras?.get(key) as? Int

/** The Boolean extra under [key] of the intent, or null when it has none. */
fun Intent.booleanExtraOrNull(key: String): Boolean? = if (hasExtra(key)) getBooleanExtra(key, false) else null

/** The Int extra under [key] of the activity's intent, or null when it has none. */
fun Activity.intExtraOrNull(key: String): Int? = intent?.intExtraOrNull(key)

/** Same as [intExtraOrNull]. */
fun Activity.getIntExtraOrNull(key: String): Int? = intExtraOrNull(key)

/** The value under [key] of the bundle, of whatever type it was put with, or null. */
@Suppress("DEPRECATION")
fun Bundle.getArgument(key: String): Any? = get(key)

/** The extra under [key] of the activity's intent, of whatever type it was put with, or null. */
@Suppress("DEPRECATION")
fun Activity.getExtra(key: String): Any? = intent?.extras?.get(key)

/** The Int stored under [key]; null when the bundle has no such key. */
fun Bundle.bundleInt(key: String): Int? = getIntOrNull(key)

/** The Int extra of this activity's intent under [key]; null when there is none. */
fun Activity.bundleValue(key: String): Int? = intExtraOrNull(key)
