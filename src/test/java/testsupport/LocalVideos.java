package testsupport;

import android.net.Uri;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Small local videos for the feed: raw YUV4MPEG2 files (16x16 pixels, 10 frames a second, one
 * solid colour each), made at run time. Robolectric's media player decodes nothing, so it is told
 * each file's length, which is worked out from the file's header and size.
 */
public final class LocalVideos {
    private static final int SIDE = 16;

    private LocalVideos() {
    }

    /** Writes count videos of 1 + n seconds into dir, named 1.y4m, 2.y4m, …, and returns dir. */
    public static File make(File dir, int count) throws IOException {
        dir.mkdirs();
        for (int n = 1; n <= count; n++) {
            try (OutputStream out = new FileOutputStream(new File(dir, n + ".y4m"))) {
                // C420jpeg is 4:2:0 colour. A 16x16 frame is 256 luma bytes plus two 8x8 chroma
                // planes: 384 bytes, which is SIDE * SIDE * 3 / 2.
                out.write(("YUV4MPEG2 W" + SIDE + " H" + SIDE + " F10:1 Ip A1:1 C420jpeg\n").getBytes(StandardCharsets.US_ASCII));
                byte[] frame = new byte[SIDE * SIDE * 3 / 2];
                // The (byte) cast keeps the low 8 bits. For n ≥ 7 the luma wraps (280 → 24).
                Arrays.fill(frame, 0, SIDE * SIDE, (byte) (40 * n));
                Arrays.fill(frame, SIDE * SIDE, frame.length, (byte) (255 - 50 * n));
                // 10 frames a second for 1 + n seconds: n = 2 writes 30 frames.
                for (int f = 0; f < 10 * (1 + n); f++) {
                    out.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(frame);
                }
            }
        }
        // Replaces any earlier provider for every player. A data source that is not an existing
        // file gives null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File(Uri.parse(ReflectionHelpers.<String>getField(source, "dataSource")).getPath());
            return file.isFile() ? new ShadowMediaPlayer.MediaInfo(durationMs(file), 0) : null;
        });
        return dir;
    }

    private static int durationMs(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            // The header must be ASCII and fit in the first 64 bytes.
            String header = new String(in.readNBytes(64), StandardCharsets.US_ASCII).split("\n")[0];
            // The pattern needs another field after F. Without one the header stays as it is and
            // parsing throws.
            String[] f = header.replaceAll(".* W(\\d+) H(\\d+) F(\\d+):(\\d+) .*", "$1 $2 $3 $4").split(" ");
            long frameBytes = "FRAME\n".length() + Long.parseLong(f[0]) * Long.parseLong(f[1]) * 3 / 2;
            // Example: header 40 chars + newline, frameBytes 6 + 384 = 390. 30 frames make 11741
            // bytes, and (11741 − 41) / 390 = 30.
            long frames = (file.length() - header.length() - 1) / frameBytes;
            // F10:1 means 10 frames per 1 second, so 30 frames give 30 * 1000 * 1 / 10 = 3000 ms.
            return (int) (frames * 1000 * Long.parseLong(f[3]) / Long.parseLong(f[2]));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
