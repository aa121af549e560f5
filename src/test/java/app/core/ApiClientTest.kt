/*
 * Sends the real login request to a local login server that is started before each test, with
 * sywysrf.api.url pointing at it, and judges the result through LoginCallback.
 */
package app.core

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.login.LoginServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer.start()
        System.setProperty("sywysrf.api.url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Executes the call synchronously and hands the response straight to LoginCallback, so outcome
     * is already set on return; the !! fails the test if the callback did not report.
     */
    private fun login(account: String, password: String): Pair<Boolean, String?> {
        val call = ApiClient.api.login(ApiClient.toRequestBody(mapOf("account" to account, "password" to password)))
        var outcome: Pair<Boolean, String?>? = null
        val response = call.execute()
        LoginCallback { ok, msg -> outcome = ok to msg }.onResponse(call, response)
        return outcome!!
    }

    /** code 100 is success; any other code fails with the server's message. */
    @Test
    fun loginSucceedsOnlyOnCode100() {
        assertEquals(true to null, login("13800000000", "secret"))
        assertEquals(false to "账号或密码不能为空", login("13800000000", ""))
    }
}
