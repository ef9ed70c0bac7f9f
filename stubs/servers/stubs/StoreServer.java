/*
 * Stand-in for the app store's details pages (the store can't be had here): GET
 * /store/apps/details?id=<package> gives the page of a package with the version name it
 * publishes, from a properties file of package=version lines; an unknown package is 404.
 */
package stubs;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class StoreServer extends StubServer {

    public StoreServer(int port, Path versions) throws IOException {
        super(port);
        server.createContext("/store/apps/details", exchange -> {
            Properties published = new Properties();
            try (Reader reader = Files.newBufferedReader(versions)) {
                published.load(reader);
            }
            String id = query(exchange).get("id");
            String version = id == null ? null : published.getProperty(id);
            if (version == null) {
                send(exchange, 404, "text/html", new byte[0]);
            } else {
                String page = "<html><body><h1>" + id + "</h1>"
                        + "<div itemprop=\"softwareVersion\">" + version + "</div></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        });
    }
}
