/*
 * Rates a finished consultation under Robolectric against a JobBackend. feedbackForm signs a user
 * in, marks the subscription paid, creates a conversation through the use case from Koin, and
 * finishes it on the server. It then opens the activity from the response route and waits for the
 * rating form. The tests drive the form through its view bindings, wait with until for the next
 * fragment on the navigation host, and read the server's record under its store lock. current
 * returns the host's primary fragment even before that fragment has a view, so each wait checks
 * the view itself.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentTelemedCreateFeedbackBinding
import ru.evlarex.dorretro.databinding.FragmentTelemedFeedbackCongratulationsBinding
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedResponseRoute
import ru.evlarex.dorretro.presentation.telemed.KEY_IS_FEEDBACK_SENT
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedCreateFeedbackFragment
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedFeedbackCongratulationsFragment
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestFragment
import support.sharedJvmComposeRule

/**
 * A finished consultation is rated (TelemedActivity on TelemedInput.Feedback, as the response
 * deep link TelemedResponseRoute opens it): the user picks four stars and writes a comment, the server
 * keeps the response, the caller is told the feedback was sent, and the congratulations screen follows. Five stars
 * lead to the offer to add the doctor to favourites.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedFeedbackTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun aRatedConsultationIsSentAndThanked() {
        val (uuid, activity) = feedbackForm("79990001711")
        val form = FragmentTelemedCreateFeedbackBinding.bind(current(activity)!!.requireView())

        // The star views are found by id inside the rating container. The title that the fourth
        // star sets is checked straight away, without idling.
        form.ratingContainer.findViewById<View>(ru.dorretro.core.ui.R.id.four)!!.performClick()
        assertEquals("Хорошо", form.ratingTitle.text.toString())
        form.editResponse.setText("Врач быстро ответил и всё объяснил")
        // The click goes to the inner view with the button id, not to the ratingBtn container.
        form.ratingBtn.findViewById<View>(ru.dorretro.core.ui.R.id.button)!!.performClick()

        // Waits for the congratulations fragment and for its view, because binding needs the view
        // to exist.
        until { (current(activity) as? TelemedFeedbackCongratulationsFragment)?.view != null }
        val thanks = FragmentTelemedFeedbackCongratulationsBinding.bind(current(activity)!!.requireView())
        assertEquals("Спасибо за отзыв!", thanks.textTitle.text.toString())
        assertTrue(thanks.textMyResponses.isShown)

        // The conversation map is read under the store's lock. getValue throws if the uuid is
        // unknown, and !! fails if no response was kept.
        val response = synchronized(backend.server.store.lock) { backend.server.telemed.conversations.getValue(uuid).response!! }
        // The fourth star is stored as the number 4.
        assertEquals(4, response["consultation_rating"])
        assertEquals("Врач быстро ответил и всё объяснил", response["text"])
        // The shadow keeps the result code and intent that the activity set, so they can be read
        // here.
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra(KEY_IS_FEEDBACK_SENT, false))
    }

    /** Five stars offer the doctor as a favourite: both buttons can be pressed, and the add one keeps the doctor on the server. */
    @Test(timeout = 60_000)
    fun aTopRatingOffersTheDoctorAsAFavourite() {
        val (_, activity) = feedbackForm("79990001712")
        val form = FragmentTelemedCreateFeedbackBinding.bind(current(activity)!!.requireView())
        form.ratingContainer.findViewById<View>(ru.dorretro.core.ui.R.id.five)!!.performClick()
        form.editResponse.setText("Всё отлично")
        form.ratingBtn.findViewById<View>(ru.dorretro.core.ui.R.id.button)!!.performClick()

        // Five stars lead to the favourite offer instead of the congratulations screen.
        until { (current(activity) as? AddFavoriteSuggestFragment)?.view != null }
        compose.onNodeWithText("Не сейчас").assertIsEnabled()
        compose.onNodeWithText("Добавить в избранное").performClick()
        // Any other fragment, or none, in the host's primary slot ends this wait.
        until { current(activity) !is AddFavoriteSuggestFragment } // added: the offer closes
        // single() requires exactly one entry in the favourites map, and that entry's collection
        // must hold exactly one item.
        assertEquals(1, synchronized(backend.server.store.lock) { backend.server.telemed.favourites.values.single().size })
    }

    /** A paid user's consultation, finished by the doctor, rated from its response deep link. */
    private fun feedbackForm(phone: String): Pair<String, TelemedActivity> {
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = backend.onIo {
            // first() takes the flow's first emission, and getOrThrow fails the test if it is a
            // failure.
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        // The server must report the conversation as finished before the response route is opened.
        assertTrue(backend.server.finishConversation(uuid))
        // The intent is built by the deep link route for the doctor role, the same way an opened
        // link builds it.
        val intent = TelemedResponseRoute(RuntimeEnvironment.getApplication(), uuid, ConversationRole.DOCTOR).intent
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
        until { (current(activity) as? TelemedCreateFeedbackFragment)?.view != null }
        return uuid to activity
    }

    private fun current(activity: TelemedActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Checks the condition before each pass, so a condition that already holds returns without any
     * idle. Unlike waitFor in the FAQ test, it never advances a Compose clock.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
