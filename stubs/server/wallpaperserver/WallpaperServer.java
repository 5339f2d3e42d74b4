// Stub of the app's JSON API server (the real one can't be had here), on this machine. It lists the
// wallpapers of a category from the image files in <data>/wallpapers/<category>/ and serves those
// files, and serves the promoted app (promo.properties) and the StartApp ids (startapp.properties)
// that it reads from <data>.
// Run from the project folder: java stubs/server/wallpaperserver/WallpaperServer.java [port] [data]
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class WallpaperServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("Serving " + data + " at http://localhost:" + port + "/");
    }

    /** Starts serving the data folder on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/wallpaper", exchange -> {
            String category = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^category=", ""), StandardCharsets.UTF_8);
            File[] images = data.resolve("wallpapers").resolve(category).toFile().listFiles(File::isFile);
            List<String> paths = new ArrayList<>();
            if (images != null) {
                Arrays.sort(images);
                for (File image : images) {
                    paths.add("{\"path\":" + quote(base(exchange) + "/files/wallpapers/" + category + "/" + image.getName()) + "}");
                }
            }
            send(exchange, 200, "application/json", ("{\"wallpaper\":[" + String.join(",", paths) + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring("/files/".length()));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/otherurl", exchange -> {
            Properties promo = read(data.resolve("promo.properties"));
            sendJson(exchange, "url", promo.getProperty("url"),
                    "imageurl", base(exchange) + "/files/" + promo.getProperty("image"),
                    "titletext", promo.getProperty("titletext"));
        });
        server.createContext("/startapp", exchange -> {
            Properties ids = read(data.resolve("startapp.properties"));
            sendJson(exchange, "starAppid", ids.getProperty("starAppid"), "starAcountid", ids.getProperty("starAcountid"));
        });
        server.start();
        return server;
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    private static Properties read(Path file) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        }
        return properties;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** A JSON object of the given name and value pairs. */
    private static void sendJson(HttpExchange exchange, String... pairs) throws IOException {
        List<String> members = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            members.add(quote(pairs[i]) + ":" + quote(pairs[i + 1]));
        }
        send(exchange, 200, "application/json", ("{" + String.join(",", members) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
