package mirotro;

import java.util.Random;

/**
 * The aliens, their shots and the boss. Live aliens sit at indices 0 to numberOfShips-1 of the
 * parallel arrays, each firing through the alienShoot of its own slot. Once the boss has come it
 * is the only ship, in slot 0. Boxes are left, top, right, bottom.
 */
public class alienShip
{
    boolean isThereBoss = false;
    int numberOfShips = 0;
    int maxNumberOfShips = 5;
    int fullBossLifes = 10;
    int bossLifes = fullBossLifes;
    int lastTimeAdded = 0;
    int rateOfNewAlien = 80;
    int speedOfAlien = 1;
    int bossDirection = 1;
    int explosionPositionX = 0;
    int explosionPositionY = 0;
    int positionX[] = new int[maxNumberOfShips];
    int positionY[] = new int[maxNumberOfShips];
    int imageToUse[] = new int[maxNumberOfShips];
    int screenWidth = 0;
    int screenHeight = 0;
    int screenTop = 0;
    int alienWidth = 0;
    int alienHeight = 0;
    int shotWidth = 0;
    int shotHeight = 0;
    Random random = new Random();

    bossShoot BossShoot1 = new bossShoot();
    alienShoot AlienShoot1[] = new alienShoot[maxNumberOfShips];

    public alienShip()
    {
        clearShots();
    }

    void clearShots()
    {
        for(int x = 0; x < maxNumberOfShips; x++)
        {
            AlienShoot1[x] = new alienShoot();
        }
    }

    public void setSizes(int sw, int sh, int top, int width, int height, int shotW, int shotH)
    {
        screenWidth = sw;
        screenHeight = sh;
        screenTop = top;
        alienWidth = width;
        alienHeight = height;
        shotWidth = shotW;
        shotHeight = shotH;
    }

    public int getNumberOfShips()
    {
        return numberOfShips;
    }
    public boolean getIsThereAliens()
    {
        return numberOfShips > 0;
    }
    public int [] getPositionX()
    {
        return positionX;
    }
    public int [] getPositionY()
    {
        return positionY;
    }
    public int getImageToUse(int index)
    {
        return imageToUse[index];
    }
    public int [] getExplosionPositions()
    {
        int positions[] = new int[2];
        positions[0] = explosionPositionX;
        positions[1] = explosionPositionY;
        return positions;
    }

    /**
     * The boss replaces the ordinary aliens and their shots, with its full lives.
     */
    public void changeAlien()
    {
        try
        {
            clearShots();
            isThereBoss = true;
            bossLifes = fullBossLifes;
            numberOfShips = 1;
            imageToUse[0] = 3;
            positionX[0] = screenWidth - bossWidth() - 5;
            positionY[0] = screenTop;
        }
        catch(Exception e)
        {
            System.out.println("Alien Ship Class: Change Alien :" + e);
        }
    }

    /**
     * Takes alien index away, and its shots with it. Later aliens move down a slot. The boss
     * cannot be taken away: it leaves only when beaten.
     */
    public void removeAlien(int index)
    {
        try
        {
            if(isThereBoss || index >= numberOfShips)
            {
                return;
            }
            for(int x = index; x < numberOfShips - 1; x++)
            {
                positionX[x] = positionX[x + 1];
                positionY[x] = positionY[x + 1];
                imageToUse[x] = imageToUse[x + 1];
                AlienShoot1[x] = AlienShoot1[x + 1];
            }
            numberOfShips--;
            AlienShoot1[numberOfShips] = new alienShoot();
        }
        catch(Exception e)
        {
            System.out.println("Alien Ship Class: Remove Alien :" + e);
        }
    }

