package fr.dorrario.android;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app from its launcher under Robolectric against the stand-in server, then the steps of the file
 * named by -Dsteps, one a line: type ID TEXT-OR-DATE, click ID-OR-TEXT, select ID ITEM, pick FILE..., wait MINUTES,
 * back, shot NAME. After each step it prints the screen. Run by ./start; with no steps it prints and shoots the login
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class Start {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(Files.newOutputStream(Path.of("target/start.log")), true, "UTF-8");
        // The phone permission that CallBuilder checks, as the user grants it in Settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Driver driver = Driver.launch().settle();
        out.println("server: " + Driver.server().url());
        String file = System.getProperty("steps");
        List<String> steps = file == null ? List.of() : Files.readAllLines(Path.of(file));
        if (steps.stream().allMatch(String::isBlank)) {
            steps = List.of("shot login");
        }
        out.print(driver.screen());
        int seen = 0;
        for (String step : steps) {
            String[] words = step.trim().split("\\s+", 3);
            if (step.isBlank() || step.trim().startsWith("#")) {
                continue;
            }
            out.println("> " + step.trim());
            try {
                switch (words[0]) {
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "click": driver.click(step.trim().substring(6).trim()); break;
                    case "select": driver.select(words[1], words[2]); break;
                    case "pick": driver.pick(step.trim().substring(4).trim().split("\\s+")); break;
                    case "wait": driver.away(Integer.parseInt(words[1])); break;
                    case "back": driver.back(); break;
                    case "shot": out.println("shot: " + driver.shot(words[1])); break;
                    default: out.println("! unknown step");
                }
            } catch (Throwable e) {
                out.println("! " + e);
            }
            for (; seen < driver.external.size(); seen++) {
                Intent intent = driver.external.get(seen);
                out.println("intent: " + intent.getAction() + " " + intent.getDataString());
            }
            out.print(driver.screen());
        }
    }
}
