/*
 * Stand-in for the radio station's streaming server (it can't be had here). Any path under /stream
 * (the app asks for /stream) is an endless live WAV (PCM 16-bit, mono, 8 kHz),
 * a soft tone paced at real time after a short first burst; /currentsong answers the title now on
 * air, from a playlist file of "<seconds> <title>" lines, moving on with time.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class StationServer extends StubServer {

    static final int SAMPLE_RATE = 8000;
    static final int BURST_SECONDS = 4;

    private final List<String> titles = new ArrayList<>();
    private final List<Integer> seconds = new ArrayList<>();
    private final long onAirSince = System.currentTimeMillis();

    public StationServer(int port, Path playlist) throws IOException {
        super(port);
        for (String line : Files.readAllLines(playlist)) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts.length == 2) {
                seconds.add(Integer.parseInt(parts[0]));
                titles.add(parts[1]);
            }
        }
        server.createContext("/stream", this::stream);
        server.createContext("/currentsong", exchange ->
                send(exchange, 200, "text/plain; charset=utf-8", currentTitle().getBytes(StandardCharsets.UTF_8)));
    }

    public String currentTitle() {
        int total = seconds.stream().mapToInt(Integer::intValue).sum();
        long at = (System.currentTimeMillis() - onAirSince) / 1000 % total;
        int i = 0;
        while (at >= seconds.get(i)) {
            at -= seconds.get(i++);
        }
        return titles.get(i);
    }

    private void stream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(wavHeader());
            long sample = 0;
            long start = System.currentTimeMillis();
            while (true) {
                byte[] chunk = new byte[SAMPLE_RATE / 10 * 2];
                ByteBuffer pcm = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < SAMPLE_RATE / 10; i++, sample++) {
                    pcm.putShort((short) (2000 * Math.sin(2 * Math.PI * 440 * sample / SAMPLE_RATE)));
                }
                out.write(chunk);
                out.flush();
                long due = start + (sample * 1000 / SAMPLE_RATE) - BURST_SECONDS * 1000L;
                long wait = due - System.currentTimeMillis();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
            }
        } catch (IOException | InterruptedException listenerLeft) {
            // the listener went away
        }
    }

    /**
     * A live stream has no end: both sizes are the largest a WAV can say.
     */
    private static byte[] wavHeader() {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(-1)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(-1);
        return header.array();
    }
}
