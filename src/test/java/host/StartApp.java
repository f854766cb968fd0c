package host;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (build-tools/start.sh): the app from its launcher activity under Robolectric,
 * with the backend replacement, used by typed commands one a line, from standard input or from the
 * file named by the system property host.commands. After each command the screen is printed.
 *
 *   screen | tap <text or id> | type <id or hint> <text> | back | scan <code> | say <text> | scroll <list id> | shot <file.png> | quit
 *
 * Not part of `mvn test` (the pom leaves it out).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
        String file = System.getProperty("host.commands");
        BufferedReader in = new BufferedReader(file == null || file.isEmpty()
                ? new InputStreamReader(System.in, "UTF-8") : new FileReader(file));
        AppDriver driver = new AppDriver().start();
        out.print(driver.screen());
        out.println("> ready");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            boolean done = true;
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "screen":
                        break;
                    case "tap":
                        done = driver.tap(rest);
                        break;
                    case "type": {
                        String[] parts = splitTarget(rest);
                        done = driver.type(parts[0], parts[1]);
                        break;
                    }
                    case "back":
                        driver.back();
                        break;
                    case "scan":
                        done = driver.scan(rest);
                        break;
                    case "say":
                        done = driver.say(rest);
                        break;
                    case "scroll":
                        done = driver.scroll(rest);
                        break;
                    case "shot":
                        driver.shot(rest);
                        out.println("saved " + rest);
                        break;
                    default:
                        out.println("? commands: screen, tap, type, back, scan, say, scroll, shot, quit");
                        continue;
                }
            } catch (RuntimeException e) {
                out.println("! the app failed: " + e);
                e.printStackTrace(out);
                driver.settle();
            }
            if (!done) {
                out.println("? not found on the screen: " + rest);
            }
            out.print(driver.screen());
        }
    }

    /** "type" takes the field first: a quoted hint ("CEP de entrega") or one word (id or hint). */
    private static String[] splitTarget(String rest) {
        if (rest.startsWith("\"")) {
            int end = rest.indexOf('"', 1);
            if (end > 0) {
                return new String[] {rest.substring(1, end), rest.substring(end + 1).trim()};
            }
        }
        String[] parts = rest.split("\\s+", 2);
        return new String[] {parts[0], parts.length > 1 ? parts[1] : ""};
    }
}
