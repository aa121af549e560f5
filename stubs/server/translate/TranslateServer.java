// Stand-in for the text-translation server that app.core.TranslationService posts to (its address is
// not in the code). com.sun.net.httpserver on 127.0.0.1, a free port. It takes {from, to, text} and
// answers in the ResponseData format the client parses: {code 0, message, sid, data{result{from, to,
// trans_result{src, dst}}}}. dst is computed from the text: each Chinese character is written with a
// letter of the Uyghur alphabet ("cn" -> "uy") and each Uyghur letter with a Chinese character
// ("uy" -> "cn"), chosen by its code point; other characters stay. A request without text gets code 10001.
package server.translate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranslateServer implements Closeable {
    private static final String UYGHUR = "ابپتجچخدرزژسشغفقكگڭلمنھوۇۆۈۋېىي";
    private static final String CHINESE = "的一是在不了有和人这中大为上个国我以要他时来用们生到作地于出就分对成会可主发年动同工也能下过子说产种面而方后多定行学法所民得经";

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private TranslateServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply = new JsonObject();
            reply.addProperty("sid", "its" + requests.incrementAndGet());
            try {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String from = req.get("from").getAsString();
                String to = req.get("to").getAsString();
                String text = req.has("text") ? req.get("text").getAsString() : "";
                if (text.isEmpty()) {
                    reply.addProperty("code", 10001);
                    reply.addProperty("message", "text is empty");
                } else {
                    JsonObject trans = new JsonObject();
                    trans.addProperty("src", text);
                    trans.addProperty("dst", translate(text, to));
                    JsonObject result = new JsonObject();
                    result.addProperty("from", from);
                    result.addProperty("to", to);
                    result.add("trans_result", trans);
                    JsonObject data = new JsonObject();
                    data.add("result", result);
                    reply.addProperty("code", 0);
                    reply.addProperty("message", "success");
                    reply.add("data", data);
                }
            } catch (RuntimeException e) {
                reply.addProperty("code", 10002);
                reply.addProperty("message", "bad request");
            }
            byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public static TranslateServer start() throws IOException {
        return new TranslateServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/its";
    }

    static String translate(String text, String to) {
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(c -> {
            if ("uy".equals(to) && Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                sb.append(UYGHUR.charAt(c % UYGHUR.length()));
            } else if ("cn".equals(to) && Character.UnicodeScript.of(c) == Character.UnicodeScript.ARABIC) {
                sb.append(CHINESE.charAt(c % CHINESE.length()));
            } else {
                sb.appendCodePoint(c);
            }
        });
        return sb.toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
