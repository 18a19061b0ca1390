/*
 * Stand-in for the app's status server, which can't be had here: a small working replacement on
 * the JDK's HTTP server, for trying the online SMS screen on this machine.
 *
 * Start it from the project's root with: java stubs/StatusServer.java [port] [messages file]
 * (defaults 8090 and stubs/messages.txt). It holds the messages of that file, one a line, each
 * with its line number as id. A POST to /getStatus with the body {"id":"N"} is answered with
 * {"data":[{"m":"...","id":K},...]}: the next PAGE_SIZE messages whose id is greater than N, in
 * id order, and {"data":[]} past the last one.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StatusServer {

    static final int PAGE_SIZE = 10;
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"?(-?\\d+)\"?");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String file = args.length > 1 ? args[1] : "stubs/messages.txt";
        List<String> messages = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getStatus", exchange -> answer(exchange, messages));
        server.start();
        System.out.println("Status server stand-in on http://127.0.0.1:" + port + "/getStatus, "
                + messages.size() + " messages");
    }

    private static void answer(HttpExchange exchange, List<String> messages) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher id = ID.matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || !id.find()) {
            send(exchange, 400, "{\"error\":\"POST {\\\"id\\\":\\\"N\\\"} expected\"}");
            return;
        }
        int after = Integer.parseInt(id.group(1));
        StringBuilder page = new StringBuilder("{\"data\":[");
        int count = 0;
        for (int k = Math.max(after, 0) + 1; k <= messages.size() && count < PAGE_SIZE; k++) {
            page.append(count++ == 0 ? "" : ",").append("{\"m\":\"")
                    .append(escape(messages.get(k - 1))).append("\",\"id\":").append(k).append('}');
        }
        send(exchange, 200, page.append("]}").toString());
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
