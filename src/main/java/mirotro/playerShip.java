/*
 * Holds the player ship's position and moves it one pixel per key press within screen bounds.
 * setScreenSize must be called first, because the down and right limits are measured from the
 * screen size. removeShip puts the ship back at its start of 10, 60.
 */
package mirotro;

import javax.microedition.lcdui.Canvas;

public class playerShip
{
    int lastKeyCode;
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
            lastKeyCode = Canvas.KEY_NUM8;
            rateOfMove = 1;
            positionX = 10;
            positionY = 60;
            screenWidth = 0;
            screenHeight = 0;
            // This local, not the lc field, supplies levelCheck; the first updateLevel call on a
            // fresh levelControl returns 0.
            levelControl lc = new levelControl();
            levelCheck = lc.updateLevel();
        }
        catch(Exception e)
        {
            System.out.println("Playership Init class : " +e);
        }

    }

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
    
    public void moveShip(int keyCode)
    {
        try
        {
        lastKeyCode = keyCode;
        // Each key moves in one direction only. Y stays between 28 and screenHeight - 14 and X
        // between 3 and screenWidth - 33; for example, on a 208-pixel-high screen Y stops at 194.
        if (Canvas.KEY_NUM2 == lastKeyCode && (positionY) > 28)
        {
            positionY -=rateOfMove;
        }
        else if (Canvas.KEY_NUM8 == lastKeyCode && (positionY) < screenHeight -14)
        {
          // At level type 1, moving down also stops once Y reaches screenHeight - 45, which is 163
          // on a 208-pixel screen.
          if(levelCheck == 1 && (positionY) >= screenHeight -45)
          {
              // The ship stays where it is.
          }
            
          else
          {
            positionY +=rateOfMove;
          }
        }
        else if (Canvas.KEY_NUM4 == lastKeyCode && (positionX) > 3)
        {
            positionX -=rateOfMove;
        }
        else if (Canvas.KEY_NUM6 == lastKeyCode && (positionX) < screenWidth - 33)
        {
            positionX +=rateOfMove;
        }
        }
        catch(Exception e)
        {
            System.out.println("Ship Class: move Ship :" +e);
        }
    }
}
