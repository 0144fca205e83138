/*
 * Places at most one pickup at a time on the screen and reports its kind and bounds. update counts
 * calls while no pickup is present. After rateOfNewPickUp calls it draws a random value, which
 * picks one of four placement methods that set the kind and position. getPositions returns the
 * bounding box and may nudge the pickup one pixel left, and remove clears it and reports the kind
 * taken. setSizes must run before placement, because positions come from the screen and image
 * sizes.
 */
package mirotro;

public class pickUps
{
    boolean isTherePickUp = false;
    int numberOfPickUps = 0;
    /**
     * Kind of the current pickup as the placement methods set it: 0 life, 1 fast fire, 2 three
     * bullets, 3 missile. It starts at 4.
     */
    int pickUpToUse = 4;
    int pickUpPositionX = 0;
    int pickUpPositionY = 0;
    int screenWidth = 0;
    int screenHeight = 0;
    int imageWidth;
    int imageHeight;
    int lastTimePickUpAdded;
    int rateOfNewPickUp;
    int AlienPositionX[];
    int AlienPositionY[];
    /**
     * Compared in getPositions with a random value mod 2, so with 0 the pickup drifts on even
     * values.
     */
    int pickUpCheck = 0;
   

    functions myFunctions;
    
    public pickUps()
    {
        lastTimePickUpAdded = 0;
        rateOfNewPickUp = 100;
        AlienPositionX = new int[3];
        AlienPositionY = new int[3];
        myFunctions = new functions();

    }

    public void setSizes(int sw, int sh, int width, int height)
    {
        try
        {
            screenWidth = sw;
            screenHeight = sh;
            imageWidth = width;
            imageHeight = height;
        }
        catch(Exception e)
        {
            System.out.println("Pickups class : setsizes : "+e);
        }
    }

    public boolean getIsTherePickUps()
    {
        return isTherePickUp;
    }
    public int getNumberOfPickUps()
    {
        return numberOfPickUps;
    }
    public int[] getPositions()
    {
        // The pickup moves one pixel left only when the random value mod 2 equals pickUpCheck.
        if (pickUpCheck == myFunctions.RandomGenerator()%2)
        {
        pickUpPositionX--;
        }
        // Returns left, top, right and bottom; right and bottom come from adding the image width
        // and height.
        int position[] = new int[4];
        position[0] = pickUpPositionX;
        position[1] = pickUpPositionY;
        position[2] = pickUpPositionX + imageWidth;
        position[3] = pickUpPositionY + imageHeight;

        return position;
    }

    public int getImageToUse()
    {
        return pickUpToUse;
    }
    public int getPositionY()
    {
        return pickUpPositionY;       
    }
    
    /**
     * Returns the kind of the pickup taken.
     */
    public int remove()
    {
        // The kind is read before the reset, because the reset sets pickUpToUse to 0.
        int kindTaken = pickUpToUse;
        isTherePickUp = false;
        numberOfPickUps = 0;
        pickUpPositionX = 0;
        pickUpPositionY = 0;
        pickUpToUse = 0;
        return kindTaken;

    }
    public void update(int[] alienPositionX, int[] alienPositionY)
    {
        try
        {
            // The counter runs only while no pickup is present, and a new pickup is placed on the
            // first call after it has reached 100.
            if(lastTimePickUpAdded >= rateOfNewPickUp
            && numberOfPickUps < 1)
            {
                // The random value picks the kind: below 3 life, 3 or 4 fast fire, 5 or 6 three
                // bullets, 7 or 8 missile.
                int randomValue = myFunctions.RandomGenerator();
                if (randomValue < 3)
                {
                    lifePickUp ();
                }
                if (randomValue >= 3 && randomValue < 5)
                {
                    fastFirePickUp ();
                }
                if (randomValue >= 5 && randomValue < 7)
                {
                threeBulletPickUp ();
                }
                if (randomValue >= 7 && randomValue < 9)
                {
                missilePickUp ();
                }
                lastTimePickUpAdded = 0;
                // The count of 1 blocks further pickups until remove sets it back to 0.
                numberOfPickUps ++;
            }
            if(numberOfPickUps < 1)
            {
                lastTimePickUpAdded++;
            }
        }
        
            catch(Exception e)
            {
                System.out.println("PickUp Class: Update:" +e);
            }
    }

    public void lifePickUp()
    {
        try
        {
            isTherePickUp = true;
            pickUpToUse = 0;
            int randomValue = myFunctions.RandomGenerator();

            // Both coordinates start 40 pixels in from the screen's right and bottom edges and
            // step back 7 pixels for each unit of the random value. For example, a value of 2 on a
            // 176 by 208 screen gives X 122 and Y 154. All four kinds place the same way.
            pickUpPositionX = screenWidth - 40 - (randomValue * 7);
            pickUpPositionY = screenHeight- 40 - (randomValue * 7);
        }
        catch(Exception e)
        {
            System.out.println("PickUp Class: lifePickUp:" +e);
        }
    }

    public void fastFirePickUp()
    {
        try
        {
            isTherePickUp = true;
            pickUpToUse = 1;
            int randomValue = myFunctions.RandomGenerator();

            pickUpPositionX = screenWidth - 40 - (randomValue * 7);
            pickUpPositionY = screenHeight - 40 - (randomValue * 7);
        }
        catch(Exception e)
        {
            System.out.println("PickUp Class: FastFirePickUp:" +e);
        }
    }

    public void threeBulletPickUp()
    {
        try
        {
            isTherePickUp = true;
            pickUpToUse = 2;
            int randomValue = myFunctions.RandomGenerator();
            
            pickUpPositionX = screenWidth - 40 - (randomValue * 7);
            pickUpPositionY = screenHeight -40 - (randomValue * 7);
        }
        catch(Exception e)
        {
            System.out.println("PickUp Class: threebuletPickUp:" +e);
        }
    }

    public void missilePickUp()
    {
        try
        {
            isTherePickUp = true;
            pickUpToUse = 3;
            int randomValue = myFunctions.RandomGenerator();

            pickUpPositionX = screenWidth - 40 - (randomValue * 7);
            pickUpPositionY = screenHeight - 40 - (randomValue * 7);
        }
        catch(Exception e)
        {
            System.out.println("PickUp Class: misslePickUp:" +e);
        }
    }

}
