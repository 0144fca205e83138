/*
 * Drives the MIDlet through its screens as a player would: the splash and menu forms, pausing and
 * resuming, resuming after a game over, and the internet score update. All four tests share one
 * running MIDlet, so later tests reach the menu from whatever screen the last one left.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The tests share one MIDlet, so the splash test must come first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class controlClassTest
{
    /**
     * Named to sort first, ahead of the tests starting with p, r and u.
     */
    @Test
    public void firstTheSplashThenTheMenuAndItsForms()
    {
        controlClass midlet = emulator.start();
        assertSame(midlet.myCanvas, emulator.current());
        // Only the first start launches the MIDlet, so the splash is seen here alone.
        assertTrue(midlet.myCanvas.displaySplash);

        emulator.press("Play");
        emulator.waitFor("the main menu", () -> emulator.current() == midlet.myMenu);
        List menu = midlet.myMenu;
        String[] items = {"Start Game", "High Scores", "Instructions", "About", "Exit"};
        assertEquals(items.length, menu.size());
        for(int x = 0; x < items.length; x++)
        {
            assertEquals(items[x], menu.getString(x));
        }

        // Each form is titled as its menu item and returns to the menu by Exit.
        String[] forms = {"Instructions", "About"};
        for(int x = 0; x < forms.length; x++)
        {
            emulator.select(forms[x]);
            emulator.waitFor(forms[x], () -> emulator.current() instanceof Form);
            assertEquals(forms[x], emulator.current().getTitle());
            emulator.press("Exit");
            emulator.waitFor("the main menu", () -> emulator.current() == midlet.myMenu);
        }
    }

    @Test
    public void pauseAndMenuResumeTheSameGame()
    {
        spriteControlClass game = emulator.newGame();
        emulator.press("Pause");
        emulator.waitFor("Play", () -> emulator.has("Play"));
        assertFalse(game.running);
        int position = game.LevelControl1.levelPosition;
        emulator.press("Play");
        // A gain of more than 10 in level position shows that the loop is stepping again after
        // Play.
        emulator.waitFor("the game to go on", () -> game.LevelControl1.levelPosition > position + 10);

        emulator.press("Menu");
        emulator.waitFor("the main menu", () -> emulator.current() == emulator.midlet.myMenu);
        // With a game under way, the menu's first item becomes Resume Game.
        assertEquals("Resume Game", emulator.midlet.myMenu.getString(0));
        emulator.select("Resume Game");
        emulator.waitFor("the same game", () -> emulator.current() == game && game.running);

        // Changes the old game so that the new one can be seen to start with its own 3 lives and 0
        // score.
        game.playerLife = 1;
        game.LevelControl1.currentScore = 60;
        spriteControlClass fresh = emulator.newGame();
        assertTrue(fresh != game);
        assertEquals(3, fresh.playerLife);
        assertEquals(0, fresh.LevelControl1.currentScore);
    }

    @Test
    public void resumeIsOfferedAgainAfterAGameOver()
    {
        spriteControlClass game = emulator.newGame();
        game.playerLife = 1;
        emulator.hitShip(game);
        emulator.waitFor("game over", () -> !game.running);
        emulator.toMenu();
        // After a game over the first item is Start Game again, and starting a new game brings
        // Resume Game back.
        assertEquals("Start Game", emulator.midlet.myMenu.getString(0));

        spriteControlClass next = emulator.newGame();
        emulator.press("Menu");
        emulator.select("Resume Game");
        emulator.waitFor("the game resumed", () -> emulator.current() == next && next.running);
    }

    @Test
    public void updatingScoresOnTheInternetKeepsTheGamesScore()
    {
        spriteControlClass game = emulator.newGame();
        emulator.press("Menu");
        game.LevelControl1.currentScore = 60;
        emulator.select("High Scores");
        emulator.select("Update High Scores on internet");
        // The score set after leaving for the menu is still there once the update has been chosen.
        assertEquals(60, game.LevelControl1.getCurrentScore());
    }
}
