package com.brirovo.owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command: runs the app from its launcher under Robolectric against the backend
 * stand-in and prints each screen reached and its texts. Not a test (its name keeps it out of
 * `mvn test`); run it with `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * On the welcome guide it pages to the end and taps the button; on the login screen, given
 * `-Dstart.user=... -Dstart.password=...`, it logs in. `-Dstart.seconds=N` sets how long the app
 * runs after that (app time, default 30).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppHost host = new AppHost();
        host.toLogin();
        String user = System.getProperty("start.user");
        if (user != null) {
            host.logIn(user, System.getProperty("start.password", ""));
        }
        host.run(Duration.ofSeconds(Long.getLong("start.seconds", 30)));
        System.out.println("screens reached: " + host.screens());
    }
}
