// Stand-in for the app's login API server (http://203.0.113.10:6001/ in ApiClient): POST /login with a
// JSON body; answers {"code":100,"message":...} when account and password are both given, else code 101.
package server.login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class LoginServer {
    private final HttpServer server;

    private LoginServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1, a free port. */
    public static LoginServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/login", exchange -> {
            JsonObject reply = new JsonObject();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply.addProperty("code", 405);
                reply.addProperty("message", "method not allowed");
            } else {
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                String account = "";
                String password = "";
                try {
                    JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                    if (req.has("account")) account = req.get("account").getAsString().trim();
                    if (req.has("password")) password = req.get("password").getAsString();
                } catch (RuntimeException e) {
                    // not a JSON object: both stay empty
                }
                if (account.isEmpty() || password.isEmpty()) {
                    reply.addProperty("code", 101);
                    reply.addProperty("message", "账号或密码不能为空");
                } else {
                    reply.addProperty("code", 100);
                    reply.addProperty("message", "登录成功: " + account);
                }
            }
            byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return new LoginServer(server);
    }

    /** Base URL for ApiClient (system property sywysrf.api.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
