// Stand-in for the app's feed host, which can't be had here: serves the files of a folder (the
// sample in stubs/feed/sample) over HTTP on 127.0.0.1, with "${host}" in feed.json set to its own
// address, so the feed's icons and links point back at it.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FeedServer {

    public final HttpServer server;
    public final String host;

    public FeedServer(final File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(folder, exchange.getRequestURI().getPath());
                byte[] body = new byte[0];
                int status = 404;
                if (file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                    body = Files.readAllBytes(file.toPath());
                    if (file.getName().endsWith(".json")) {
                        body = new String(body, StandardCharsets.UTF_8).replace("${host}", host)
                                .getBytes(StandardCharsets.UTF_8);
                    }
                    status = 200;
                }
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
    }

    /** The sample feed, served from stubs/feed/sample. */
    public static FeedServer sample() throws IOException {
        return new FeedServer(new File("stubs/feed/sample"));
    }

    public String url(String path) {
        return host + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }
}
