/*
 * Keeps up to three alien shots in parallel X and Y arrays, and only their first numberOfShots
 * slots are live. addShot is meant to be called every frame: it counts calls and fires a new shot
 * once the count reaches rateOfNewShot. moveShot slides live shots left and drops them through
 * removeShot near the left edge. isThereShots tracks whether any shot is live.
 */
package mirotro;

public class alienShoot
{
    boolean isThereShots = false;
    int timeOfLastShot = 0;
    int rateOfNewShot = 70;
    int speedOfShoot = 2;
    int numberOfShots = 0;
    int maxNumberOfShots = 3;
    /**
     * Nine slots are allocated, but maxNumberOfShots keeps use to the first three.
     */
    int positionX[] = new int[9];
    int positionY[] = new int[9];
    int screenWidth = 0;
    int screenHeight = 0;
    int imageWidth = 0;
    int imageHeight = 0;

    public boolean getIsThereShots()
    {
        return isThereShots;
    }
    public int getNumberOfShots()
    {
        return numberOfShots;
    }
    /**
     * Returns the live array itself, not a copy, so the caller sees positions as they move; only
     * the first numberOfShots entries mean anything.
     */
    public int [] getPositionX()
    {
        return positionX;
    }
    public int [] getPositionY()
    {
        return positionY;
    }
   
    public void addShot(int alienPositionX, int alienPositionY)
    {
        try
        {
            // After a shot fires, the count is reset to 0 and then raised to 1 in the same call,
            // so the next shot can fire on the 70th call after it.
            if(timeOfLastShot >= rateOfNewShot && numberOfShots < maxNumberOfShots)
            {
                // The shot starts 17 pixels left of the given X.
                positionX[numberOfShots] = alienPositionX - 17;
                positionY[numberOfShots] = alienPositionY;
                timeOfLastShot = 0;
                numberOfShots++;
                isThereShots = true;
            }
            // Counting stops while three shots are live, so once 70 calls have passed a shot fires
            // as soon as a slot frees up.
            if(numberOfShots < maxNumberOfShots)
            {
                timeOfLastShot++;
            }
        }
        catch(Exception e)
        {
            System.out.println("Alien Shoot Class: Add Shoot :" +e);
        }
    }

    public void moveShot()
    {
        try
        {
            for(int x = 0; x<numberOfShots; x++)
            {
                // Shots move 2 pixels per call; one at X 10 goes to 8, 6 and 4, and the next call
                // removes it.
                if(positionX[x] < 5)
                {
                    removeShot(x);
                }
                else
                {
                    positionX[x] = positionX[x] - speedOfShoot;
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Alien Shoot Class: Move Shoot :" +e);
        }
    }

    public void removeShot(int index)
    {
        try
        {
            // Removal shifts later shots down one slot so live shots stay at the front; slot 2,
            // the last within the limit of 3, is zeroed.
            for(int x = index; x<numberOfShots; x++)
            {
                if(x == 2)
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
            numberOfShots--;
            if(numberOfShots == 0)
            {
                isThereShots = false;
            }
        }
        catch(Exception e)
        {
            System.out.println("Alien Shoot Class: Remove Shoot :" +e);
        }

    }

}
