/*
 * Reloads the type recommendations fragment's view model data only when the activity result is
 * true; false leaves the screen untouched.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.activity.result.ActivityResultCallback

class HasChangesCallback(private val fragment: TypeRecommendationsFragment): ActivityResultCallback<Boolean>{
    override fun onActivityResult(hasChanges: Boolean) {
        if (hasChanges) {
            fragment.viewModel.loadData()
        }
    }
}
