/*
 * Tests the player's gun: one emulator run checks that key 5 fires a shot from just right of the
 * ship, and bare playerShoot checks cover the wait between shots, fast and triple fire, the cap of
 * nine shots and the missile.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class playerShootTest
{
    @Test
    public void key5FiresAShotThatCrossesTheScreen()
    {
        spriteControlClass game = emulator.newGame();
        game.alienShip1.lastTimeAdded = -100000;
        emulator.key(Canvas.KEY_NUM5);
        emulator.waitFor("a shot", () -> game.PlayerShoot1.getNumberOfShoots() == 1);
        int start = game.PlayerShoot1.getPositionX()[0];
        assertTrue(start >= game.PlayerShip1.positionX + game.playerImage.getWidth());
        assertEquals(game.PlayerShip1.positionY + 5, game.PlayerShoot1.getPositionY()[0]);
        emulator.waitFor("the shot to leave the screen", () -> !game.PlayerShoot1.getIsThereShoot());
    }

    static playerShoot gun()
    {
        playerShoot gun = new playerShoot();
        // A wide screen keeps ordinary shots flying through every step below.
        gun.setScreenWidth(1000);
        return gun;
    }

    static void steps(playerShoot gun, int steps)
    {
        for(int x = 0; x < steps; x++)
        {
            // A return of 1 marks a missile burst, as the missile test shows, so each plain step
            // must give 0.
            assertEquals(0, gun.updateShoot());
        }
    }

    @Test
    public void shotsWaitBetweenThemAndFastFireShortensTheWait()
    {
        playerShoot gun = gun();
        gun.Shoot(0, 50, 0);
        gun.Shoot(0, 50, 0);
        steps(gun, 9);
        gun.Shoot(0, 50, 0);
        assertEquals(1, gun.getNumberOfShoots());
        steps(gun, 1);
        // A shot is accepted ten updates after the last one but not after nine; with fast fire,
        // four are enough below.
        gun.Shoot(0, 50, 0);
        assertEquals(2, gun.getNumberOfShoots());

        gun.setFastFire();
        steps(gun, 4);
        gun.Shoot(0, 50, 0);
        assertEquals(3, gun.getNumberOfShoots());
    }

    @Test
    public void tripleFireSpreadsAndNoMoreThanNineFly()
    {
        playerShoot gun = gun();
        gun.setTripleFire();
        gun.Shoot(0, 50, 0);
        steps(gun, 1);
        assertEquals(3, gun.getNumberOfShoots());
        int[] types = gun.getShootTypes();
        int[] y = gun.getPositionY();
        assertEquals(0, types[0]);
        // After one update the side shots sit a pixel either side: type 2 at 49, type 3 at 51.
        assertEquals(50, y[0]);
        assertEquals(2, types[1]);
        assertEquals(49, y[1]);
        assertEquals(3, types[2]);
        assertEquals(51, y[2]);

        for(int x = 0; x < 4; x++)
        {
            steps(gun, 10);
            gun.Shoot(0, 50, 0);
        }
        // Five volleys of three would make 15 shots, but only nine are kept.
        assertEquals(9, gun.getNumberOfShoots());

        gun.removeShoot(0);
        assertEquals(8, gun.getNumberOfShoots());
        // Removing index 0 shifts the rest down, so the old second shot is now first.
        assertEquals(2, gun.getShootTypes()[0]);
    }

    @Test
    public void aMissileNeedsOneHeldAndGoesOffAtMidScreen()
    {
        playerShoot gun = new playerShoot();
        gun.setScreenWidth(176);
        gun.Shoot(40, 50, 1);
        assertEquals(0, gun.getNumberOfShoots());

        gun.addMissle();
        gun.Shoot(40, 50, 1);
        assertEquals(1, gun.getNumberOfShoots());
        assertEquals(1, gun.getShootTypes()[0]);
        // On a 176-wide screen the missile bursts on the sixteenth update and is removed.
        steps(gun, 15);
        assertEquals(1, gun.updateShoot());
        assertEquals(0, gun.getNumberOfShoots());

        steps(gun, 10);
        gun.Shoot(40, 50, 1);
        // The single missile is spent, so firing it again gives nothing.
        assertEquals(0, gun.getNumberOfShoots());
    }
}
