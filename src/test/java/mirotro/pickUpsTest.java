/*
 * Drives whole games through the emulator: gameWithAPickup starts fresh games, at most five, until
 * one shows a pickup, and the test steers the ship onto it and then spends the missile it grants
 * with key 3.
 */
package mirotro;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class pickUpsTest
{
    /** Starts games until one brings out a pickup: a random 9 counts one that never shows. */
    static spriteControlClass gameWithAPickup()
    {
        for(int x = 0; x < 5; x++)
        {
            spriteControlClass game = emulator.newGame();
            emulator.waitFor("a pickup", () -> game.PickUps1.numberOfPickUps > 0);
            if(game.PickUps1.isTherePickUp)
            {
                return game;
            }
        }
        throw new AssertionError("no pickup in five games");
    }

    @Test
    public void aPickupGivesItsKindAndKey3FiresTheMissile()
    {
        spriteControlClass game = gameWithAPickup();
        // The kind comes from a random number; make it the missile.
        game.PickUps1.pickUpToUse = 3;
        emulator.waitFor("the pickup taken", () ->
        {
            // The ship is moved onto the pickup on every poll, so it stays on top even if the
            // pickup moves between checks.
            game.PlayerShip1.positionX = game.PickUps1.pickUpPositionX;
            game.PlayerShip1.positionY = game.PickUps1.pickUpPositionY;
            return !game.PickUps1.isTherePickUp;
        });
        assertEquals(3, game.pickUpOptionToUse);
        assertEquals(1, game.PlayerShoot1.numberOfMissles);

        game.PlayerShip1.removeShip();
        emulator.waitFor("an alien", () -> game.alienShip1.numberOfShips > 0);
        game.alienShip1.lastTimeAdded = -100000;
        emulator.key(Canvas.KEY_NUM3);
        emulator.waitFor("the aliens cleared", () -> game.alienShip1.numberOfShips == 0);
        // The missile goes off at mid screen, so the explosion sits at half of ScreenRight, e.g.
        // 88 on a 176-wide screen.
        assertEquals(game.ScreenRight / 2, game.alienShip1.explosionPositionX);
        assertEquals(0, game.PlayerShoot1.numberOfMissles);
    }
}
