/*
 * Stand-in for the dashboard server that commands the set-top boxes (not part of this project):
 * a plain HTTP server on 127.0.0.1 that serves the files of a folder, the manifest under /PMB,
 * /PMB/version.txt, APKs and the remote page. /PMB/local.zip, when the folder holds no such file,
 * is zipped on request from the folder PMB/local. Nothing else of the real server is rebuilt.
 *
 * usage: java stub.DashboardServer FOLDER PORT
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DashboardServer implements AutoCloseable {
    private final Path root;
    private final HttpServer server;

    public DashboardServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The base URL to give the program as its dashboard URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (Files.isDirectory(file)) {
                file = file.resolve("index.html");
            }
            byte[] body;
            if (!file.startsWith(root)) {
                body = null;
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else if (file.getFileName().toString().endsWith(".zip")
                    && Files.isDirectory(Path.of(file.toString().replaceAll("\\.zip$", "")))) {
                body = zip(Path.of(file.toString().replaceAll("\\.zip$", "")));
            } else {
                body = null;
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> walk = Files.walk(folder)) {
            List<Path> files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            for (Path path : files) {
                zip.putNextEntry(new ZipEntry(folder.relativize(path).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(path));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DashboardServer server = new DashboardServer(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("dashboard stand-in serving " + server.root + " at " + server.url());
    }
}
