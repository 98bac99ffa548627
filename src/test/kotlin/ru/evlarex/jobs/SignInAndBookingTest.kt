/*
 * Runs phone sign-in and a booking through the app's Koin-provided data sources and Retrofit APIs,
 * with no screens. The class implements RetrofitDataSource to use its executeWithResponse and
 * executeWithEmptyResponse helpers, whose results are unwrapped with requireResult. Every suspend
 * call runs inside backend.onIo. JobBackend.signIn creates the session that later calls carry, and
 * backend.session() reads it back.
 */
package ru.evlarex.jobs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ru.evlarex.data.koin.DataModules.Endpoint.MOBILE_API
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.appointments.AppointmentsApi
import ru.evlarex.data.net.appointments.model.AppointmentRtaPayloadDto
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.schedule.ScheduleApi
import ru.evlarex.data.net.schedule.model.RequestReserveDto
import ru.evlarex.data.net.schedule.model.RequestSlotsDto
import ru.evlarex.data.net.user.UserApi
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.koin.ExceptionHandlerType
import java.math.BigInteger

/**
 * Sign-in by phone and a booking, through the app's data layer (AuthDataSourceImpl, Network's
 * client with AuthInterceptor, the Retrofit APIs, the DTO mappers, RetrofitDataSource and ExceptionHandlerImpl)
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndBookingTest : RetrofitDataSource {
    private val backend = JobBackend()
    /**
     * Resolved from this instance's backend Koin when the test class is constructed.
     */
    private val auth = backend.koin.get<AuthDataSource>()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 30_000)
    fun signInByPhoneStoresTheSessionThatLaterCallsCarry() {
        val phone = "79991234567"
        val handler = backend.koin.get<ExceptionHandler>(named(ExceptionHandlerType.Default))
        // a wrong code is refused with the server's field error
        val refused = backend.onIo {
            // The returned otp value is paired with the typed code in the login request below.
            val otp = auth.requestSmsCode(phone, null, "key", "0")
            // runCatching turns the refusal into a value. If the login unexpectedly succeeds, the
            // result is null and the cast below fails.
            runCatching { auth.loginWithPhone(LoginRequest.Otp(otp to "0000", null), JobBackend.NO_EXTRAS) }.exceptionOrNull()
        }
        // The Default handler maps the raw HttpException to a ValidationException carrying the
        // server's per-field errors.
        val error = handler.handle(refused as HttpException) as ValidationException
        assertFalse(error.errors!!.smsCode.isNullOrEmpty())
        assertFalse(backend.session()!!.isLogged)

        val userId = backend.signIn(phone)
        val session = backend.session()!!
        assertTrue(session.isLogged)
        assertTrue(session.accessToken.isNotBlank())
        // the user endpoint answers only to the stored token, which AuthInterceptor sends
        val user = backend.onIo { executeWithResponse { backend.api<UserApi>(MOBILE_API).getUser() }.requireResult().user!! }
        assertEquals(userId, user.id)
        // The user's phone comes back as a number, so it is compared with the digit string parsed
        // as a BigInteger.
        assertEquals(BigInteger(phone), user.phone)
    }

    @Test(timeout = 30_000)
    fun aBookingIsListedAndHoldsItsSlotUntilCancelled() {
        backend.signIn("79990000001")
        val schedule = backend.api<ScheduleApi>(MOBILE_API)
        val rta = "wp-11"
        // Collects every slot time offered for the workplace across all its dates; getValue throws
        // if the response has no entry for that id.
        suspend fun freeTimes() = executeWithResponse { schedule.getWorkplaceSlots(RequestSlotsDto(7, null, listOf(rta), null)) }
            .requireResult().slots.getValue(rta).dates.values.flatten().map { it.dateTime }
        backend.onIo {
            val time = freeTimes().first()
            // Holding the slot yields the transaction id that the appointment payload must carry.
            val hold = executeWithResponse { schedule.reserveSlot(RequestReserveDto(null, null, time, rta, null)) }.requireResult()
            val appointments = backend.koin.get<AppointmentsApi>()
            val created = executeWithResponse { appointments.createRtaAppointment(rtaPayload(hold.transactionId)) }.requireResult()
            assertNotNull(created.id)

            val listed = executeWithResponse { appointments.getAppointments(null, null, limit = 20) }.requireResult().appointments
            assertTrue(listed.any { it.id == created.id })
            // The held and booked time must no longer be offered as free.
            assertFalse(time in freeTimes())

            executeWithEmptyResponse { appointments.deleteAppointment(created.id!!) }
            val cancelled = executeWithResponse { appointments.getAppointments(null, null, limit = 20) }.requireResult().appointments
            // The cancelled appointment stays in the listing with isCanceled set; single fails if
            // its id is missing or appears twice.
            assertEquals(true, cancelled.single { it.id == created.id }.isCanceled)
            // Cancelling must return the time to the free slots.
            assertTrue(time in freeTimes())
        }
    }

    /**
     * Payload that sets only the hold's transaction id and the patient's first and last name;
     * every other field is null.
     */
    private fun rtaPayload(transactionId: String) = AppointmentRtaPayloadDto(
        clinicId = null, doctorId = null, workplaceId = null, clinicPriceId = null, workplacePriceId = null,
        userTimezone = null, transactionId = transactionId, dateTime = null, rtaId = null, firstName = "Анна",
        lastName = "Иванова", secondName = null, phone = null, email = null, gender = null, birthday = null,
        comment = null, address = null, contactPerson = null, recall = null, payment = null, secondVisit = null,
        serviceId = null, patientId = null, parentAppointmentId = null, specialtyId = null, specialtyAge = null,
        appVisit = null, listingParams = null,
    )
}
