/*
 * When an activity launched with this callback returns RESULT_OK, the profile info is reloaded
 * through the activity's view model. Canceled or any other result code leaves the profile
 * untouched.
 */
package ru.evlarex.dorretro.presentation.publicprofile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PublicProfileResultListener(
    val activity: PublicProfileActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.viewModel
                .loadProfileInfo()
        }
    }
}
