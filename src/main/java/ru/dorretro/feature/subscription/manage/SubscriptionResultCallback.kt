/*
 * Handles an activity result for the subscription fragment, with requestType deciding how the
 * untyped result is cast and what follows.
 */
package ru.dorretro.feature.subscription.manage

import androidx.activity.result.ActivityResultCallback
import ru.dorretro.core.ui.inapp.InAppResult

// requestType 0 handles a Boolean result, any other value an InAppResult.
class SubscriptionResultCallback(
  private val fragment: SubscriptionFragment,
  private val requestType: Int,
) : ActivityResultCallback<Any?> {

  override fun onActivityResult(result: Any?) {
    when (requestType) {
      0 -> {
        // True scrolls to the top before reloading the data.
        if (result as Boolean) {
          fragment.viewModel.apply {
            scrollToTop()
            loadData()
          }
        }
      }

      else -> {
        // A null result or a flag other than true leaves the screen unchanged.
        if ((result as InAppResult?)?.isOkButtonDefault == true) {
          fragment.subscriptionFlowNavigator.navigateToSubscriptions(fragment.requireContext())
        }
      }
    }
  }
}
