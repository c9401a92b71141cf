/*
 * Drives the launch and login flow under Robolectric. Tests type into Login, click its button,
 * then check which screen the finished activity started and what StartGame displays. Saved data
 * persists between calls within one test, while each test starts with no saved player.
 */
package net.velberel.monopolywallet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private MainActivity launch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Advances the main looper by one second so work MainActivity posted with a delay runs
        // before the caller checks where it went.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private Login login(String name, String contactNo) {
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.edtName)).setText(name);
        ((EditText) login.findViewById(R.id.edtContact)).setText(contactNo);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    // The screen that the finished activity opened, or the player shown when it is StartGame.
    private String next(Activity from) {
        // Fails early if the activity stayed open, meaning it never navigated.
        assertTrue(from.isFinishing());
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Short names keep the leading dot, e.g. ".Login", as the tests compare.
        String screen = intent.getComponent().getShortClassName();
        if (!screen.equals(".StartGame")) return screen;
        // Builds StartGame from the exact intent sent, so name Ann and contact 555 yield
        // "Ann/555".
        Activity game = Robolectric.buildActivity(StartGame.class, intent).setup().get();
        return ((TextView) game.findViewById(R.id.txtName)).getText() + "/"
                + ((TextView) game.findViewById(R.id.txtContact)).getText();
    }

    @Test
    public void launchOpensLoginFirstThenStartGameForSavedPlayer() {
        assertEquals(".Login", next(launch()));
        login("Ann", "555");
        assertEquals("Ann/555", next(launch()));
    }

    @Test
    public void loginKeepsOnlyTheNewestUserAndOpensStartGame() {
        assertEquals("Ann/555", next(login("Ann", "555")));
        Login again = login("Bob", "777");
        assertEquals("Bob/777", next(again));
        // A count of 1 holding Bob's row shows Ann's row was replaced.
        Cursor users = again.myDatabase.rawQuery("SELECT Name, ContactNo FROM User", null);
        users.moveToFirst();
        assertEquals("Bob/777/1", users.getString(0) + "/" + users.getString(1) + "/" + users.getCount());
        users.close();
    }

    @Test
    public void blankFieldSavesNothingAndStaysWithToast() {
        // The second case uses a whitespace-only contact, so blank-after-trimming input is
        // rejected too.
        for (String[] fields : new String[][]{{"", "555"}, {"Ann", "   "}}) {
            Login login = login(fields[0], fields[1]);
            assertFalse(login.isFinishing());
            assertNull(shadowOf(login).getNextStartedActivity());
            assertEquals("Please fill in all details", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(".Login", next(launch()));
    }
}
