/*
 * Gives a console session on the app. The single test builds a Screens on the launcher, prints the
 * screen and then handles standard input line by line. Each known command is dispatched to the
 * matching Screens method and followed by a fresh printout. A failing command prints its exception
 * and the session goes on. When input ends the Screens is closed.
 */
package cg.cits.koumbangai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: opens the launcher under Robolectric and prints what the screen shows. Commands read
 * from standard input, one a line, act on it and print the screen again:
 *   tap ID | set ID VALUE | item ID ROW | pick 2027-01-31 | pick 14:30 | button positive|negative
 *   | back | location LAT LNG | show
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Screens screens = new Screens();
        System.out.print(screens.text());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Split into at most three words, so the VALUE of set may contain spaces; "set x a b"
            // gives "a b".
            String[] words = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap": screens.tap(words[1]); break;
                    // A set with no value clears the field.
                    case "set": screens.set(words[1], words.length > 2 ? words[2] : ""); break;
                    case "item": screens.item(words[1], Integer.parseInt(words[2])); break;
                    case "pick": screens.pick(words[1]); break;
                    case "button": screens.button(words[1]); break;
                    case "back": screens.back(); break;
                    case "location": screens.location(Double.parseDouble(words[1]), Double.parseDouble(words[2])); break;
                    // A blank line splits into one empty word, so it behaves like show and just
                    // prints the screen again.
                    case "show": case "": break;
                    // continue skips the printout for a command that was not recognised.
                    default: System.out.println("unknown command: " + words[0]); continue;
                }
                System.out.print(screens.text());
            } catch (RuntimeException e) {
                System.out.println("could not: " + e);
            }
        }
        screens.close();
    }
}
