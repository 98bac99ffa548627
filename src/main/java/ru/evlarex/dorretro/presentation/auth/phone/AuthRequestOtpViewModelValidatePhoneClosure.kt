/*
 * Writes each text it receives, null included, into the held LiveData; like any LiveData value
 * write, it must run on the main thread.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.lifecycle.MutableLiveData

// Bound reference to MutableLiveData.setValue
internal class AuthRequestOtpViewModelValidatePhoneClosure(
    private val receiver: MutableLiveData<String?>
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        receiver.value = text
    }
}
