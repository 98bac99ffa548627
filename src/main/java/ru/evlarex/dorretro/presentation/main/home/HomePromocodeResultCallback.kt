package ru.evlarex.dorretro.presentation.main.home

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.inapp.InAppResult

class HomePromocodeResultCallback(
    private val fragment: HomeFragment
) : ActivityResultCallback<InAppResult?> {
    override fun onActivityResult(result: InAppResult?) {
        // A null result, or one not confirmed with the default OK button, opens nothing.
        if (result?.isOkButtonDefault != true) return
        // Sends the in-app promocode (when it has one) to the subscription tab of the main screen.
        MainActivity.startWithTab(
            fragment.requireContext(),
            MainTabType.DORRETRO_PLUS,
            result.inApp.promocode?.let(::PromocodeArg)
        )
    }
}
