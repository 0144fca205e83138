package mirotro;

/**
 * The player's shots, as in alienShoot: live shots sit at indices 0 to numberOfShoots-1 of the
 * parallel positionX, positionY and shootType arrays. Type 0 is a plain shot, 1 a missile, 2 and
 * 3 the triple fire shots that drift up and down.
 */
public class playerShoot
{
    int numberOfShoots = 0;
    int maxNumberOfShoots = 9;
    int positionX[] = new int[maxNumberOfShoots];
    int positionY[] = new int[maxNumberOfShoots];
    int shootType[] = new int[maxNumberOfShoots];
    int screenWidth = 0;
    int speedOfShoot = 3;
    // Steps since the last shot, and the steps a shot must wait for. Fast fire shortens the wait.
    int timeOfLastShoot = 10;
    int rateOfNewShoot = 10;
    boolean tripleFire = false;
    int numberOfMissles = 0;

    public void setScreenWidth(int sw)
    {
        screenWidth = sw;
    }
    public boolean getIsThereShoot()
    {
        return numberOfShoots > 0;
    }
    public int getNumberOfShoots()
    {
        return numberOfShoots;
    }
    public int [] getPositionX()
    {
        return positionX;
    }
    public int [] getPositionY()
    {
        return positionY;
    }
    public int [] getShootTypes()
    {
        return shootType;
    }
    public void setFastFire()
    {
        rateOfNewShoot = 4;
    }
    public void setTripleFire()
    {
        tripleFire = true;
    }
    public void addMissle()
    {
        numberOfMissles++;
    }

    /**
     * Type 0 fires a plain shot, with two spreading shots beside it under triple fire. Type 1
     * fires a missile, only while one is held. Nothing fires until the wait since the last shot
     * has passed.
     */
    public void Shoot(int x, int y, int type)
    {
        try
        {
            if(timeOfLastShoot < rateOfNewShoot)
            {
                return;
            }
            if(type == 1)
            {
                if(numberOfMissles > 0 && addShoot(x, y, 1))
                {
                    numberOfMissles--;
                    timeOfLastShoot = 0;
                }
            }
            else if(addShoot(x, y, 0))
            {
                if(tripleFire)
                {
                    addShoot(x, y, 2);
                    addShoot(x, y, 3);
                }
                timeOfLastShoot = 0;
            }
        }
        catch(Exception e)
        {
            System.out.println("Player Shoot Class: Shoot :" + e);
        }
    }

    boolean addShoot(int x, int y, int type)
    {
        if(numberOfShoots >= maxNumberOfShoots)
        {
            return false;
        }
        positionX[numberOfShoots] = x;
        positionY[numberOfShoots] = y;
        shootType[numberOfShoots] = type;
        numberOfShoots++;
        return true;
    }

    /**
     * One game step. Returns 1 when a missile reaches the middle of the screen and is used up,
     * otherwise 0.
     */
    public int updateShoot()
    {
        int result = 0;
        try
        {
            if(timeOfLastShoot < rateOfNewShoot)
            {
                timeOfLastShoot++;
            }
            int x = 0;
            while(x < numberOfShoots)
            {
                positionX[x] += speedOfShoot;
                if(shootType[x] == 2)
                {
                    positionY[x]--;
                }
                if(shootType[x] == 3)
                {
                    positionY[x]++;
                }

                if(shootType[x] == 1 && positionX[x] >= screenWidth / 2)
                {
                    removeShoot(x);
                    result = 1;
                }
                else if(positionX[x] > screenWidth)
                {
                    removeShoot(x);
                }
                else
                {
                    x++;
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Player Shoot Class: Update Shoot :" + e);
        }
        return result;
    }

    /**
     * Later shots shift down one slot to keep the live ones packed at the front.
     */
    public void removeShoot(int index)
    {
        try
        {
            if(index >= numberOfShoots)
            {
                return;
            }
            for(int x = index; x < numberOfShoots - 1; x++)
            {
                positionX[x] = positionX[x + 1];
                positionY[x] = positionY[x + 1];
                shootType[x] = shootType[x + 1];
            }
            numberOfShoots--;
        }
        catch(Exception e)
        {
            System.out.println("Player Shoot Class: Remove Shoot :" + e);
        }
    }
}
