package ru.evlarex.jobs

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenEditNameScreenClosure1x1
import ru.dorretro.feature.settings.userinfo.name.EditNameViewModel

/**
 * The edit-profile name form refuses an empty name with the field's error and saves nothing.
 * At the view model, as EditNameFragment gets it from Koin and EditNameScreen's Done button submits it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditNameTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSaved() {
        backend.signIn("79990000011")
        // the fragment's parameters (name, surname); the SavedStateHandle Koin's view model factory adds
        val viewModel = backend.koin.get<EditNameViewModel> { parametersOf("Анна", null, SavedStateHandle()) }

        viewModel.state.nameState.setText("")
        EditNameScreenEditNameScreenClosure1x1(viewModel)()

        assertTrue(!viewModel.state.nameState.error.value.isNullOrBlank())
        assertNull(viewModel.saveJob)
        assertFalse(viewModel.state.isProcessingNameChange)
    }
}
