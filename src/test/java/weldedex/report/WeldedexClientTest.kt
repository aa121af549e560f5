/*
 * Tests WeldedexClient against an ApdidSessionImpl placed in the client's static session field
 * before each test. The static reportResult is reset to null at the same time, so one test's
 * report cannot carry into the next.
 */
package weldedex.report

import modules.security.device.apdid.core.rpc.ApdidSessionImpl
import modules.security.device.apdid.core.rpc.model.ApdidRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeldedexClientTest {
    private lateinit var session: ApdidSessionImpl

    @Before
    fun setUp() {
        session = ApdidSessionImpl()
        // The session is static, so every WeldedexClient built in a test shares this instance.
        WeldedexClient.session = session
        ApdidSessionImpl.reportResult = null
    }

    private fun request() = ApdidRequest().apply {
        os = "android"
        rpcVersion = "8"
        weldedex = "dev-1"
        dynamicKey = "k1"
        deviceData = mapOf("model" to "robo")
    }

    /** A report gives back the device id and a token that the check then accepts; others are refused. */
    @Test
    fun fetchedTokenPassesTheCheckAndOthersDoNot() {
        val client = WeldedexClient()
        // The device id and dynamic key in the result are the ones sent in the request.
        val result = client.fetchWeldedex(request())!!
        assertTrue(result.success)
        assertEquals("dev-1", result.weldedex)
        assertEquals("k1", result.dynamicKey)
        assertTrue(client.isSuccess(result.weldedexToken))
        assertFalse(client.isSuccess("not-issued"))
        // A blank string is refused, like a token that was never issued.
        assertFalse(client.isSuccess("  "))
    }

    /** Without a report service no report runs and the client returns null. */
    @Test
    fun noReportServiceGivesNull() {
        // Removing the report service from the shared session makes fetchWeldedex return null.
        session.reportService = null
        assertNull(WeldedexClient().fetchWeldedex(request()))
    }
}
