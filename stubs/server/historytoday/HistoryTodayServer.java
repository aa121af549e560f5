// Stand-in for the history-today server (GET /api/dataplatform/rl/getHisDay?dateStr=M/D) that
// Rili2HomeViewModel.loadHistoryEvents calls. It answers in the shape the client parses:
// {"code":100,"content":"{\"result\":[...]}","reason":...}. Each event is worked out from the
// requested month/day for the past years (lunar date, weekday, festivals of that day).
// The client reads its URL from the system property rili.historytoday.url (see url()).
package server.historytoday;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class HistoryTodayServer {
    public static final String PROPERTY = "rili.historytoday.url";
    static final String PATH = "/api/dataplatform/rl/getHisDay";
    private static final int YEARS = 12;

    private final HttpServer server;

    private HistoryTodayServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at a free port and points the client's property at it. */
    public static HistoryTodayServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, HistoryTodayServer::handle);
        server.start();
        HistoryTodayServer s = new HistoryTodayServer(server);
        System.setProperty(PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String dateStr = query(exchange.getRequestURI().getRawQuery(), "dateStr");
        JsonObject reply = new JsonObject();
        int[] md = parse(dateStr);
        if (md == null) {
            reply.addProperty("code", 101);
            reply.addProperty("content", "");
            reply.addProperty("reason", "dateStr 应为 月/日，例如 3/15");
        } else {
            JsonObject content = new JsonObject();
            content.add("result", events(md[0], md[1]));
            reply.addProperty("code", 100);
            reply.addProperty("content", content.toString());
            reply.addProperty("reason", "成功");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** "M/D" → {month, day}, or null when it is not a day of some year. */
    static int[] parse(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        String[] parts = dateStr.split("/");
        if (parts.length != 2) {
            return null;
        }
        try {
            int month = Integer.parseInt(parts[0].trim());
            int day = Integer.parseInt(parts[1].trim());
            Calendar c = Calendar.getInstance();
            c.setLenient(false);
            c.clear();
            c.set(2000, month - 1, day); // a leap year, so 2/29 counts
            c.getTime();
            return new int[]{month, day};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** One event for each of the YEARS latest past years in which the day exists, newest first. */
    static JsonArray events(int month, int day) {
        JsonArray result = new JsonArray();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = thisYear - 1; result.size() < YEARS; year--) {
            if (month == 2 && day == 29 && !isLeap(year)) {
                continue;
            }
            Solar solar = Solar.fromYmd(year, month, day);
            Lunar lunar = solar.getLunar();
            List<String> festivals = new ArrayList<>(solar.getFestivals());
            festivals.addAll(lunar.getFestivals());
            String jieQi = lunar.getJieQi();
            if (!jieQi.isEmpty()) {
                festivals.add(jieQi);
            }
            StringBuilder title = new StringBuilder()
                    .append("这一天是农历").append(lunar.getYearInGanZhi()).append("年（")
                    .append(lunar.getYearShengXiao()).append("年）")
                    .append(lunar.getMonthInChinese()).append("月").append(lunar.getDayInChinese())
                    .append("，星期").append(solar.getWeekInChinese());
            if (!festivals.isEmpty()) {
                title.append("，").append(String.join("、", festivals));
            }
            JsonObject event = new JsonObject();
            event.addProperty("date", year + "年" + month + "月" + day + "日");
            event.addProperty("title", title.toString());
            result.add(event);
        }
        return result;
    }

    private static boolean isLeap(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
