/*
 * Checks the aliens, their shots and the boss in two ways. Some tests play whole games in the
 * emulator, moving ships by hand inside a waitFor poll until the game reacts. Others step single
 * alienShip or bossShoot objects by hand. The hand-stepped alien tests start from fight(), whose
 * two aliens and box sizes give the numbers in their assertions.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class alienShipTest
{
    @Test
    public void anAlienShotDownExplodesAndScores()
    {
        spriteControlClass game = emulator.newGame();
        int[] hit = new int[2];
        emulator.waitFor("an alien shot down", () ->
        {
            alienShip aliens = game.alienShip1;
            // Puts alien 0 70 pixels ahead of the player ship and level with it, and presses 5
            // only while no player shot is live, so once a shot is out the alien is left to drift.
            if(aliens.numberOfShips > 0 && !game.PlayerShoot1.getIsThereShoot())
            {
                hit[0] = aliens.positionX[0] = game.PlayerShip1.positionX + 70;
                hit[1] = aliens.positionY[0] = game.PlayerShip1.positionY;
                emulator.key(Canvas.KEY_NUM5);
            }
            return game.LevelControl1.currentScore == 20;
        });
        // Aliens only move left, so the explosion keeps the placed height exactly, while its x has
        // drifted left by the steps the shot took to arrive.
        assertEquals(hit[1], game.alienShip1.explosionPositionY);
        assertTrue(Math.abs(hit[0] - game.alienShip1.explosionPositionX) < 70);
    }

    @Test
    public void aHitCostsALifeAndTheLastEndsTheGame()
    {
        spriteControlClass game = emulator.newGame();
        game.PlayerShip1.positionY = 100;
        emulator.hitShip(game);
        assertEquals(2, game.playerLife);
        assertEquals(60, game.PlayerShip1.positionY);
        assertFalse(game.LevelControl1.gameFinished);

        game.playerLife = 1;
        emulator.hitShip(game);
        emulator.waitFor("game over", () -> !game.running);
        assertEquals("Game over", game.LevelControl1.outputMessage);
    }

    @Test
    public void theBossBeatenCompletesTheGame()
    {
        spriteControlClass game = emulator.newGame();
        game.LevelControl1.levelPosition = 7990;
        emulator.waitFor("the boss", () -> game.alienShip1.isThereBoss && game.alienShip1.numberOfShips == 1);
        assertEquals(3, game.alienShip1.getImageToUse(0));
        assertEquals(10, game.alienShip1.bossLifes);
        game.alienShip1.bossLifes = 1;
        emulator.waitFor("the boss beaten", () ->
        {
            // Keeps the player 80 pixels left of the moving boss and 6 below its top, pressing 5
            // on every poll until the last life is gone and the loop stops.
            game.PlayerShip1.positionX = game.alienShip1.positionX[0] - 80;
            game.PlayerShip1.positionY = game.alienShip1.positionY[0] + 6;
            emulator.key(Canvas.KEY_NUM5);
            return !game.running;
        });
        assertEquals("You completed the Game", game.LevelControl1.outputMessage);
        assertEquals(420, game.LevelControl1.currentScore);
    }

    static alienShip fight()
    {
        alienShip aliens = new alienShip();
        // The screen is 176 by 200 with its top at 26, aliens are 16 by 12, and alien shots are 8
        // by 3.
        aliens.setSizes(176, 200, 26, 16, 12, 8, 3);
        aliens.numberOfShips = 2;
        aliens.positionX[0] = 100;
        aliens.positionY[0] = 40;
        aliens.positionX[1] = 150;
        aliens.positionY[1] = 120;
        return aliens;
    }

    static final int[] SHIP = {10, 60, 40, 72};
    static final int[] NO_PICKUP = new int[4];

    @Test
    public void aShotReportsItsIndexAndTakesTheAlienAway()
    {
        alienShip aliens = fight();
        // Each step first moves every alien 1 left. Alien 1 goes to 149, with box 149,120 to
        // 165,132, which shot 1 overlaps; shot 0 reaches neither alien. So 1 comes back, alien 1
        // is removed, and alien 0 stays at 99.
        int[][] shots = {{0, 0, 8, 3}, {148, 125, 156, 128}};
        assertEquals(1, aliens.updateAlien(SHIP, shots, 2, NO_PICKUP));
        assertEquals(1, aliens.getNumberOfShips());
        assertEquals(99, aliens.getPositionX()[0]);
        assertEquals(149, aliens.getExplosionPositions()[0]);
        assertEquals(120, aliens.getExplosionPositions()[1]);
    }

    @Test
    public void theShipIsHitByAliensAndTheirShotsAndTakesPickups()
    {
        alienShip aliens = fight();
        // After its step to 34, alien 1's box 34,65 to 50,77 overlaps the ship's 10,60 to 40,72,
        // and the explosion is set at the ship's left edge.
        aliens.positionX[1] = 35;
        aliens.positionY[1] = 65;
        assertEquals(9, aliens.updateAlien(SHIP, new int[9][4], 0, NO_PICKUP));
        assertEquals(10, aliens.getExplosionPositions()[0]);

        aliens = fight();
        alienShoot shots = aliens.AlienShoot1[0];
        shots.numberOfShots = 1;
        shots.positionX[0] = 32;
        shots.positionY[0] = 62;
        assertEquals(9, aliens.updateAlien(SHIP, new int[9][4], 0, NO_PICKUP));
        assertEquals(0, shots.getNumberOfShots());

        // With nothing else touching the ship, this box overlaps it and 10 comes back.
        int[] pickUp = {30, 66, 46, 82};
        assertEquals(10, aliens.updateAlien(SHIP, new int[9][4], 0, pickUp));
        assertEquals(-1, aliens.updateAlien(SHIP, new int[9][4], 0, NO_PICKUP));
    }

    @Test
    public void aliensEnterAtTheRightAndLeaveAtTheLeft()
    {
        alienShip aliens = new alienShip();
        aliens.setSizes(176, 200, 26, 16, 12, 8, 3);
        for(int x = 0; x < aliens.rateOfNewAlien; x++)
        {
            // lastTimeAdded reaches 80 on the 80th step, which adds an alien at x 176 and moves it
            // to 175 in that same step.
            assertEquals(-1, aliens.updateAlien(SHIP, new int[9][4], 0, NO_PICKUP));
        }
        assertEquals(1, aliens.getNumberOfShips());
        assertEquals(175, aliens.getPositionX()[0]);
        // The height is 26 plus a random 0 to 162, since 200 - 12 - 26 + 1 is 163.
        assertTrue(aliens.getPositionY()[0] >= 26 && aliens.getPositionY()[0] <= 200 - 12);
        assertEquals(0, aliens.lastTimeAdded);

        // At -16 the right edge sits at 0 and the alien would stay; the step moves it to -17,
        // where -17 + 16 < 0 removes it.
        aliens.positionX[0] = -16;
        aliens.positionY[0] = 150;
        aliens.updateAlien(SHIP, new int[9][4], 0, NO_PICKUP);
        assertEquals(0, aliens.getNumberOfShips());
    }

    @Test
    public void theBossTakesHitsAndCannotBeRemoved()
    {
        alienShip aliens = fight();
        aliens.changeAlien();
        assertEquals(1, aliens.getNumberOfShips());
        assertEquals(3, aliens.getImageToUse(0));
        aliens.removeAlien(0);
        assertEquals(1, aliens.getNumberOfShips());

        // The boss stands at 176 - 32 - 5 = 139 and at the top, 26. Its step moves it 1 down,
        // still around the shot box, which is set 20 in from the corner read here.
        int[] boss = {aliens.positionX[0], aliens.positionY[0]};
        int[][] shots = {{boss[0] + 20, boss[1] + 20, boss[0] + 28, boss[1] + 23}};
        assertEquals(0, aliens.updateAlien(SHIP, shots, 1, NO_PICKUP));
        assertEquals(9, aliens.bossLifes);
        assertEquals(1, aliens.getNumberOfShips());
        assertTrue(aliens.isThereBoss);
    }

    @Test
    public void aBossShotTakenAwayLeavesTheOthersInPlace()
    {
        bossShoot shots = new bossShoot();
        int[] bossY = {40, 60};
        for(int x = 0; x < bossY.length; x++)
        {
            // Marks the wait as passed so that each call fires; two calls leave four shots.
            shots.timeOfLastShot = shots.rateOfNewShot;
            shots.addBossShot(100, bossY[x]);
        }
        assertEquals(4, shots.getNumberOfBossShots());
        shots.removeBossShot(0);
        assertEquals(3, shots.getNumberOfBossShots());
        int[] y = {52, 68, 72};
        for(int x = 0; x < y.length; x++)
        {
            assertEquals(83, shots.getBossPositionX()[x]);
            assertEquals(y[x], shots.getBossPositionY()[x]);
        }
    }
}
