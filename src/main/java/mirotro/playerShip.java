package mirotro;

import javax.microedition.lcdui.Canvas;

/**
 * The ship starts at x 10, y 60, and removeShip returns it there.
 */
public class playerShip
{
    int keyCode1;
    int rateOfMove;
    int positionX;
    int positionY;
    int screenWidth;
    int screenHeight;
    levelControl lc;
    int levelCheck;

    public playerShip()
    {
        try
        {
            keyCode1 = Canvas.KEY_NUM8;
            rateOfMove = 1;
            positionX = 10;
            positionY = 60;
            screenWidth = 0;
            screenHeight = 0;
            // A fresh levelControl's first updateLevel returns 0 because its position becomes 1,
            // so levelCheck starts at 0. This also triggers that constructor's storage writes.
            levelControl lc = new levelControl();
            levelCheck = lc.updateLevel();
        }
        catch(Exception e)
        {
            System.out.println("Playership Init class : " +e);
        }

    }

    /**
     * Must run before moving: with both sizes 0, down and right moves are blocked.
     */
    public void setScreenSize(int sw, int sh)
    {
        try
        {
            screenWidth = sw;
            screenHeight = sh;
         
        }
        catch(Exception e)
        {
            System.out.println("Playership class : setsizes : "+e);
        }
    }

    public int getPositionX()
    {
        return positionX;
    }
    public int getPositionY()
    {
        return positionY;
    }
    public void removeShip()
    {
        positionX = 10;
        positionY = 60;
    }
    
    /**
     * Moves one pixel per call in one direction only. Keys outside the four, or a move past an
     * edge, leave the ship where it is.
     */
    public void moveShip(int keyCode2)
    {
        try
        {
        keyCode1 = keyCode2;
        // Limits are top y 28, bottom screenHeight-14, left x 3 and right screenWidth-33.
        if (Canvas.KEY_NUM2 == keyCode1 && (positionY) > 28)
        {
            positionX = positionX;
            positionY = positionY -=rateOfMove;
        }
        else if (Canvas.KEY_NUM8 == keyCode1 && (positionY) < screenHeight -14)
        {
          // When levelCheck is 1, down stops earlier. On a 208-high screen it stops at y 163
          // instead of 194.
          if(levelCheck == 1 && (positionY) >= screenHeight -45)
          {
              positionY =positionY;
              positionX = positionX;
          }
            
          else
          {
            positionX = positionX;
            positionY = positionY +=rateOfMove;
          }
        }
        else if (Canvas.KEY_NUM4 == keyCode1 && (positionX) > 3)
        {
            positionX = positionX -=rateOfMove;
            positionY = positionY;
        }
        else if (Canvas.KEY_NUM6 == keyCode1 && (positionX) < screenWidth - 33)
        {
            positionX = positionX +=rateOfMove;
            positionY = positionY;
        }
        }
        catch(Exception e)
        {
            System.out.println("Ship Class: move Ship :" +e);
        }
    }
}
