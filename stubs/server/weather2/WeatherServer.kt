// Stand-in for the weather server the weather screen asks (https://wis.qq.com/weather/common,
// app/weather/WeatherFetchCoroutine.kt). Answers GET /weather/common?source=pc&weather_type=a|b|..
// &province=..&city=.. in the same JSON form, with weather computed from the city and the time.
// Point the app at it with the system property weather2sdk.url = url. Plain sockets, not
// com.sun.net.httpserver: the client sends weather_type's "|" unencoded, which that server's URI
// parsing refuses.
package server.weather2

import com.google.gson.GsonBuilder
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin

class WeatherServer(private val clock: () -> Long = System::currentTimeMillis) {
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** the value for the system property weather2sdk.url */
    val url: String get() = "http://127.0.0.1:${server.localPort}/weather/common"

    fun start(): WeatherServer = apply {
        Thread({
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                Thread { socket.use { serve(it) } }.start()
            }
        }, "weather2-server").apply { isDaemon = true }.start()
    }

    fun stop() = server.close()

    /** one request per connection: GET <path>?<query> HTTP/1.1, headers up to the blank line */
    private fun serve(socket: Socket) {
        val input = socket.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val target = input.readLine()?.split(" ")?.getOrNull(1) ?: return
        while (!input.readLine().isNullOrEmpty()) { /* headers */ }
        val path = target.substringBefore("?")
        val (code, body) = if (path == "/weather/common") 200 to answer(target.substringAfter("?", ""))
            else 404 to gson.toJson(mapOf("status" to 404, "message" to "not found"))
        val bytes = body.toByteArray(Charsets.UTF_8)
        val head = "HTTP/1.1 $code ${if (code == 200) "OK" else "Not Found"}\r\n" +
            "Content-Type: application/json; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
        socket.getOutputStream().apply { write(head.toByteArray(Charsets.ISO_8859_1)); write(bytes); flush() }
    }

    private fun answer(rawQuery: String): String {
        val query = parseQuery(rawQuery)
        val city = query["city"].orEmpty()
        val province = query["province"].orEmpty()
        val body: Map<String, Any?> = if (city.isEmpty()) {
            mapOf("status" to 400, "message" to "city is required")
        } else {
            val types = query["weather_type"].orEmpty().split("|").toSet()
            val data = LinkedHashMap<String, Any?>()
            val now = clock()
            if ("observe" in types) data["observe"] = observe(province, city, now)
            if ("index" in types) data["index"] = index(province, city, now)
            if ("forecast_1h" in types) data["forecast_1h"] = forecastHours(province, city, now)
            if ("forecast_24h" in types) data["forecast_24h"] = forecastDays(province, city, now)
            mapOf("status" to 200, "message" to "OK", "data" to data)
        }
        return gson.toJson(body)
    }

    private fun observe(province: String, city: String, now: Long): Map<String, String> {
        val code = codeAt(province, city, now)
        val windIndex = seed(province, city, dayOf(now)) % WIND.size
        return mapOf(
            "weather" to NAMES.getValue(code),
            "weather_code" to code,
            "degree" to degreeAt(province, city, now).toString(),
            "update_time" to format("yyyyMMddHHmm", now),
            "wind_direction_name" to WIND[windIndex],
            "wind_power" to (1 + seed(city, province, dayOf(now)) % 5).toString(),
            "humidity" to (if (code == "00" || code == "01") 35 else 70 + seed(city, "h", dayOf(now)) % 25).toString(),
            "pressure" to (1000 + seed(province, "p", dayOf(now)) % 30).toString()
        )
    }

    private fun index(province: String, city: String, now: Long): Map<String, Map<String, String>> {
        val code = codeAt(province, city, now)
        val degree = degreeAt(province, city, now)
        val wet = code !in setOf("00", "01", "02", "18")
        val sunny = code == "00"
        fun item(name: String, info: String) = mapOf("name" to name, "info" to info)
        return mapOf(
            "comfort" to item("舒适度", if (degree in 18..26) "舒适" else if (degree > 26) "较热" else "较冷"),
            "morning" to item("晨练", if (wet) "不宜" else "适宜"),
            "sunscreen" to item("防晒", if (sunny) "强" else "弱"),
            "heatstroke" to item("中暑", if (degree >= 32) "易发" else "少发"),
            "fish" to item("钓鱼", if (wet) "不宜" else "适宜"),
            "carwash" to item("洗车", if (wet) "不宜" else "适宜"),
            "sports" to item("运动", if (wet) "较不宜" else "适宜"),
            "umbrella" to item("雨伞", if (wet) "带伞" else "不带伞")
        )
    }

    /** "1".."24": the current hour and the 23 after it (key i is the hour now + i - 1) */
    private fun forecastHours(province: String, city: String, now: Long): Map<String, Map<String, String>> =
        (1..24).associate { i ->
            val time = now + (i - 1) * HOUR
            val code = codeAt(province, city, time)
            i.toString() to mapOf(
                "update_time" to format("yyyyMMddHH0000", time),
                "weather" to NAMES.getValue(code),
                "weather_code" to code,
                "degree" to degreeAt(province, city, time).toString()
            )
        }

    /** "1".."7": today and the six days after */
    private fun forecastDays(province: String, city: String, now: Long): Map<String, Map<String, String>> =
        (1..7).associate { i ->
            val day = now + (i - 1) * 24 * HOUR
            val noon = startOfDay(day) + 12 * HOUR
            val code = codeAt(province, city, noon)
            val degrees = (0 until 24).map { degreeAt(province, city, startOfDay(day) + it * HOUR) }
            i.toString() to mapOf(
                "time" to format("yyyy-MM-dd", day),
                "day_weather" to NAMES.getValue(code),
                "day_weather_code" to code,
                "day_wind_direction" to WIND[seed(province, city, dayOf(day)) % WIND.size],
                "max_degree" to degrees.max().toString(),
                "min_degree" to degrees.min().toString()
            )
        }

    /** one weather per city, day and 6-hour block */
    private fun codeAt(province: String, city: String, time: Long): String {
        val block = (time - startOfDay(time)) / (6 * HOUR)
        return CODES[seed(province, city, dayOf(time) * 4 + block) % CODES.size]
    }

    /** a city's own mean (from its name) and season, warmest at 15:00 */
    private fun degreeAt(province: String, city: String, time: Long): Int {
        val calendar = java.util.Calendar.getInstance(ZONE).apply { timeInMillis = time }
        val month = calendar.get(java.util.Calendar.MONTH)
        val hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
        val mean = 8 + seed(province, city, 0) % 10 + SEASON[month]
        return (mean + 5 * sin((hour - 9) / 24.0 * 2 * Math.PI)).roundToInt()
    }

    private fun seed(a: String, b: String, n: Long): Int = abs((a + "|" + b + "|" + n).hashCode() % 100003)

    private fun dayOf(time: Long): Long = (time + ZONE.getOffset(time)) / (24 * HOUR)

    private fun startOfDay(time: Long): Long = dayOf(time) * 24 * HOUR - ZONE.getOffset(time)

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = ZONE }.format(Date(time))

    private fun parseQuery(raw: String): Map<String, String> = raw.split("&").filter { it.isNotEmpty() }.associate {
        val parts = it.split("=", limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }

    companion object {
        private const val HOUR = 3_600_000L
        private val ZONE: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")
        /** only codes the app's tables (app/weather/WeatherTables.kt, "00".."35") hold */
        private val NAMES = mapOf(
            "00" to "晴", "01" to "多云", "02" to "阴", "03" to "阵雨", "04" to "雷阵雨", "07" to "小雨",
            "08" to "中雨", "14" to "小雪", "18" to "雾", "20" to "霾"
        )
        private val CODES = NAMES.keys.toList()
        private val WIND = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
        private val SEASON = intArrayOf(-12, -9, -3, 4, 9, 13, 16, 15, 10, 4, -3, -9)
    }
}