    /**
     * One game step. Returns i when player shot i hit an alien or the boss, 9 when the ship was
     * hit, 10 when the ship took the pickup, and -1 when nothing happened.
     */
    public int updateAlien(int[] shipBox, int[][] shotBoxes, int numberOfShots, int[] pickUpBox)
    {
        try
        {
            if(isThereBoss)
            {
                moveBoss();
            }
            else
            {
                moveAliens();
            }

            // Player shots against the aliens and the boss
            for(int s = 0; s < numberOfShots; s++)
            {
                for(int a = 0; a < numberOfShips; a++)
                {
                    if(overlaps(shotBoxes[s], alienBox(a)))
                    {
                        explosionPositionX = positionX[a];
                        explosionPositionY = positionY[a];
                        if(isThereBoss)
                        {
                            bossLifes--;
                        }
                        else
                        {
                            removeAlien(a);
                        }
                        return s;
                    }
                }
            }

            // The ship against the aliens, the boss and their shots
            boolean shipHit = false;
            for(int a = 0; a < numberOfShips; a++)
            {
                if(overlaps(shipBox, alienBox(a)))
                {
                    shipHit = true;
                }
                else if(isThereBoss)
                {
                    shipHit = hitByShot(shipBox, BossShoot1.positionX, BossShoot1.positionY, BossShoot1.numberOfShots, -1);
                }
                else
                {
                    shipHit = hitByShot(shipBox, AlienShoot1[a].positionX, AlienShoot1[a].positionY, AlienShoot1[a].numberOfShots, a);
                }
                if(shipHit)
                {
                    explosionPositionX = shipBox[0];
                    explosionPositionY = shipBox[1];
                    return 9;
                }
            }

            // An all-zero pickup box, no pickup, has no area and so never overlaps the ship
            if(overlaps(shipBox, pickUpBox))
            {
                return 10;
            }
        }
        catch(Exception e)
        {
            System.out.println("Alien Ship Class: Update Alien :" + e);
        }
        return -1;
    }

    void moveAliens()
    {
        // A new alien enters at the right edge at a random height below the status bar.
        lastTimeAdded++;
        if(lastTimeAdded >= rateOfNewAlien && numberOfShips < maxNumberOfShips)
        {
            positionX[numberOfShips] = screenWidth;
            positionY[numberOfShips] = screenTop + random.nextInt(Math.max(1, screenHeight - alienHeight - screenTop + 1));
            imageToUse[numberOfShips] = random.nextInt(3);
            numberOfShips++;
            lastTimeAdded = 0;
        }

        int x = 0;
        while(x < numberOfShips)
        {
            positionX[x] -= speedOfAlien;
            AlienShoot1[x].addShot(positionX[x], positionY[x]);
            AlienShoot1[x].moveShot();
            if(positionX[x] + alienWidth < 0)
            {
                removeAlien(x);
            }
            else
            {
                x++;
            }
        }
    }

    void moveBoss()
    {
        // The boss keeps near the right edge and turns at the top and bottom of the screen.
        positionX[0] = screenWidth - bossWidth() - 5;
        positionY[0] += bossDirection;
        if(positionY[0] <= screenTop)
        {
            positionY[0] = screenTop;
            bossDirection = 1;
        }
        if(positionY[0] >= screenHeight - bossHeight())
        {
            positionY[0] = screenHeight - bossHeight();
            bossDirection = -1;
        }
        BossShoot1.addBossShot(positionX[0], positionY[0]);
        BossShoot1.moveBossShot();
    }

    /**
     * Tells whether one of the shots overlaps the ship, and takes that shot away. owner is the
     * alien slot the shots belong to, or -1 for the boss.
     */
    boolean hitByShot(int[] shipBox, int[] shotX, int[] shotY, int count, int owner)
    {
        for(int x = 0; x < count; x++)
        {
            int shotBox[] = {shotX[x], shotY[x], shotX[x] + shotWidth, shotY[x] + shotHeight};
            if(overlaps(shipBox, shotBox))
            {
                if(owner < 0)
                {
                    BossShoot1.removeBossShot(x);
                }
                else
                {
                    AlienShoot1[owner].removeShot(x);
                }
                return true;
            }
        }
        return false;
    }

    // boss.png is twice an alien's size.
    int bossWidth()
    {
        return alienWidth * 2;
    }
    int bossHeight()
    {
        return alienHeight * 2;
    }

    int[] alienBox(int index)
    {
        int width = isThereBoss ? bossWidth() : alienWidth;
        int height = isThereBoss ? bossHeight() : alienHeight;
        int box[] = {positionX[index], positionY[index], positionX[index] + width, positionY[index] + height};
        return box;
    }

    boolean overlaps(int[] a, int[] b)
    {
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }
}
