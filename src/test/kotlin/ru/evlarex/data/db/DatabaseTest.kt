package ru.evlarex.data.db

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.evlarex.domain.user.UserDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.jobs.JobBackend

/**
 * The app's Room database (AppDatabase as App's Koin builds it, at the schema its generated code
 * creates) keeps the session that sign-in gives and the signed-in user; one migration of the code runs.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theSignedInSessionAndItsUserAreStoredAndReadBack() {
        val userId = backend.signIn("79990001401")
        assertEquals(userId, backend.server.store.userByToken(backend.session()!!.accessToken)?.id)

        val users = backend.koin.get<UserDbDataSource>()
        val user = backend.onIo { backend.koin.get<UserDataSource>().getUser().also { users.setUser(it) } }
        assertEquals(user.id to user.name, backend.onIo { users.getUser() }?.let { it.id to it.name })
    }

    /** 52 to 53 adds the subscription's tariff sub-type with its default and rebuilds Blocks, keeping its rows. */
    @Test
    fun theLastAutoMigrationKeepsTheBlocks() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE `Subscriptions` (`id` INTEGER PRIMARY KEY NOT NULL)")
        connection.execSQL("INSERT INTO `Subscriptions` (`id`) VALUES (1)")
        connection.execSQL("CREATE TABLE `Blocks` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT, `page_type` TEXT NOT NULL, `old` TEXT)")
        connection.execSQL("INSERT INTO `Blocks` VALUES (7, 'Врачи', 'рядом', NULL, 'home', 'x')")

        AppDatabase_AutoMigration_52_53_Impl().migrate(connection)

        connection.prepare("SELECT `tariff_sub_type` FROM `Subscriptions`").use { it.step(); assertEquals("default", it.getText(0)) }
        connection.prepare("SELECT * FROM `Blocks`").use {
            it.step()
            assertEquals(listOf("id", "title", "description", "type", "page_type"), it.getColumnNames())
            assertEquals("Врачи", it.getText(1))
        }
        connection.close()
    }
}
