package testsupport;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads what the backend stand-in prints: the SMS code it made for a phone. */
public final class StandInOutput {
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static {
        // Installed once, when the class loads. Printing still reaches the old System.out.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                PRINTED.write(b);
            }
        }, true));
    }

    private StandInOutput() {
    }

    /** The last code printed for the phone, or null. */
    public static String smsCode(String phone) {
        String printed;
        synchronized (PRINTED) {
            printed = PRINTED.toString(StandardCharsets.UTF_8);
        }
        // Every match is scanned and the last one kept, so the newest code wins. All output since
        // the tee was installed is kept and read again on each call.
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(printed);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    public static void watch() {
        // Loading the class installs the tee on System.out.
    }
}
