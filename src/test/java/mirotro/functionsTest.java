/*
 * Checks the high score lists twice: through a finished game and the High Scores screens, and
 * directly through functions on a store of its own.
 */
package mirotro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class functionsTest
{
    /**
     * Text of the StringItem at position item on the form now shown.
     */
    static String text(int item)
    {
        return ((StringItem) ((Form) emulator.current()).get(item)).getText();
    }

    @Test
    public void aFinishedGameIsListedInTheHighScores()
    {
        spriteControlClass game = emulator.newGame();
        game.LevelControl1.currentScore = 140;
        // With one life left, the hit below ends the game at 140.
        game.playerLife = 1;
        emulator.hitShip(game);
        emulator.waitFor("game over", () -> !game.running);

        emulator.toMenu();
        emulator.select("High Scores");
        emulator.select("Check High Scores");
        emulator.waitFor("the high scores", () -> emulator.current() instanceof Form);
        // levelControl saves 3, 4, 1, 3 and 7 each time one is made.
        String[] lines = {"\nScore 1: 140", "\nScore 2: 7", "\nScore 3: 7", "\nScore 4: 7", "\nScore 5: 7"};
        for(int x = 0; x < lines.length; x++)
        {
            assertEquals(lines[x], text(x));
        }

        emulator.press("Exit");
        emulator.select("High Scores");
        emulator.select("Check Top Score");
        emulator.waitFor("the top score", () -> emulator.current() instanceof Form);
        assertEquals("Top Score:140", text(0));
    }

    @Test
    public void theFiveHighestAreKeptInOrder()
    {
        emulator.start();
        functions store = new functions();
        // A store name apart from the game's scores keeps the game's records out, and the start
        // above gives the record stores to use.
        store.storeName = "ranking";
        store.saveToStorage(30);
        store.saveToStorage(5);
        assertArrayEquals(new int[] {30, 5, 0, 0, 0}, store.loadFromStorage());

        int[] more = {50, 10, 40, 20, 60};
        for(int x = 0; x < more.length; x++)
        {
            store.saveToStorage(more[x]);
        }
        // Seven records are kept now, and 10 and 5 rank below the fifth and drop out.
        assertArrayEquals(new int[] {60, 50, 40, 30, 20}, store.loadFromStorage());
    }
}
