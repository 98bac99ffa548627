package ru.dorretro.core.ui.extensions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether [permissionName] is granted; the name is what a permission request is launched with.
 */
data class PermissionCheck(
    val isGranted: Boolean,
    val permissionName: String,
)

/**
 * Checks the camera permission of this activity.
 */
fun Activity.checkCameraPermission(): PermissionCheck = PermissionCheck(
    isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
    permissionName = Manifest.permission.CAMERA,
)
