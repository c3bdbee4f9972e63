/*
 * A walkthrough that prints instead of asserting: it launches SplashActivity and, over six seconds
 * of looper time in 100 ms steps, follows each activity the app starts by building it from the
 * started intent. Each screen is printed just before it is replaced, and the last one at the end,
 * with its class name, whether it is finishing, and its visible texts.
 */
package com.PrineTix.AboveStramer2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrineTix.AboveStramer2.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the backend stand-in up, the app's HTTP pointed at it, SplashActivity launched as the
 * launcher intent does; each screen the app opens is followed and printed with the texts it shows.
 * As a new user, or with -Dstart.user=returning as a returning user whose login is stored.
 * Run: mvn -q test -Dtest=AppStart [-Dstart.user=returning]
 */
public class AppStart extends RunSupport {

    @Test
    public void start() throws Exception {
        if ("returning".equals(System.getProperty("start.user"))) {
            // A returning user is simulated by storing the login before launch; otherwise storage
            // is left empty.
            storeLogin(server.testToken());
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        for (int ms = 0; ms < 6000; ms += 100) {
            runLooper(100);
            // getNextStartedActivity takes the intent off the queue, so each start is followed
            // once; a second start in the same step is picked up on the next step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                print(screen);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        print(screen);
    }

    private static void print(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finished)" : "") + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    /** The texts of the visible views; a hidden layer over the screen (the drawer) is listed after its name. */
    private static void texts(View view, StringBuilder out) {
        // An invisible view is skipped with its whole subtree, except a direct child of the
        // content frame, which is marked hidden but still walked so the drawer's texts are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            if (!(view.getParent() instanceof View) || ((View) view.getParent()).getId() != android.R.id.content) {
                return;
            }
            out.append("  [hidden ").append(view.getClass().getSimpleName()).append("]\n");
        }
        // Empty texts are skipped, and newlines are flattened so each text stays on one output
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
