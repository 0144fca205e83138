/*
 * Manages boss shots, which fire in pairs from one X at two heights, with at most four live at a
 * time in the front slots of parallel arrays. addBossShot counts calls and fires a pair once
 * rateOfNewShot is reached and room for two remains. moveBossShot slides shots left and removes
 * them through removeBossShot when they near the left edge. isThereBossShots tracks whether any
 * shot is live.
 */
package mirotro;

public class bossShoot
{
    boolean isThereBossShots = false;
    int timeOfLastShot = 0;
    int rateOfNewShot = 70;
    int speedOfShoot = 2;
    int numberOfShots = 0;
    int maxNumberOfShots = 4;
    int positionX[] = new int[9];
    int positionY[] = new int[9];

    public boolean getIsThereBossShots()
    {
        return isThereBossShots;
    }
    public int getNumberOfBossShots()
    {
        return numberOfShots;
    }
    /**
     * Returns the array itself, not a copy; entries past numberOfShots hold old or zero values.
     */
    public int [] getBossPositionX()
    {
        return positionX;
    }
    public int [] getBossPositionY()
    {
        return positionY;
    }
   
    public void addBossShot(int alienPositionX, int alienPositionY)
    {
        try
        {
            // numberOfShots + 1 < 4 means there is room for two shots: with 2 live the pair fires
            // and makes 4, and with 3 live it waits.
            if(timeOfLastShot >= rateOfNewShot && numberOfShots + 1 < maxNumberOfShots)
            {
                positionX[numberOfShots] = alienPositionX - 17;
                // Both shots start 17 pixels left of the boss X, at 8 and 12 pixels below its Y,
                // so they travel 4 pixels apart.
                positionY[numberOfShots] = alienPositionY + 8;
                positionX[numberOfShots +1] = alienPositionX - 17;
                positionY[numberOfShots +1] = alienPositionY + 12;
                timeOfLastShot = 0;
                numberOfShots += 2;
                isThereBossShots = true;
            }
            // Counting stops while four shots are live, so once 70 calls have passed a pair fires
            // right after room frees up.
            if(numberOfShots < maxNumberOfShots)
            {
                timeOfLastShot++;
            }
        }
        catch(Exception e)
        {
            System.out.println("Boss Shoot Class: Add Shoot :" +e);
        }
    }

    public void moveBossShot()
    {
        try
        {
            // Each call moves every live shot 2 pixels left; a shot already below X 5 is removed
            // instead of moved.
            for(int x = 0; x<numberOfShots; x++)
            {
                if(positionX[x] < 5)
                {
                    removeBossShot(x);
                }
                else
                {
                    positionX[x] = positionX[x] - speedOfShoot;
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Boss Shoot Class: Move Shoot :" +e);
        }
    }

    public void removeBossShot(int index)
    {
        try
        {
            // Removal shifts later shots down one slot so live shots stay at the front of the
            // arrays. Slot 3, the last within the limit of 4, is zeroed.
            for(int x = index; x<numberOfShots; x++)
            {
                if(x == 3)
                {
                    positionX[x] = 0;
                    positionY[x] = 0;
                }
                else
                {
                    positionX[x] = positionX[x+1];
                    positionY[x] = positionY[x+1];
                }
            }
            // The count drops by one for each removal; the flag clears only when none are left.
            numberOfShots--;
            if(numberOfShots == 0)
            {
                isThereBossShots = false;
            }
        }
        catch(Exception e)
        {
            System.out.println("Boss Shoot Class: Remove Shoot :" +e);
        }

    }

}
