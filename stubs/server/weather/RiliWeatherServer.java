// Stand-in for the weather server the calendar home's weather line calls
// (GET .../weather/common?source=pc&weather_type=observe&province=..&city=.., FetchWeatherLambda).
// It answers {"data":{"observe":{"degree":..,"weather":..,...}},"message":"OK","status":200}.
// There is no real observation here: the temperature follows the season of today's date and the
// place named in the request, the sky is chosen from the place and the date, so a place gets one
// answer per day. The client reads its URL from the system property rili.weather.url (see url()).
package server.weather;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class RiliWeatherServer {
    public static final String PROPERTY = "rili.weather.url";
    static final String PATH = "/weather/common";
    private static final String[] SKIES = {"晴", "多云", "阴", "小雨"};

    private final HttpServer server;

    private RiliWeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at a free port and points the client's property at it. */
    public static RiliWeatherServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, RiliWeatherServer::handle);
        server.start();
        RiliWeatherServer s = new RiliWeatherServer(server);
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
        String query = exchange.getRequestURI().getRawQuery();
        String province = param(query, "province");
        String city = param(query, "city");
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        if (province == null || province.isEmpty() || city == null || city.isEmpty()
                || !"observe".equals(param(query, "weather_type"))) {
            reply.add("data", data);
            reply.addProperty("message", "need weather_type=observe, province and city");
            reply.addProperty("status", 400);
        } else {
            data.add("observe", observe(province, city, new Date()));
            reply.add("data", data);
            reply.addProperty("message", "OK");
            reply.addProperty("status", 200);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject observe(String province, String city, Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        // coldest about 20 January, warmest about 20 July; each place shifted by up to ±3 degrees
        double season = 15 - 13 * Math.cos(2 * Math.PI * (dayOfYear - 20) / 365.0);
        int place = Math.floorMod((province + city).hashCode(), 7) - 3;
        int degree = (int) Math.round(season) + place;
        String day = new SimpleDateFormat("yyyyMMdd").format(date);
        String sky = SKIES[Math.floorMod((province + city + day).hashCode(), SKIES.length)];
        JsonObject observe = new JsonObject();
        observe.addProperty("degree", String.valueOf(degree));
        observe.addProperty("weather", sky);
        observe.addProperty("update_time", new SimpleDateFormat("yyyyMMddHHmm").format(date));
        return observe;
    }

    static String param(String rawQuery, String name) {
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
