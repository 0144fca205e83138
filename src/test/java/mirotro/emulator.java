package mirotro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet in MicroEmulator with no display, once for each test class, and works it as
 * a player would: by the soft keys, the list items and the keypad.
 */
class emulator
{
    static controlClass midlet;

    static controlClass start()
    {
        if(midlet == null)
        {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mirotro.controlClass"});
            midlet = (controlClass) MIDletBridge.getCurrentMIDlet();
            waitFor("the splash", () -> has("Play"));
        }
        return midlet;
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    static Displayable current()
    {
        return display().getCurrent();
    }

    static Command command(String label)
    {
        if(display().getCurrentUI() == null)
        {
            return null;
        }
        Vector commands = display().getCurrentUI().getCommandsUI();
        for(int x = 0; x < commands.size(); x++)
        {
            Command command = ((CommandUI) commands.elementAt(x)).getCommand();
            if(command.getLabel().equals(label))
            {
                return command;
            }
        }
        return null;
    }

    static boolean has(String label)
    {
        return command(label) != null;
    }

    /** Presses the soft key that carries label on the screen shown. */
    static void press(String label)
    {
        Command command = command(label);
        assertNotNull(label + " on " + current(), command);
        display().commandAction(command, current());
    }

    /** Picks an item of the list shown. */
    static void select(String item)
    {
        waitFor(item + " in a list", () -> current() instanceof List && index((List) current(), item) >= 0);
        List list = (List) current();
        list.setSelectedIndex(index(list, item), true);
        display().commandAction(List.SELECT_COMMAND, list);
    }

    static int index(List list, String item)
    {
        for(int x = 0; x < list.size(); x++)
        {
            if(list.getString(x).equals(item))
            {
                return x;
            }
        }
        return -1;
    }

    static void key(int keyCode)
    {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
    }

    static void waitFor(String what, BooleanSupplier condition)
    {
        long deadline = System.currentTimeMillis() + 20000;
        while(!condition.getAsBoolean())
        {
            if(System.currentTimeMillis() > deadline)
            {
                fail("timed out waiting for " + what);
            }
            try
            {
                Thread.sleep(10);
            }
            catch(InterruptedException e)
            {
                fail(e.toString());
            }
        }
    }

    /** Leaves whatever screen is shown for the main menu, by its own commands. */
    static void toMenu()
    {
        start();
        if(current() != midlet.myMenu)
        {
            press(has("Menu") ? "Menu" : has("Play") ? "Play" : "Exit");
        }
        waitFor("the main menu", () -> current() == midlet.myMenu);
    }

    /** Flies an alien into the ship and waits for the ship to lose a life. */
    static void hitShip(spriteControlClass game)
    {
        int lives = game.playerLife;
        waitFor("the ship hit", () ->
        {
            if(game.alienShip1.numberOfShips > 0)
            {
                game.alienShip1.positionX[0] = game.PlayerShip1.positionX + 10;
                game.alienShip1.positionY[0] = game.PlayerShip1.positionY;
            }
            return game.playerLife < lives;
        });
    }

    /** Starts a new game from the menu and waits for its loop to run. */
    static spriteControlClass newGame()
    {
        toMenu();
        select("Start Game");
        waitFor("a running game", () -> current() == midlet.myCanvas && midlet.myCanvas.running && midlet.myCanvas.ScreenRight > 0);
        return midlet.myCanvas;
    }
}
