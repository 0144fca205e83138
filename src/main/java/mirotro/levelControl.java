/*
 * Tracks score and progress for one run. updateLevel is called once per step and turns the growing
 * step count into a level type. updateStatus applies hits and life totals and ends the game once,
 * and endGame passes the final score to functions.saveToStorage. Score reads go back to
 * functions.loadFromStorage.
 */
package mirotro;

public class levelControl
{
    functions myFunctions = new functions();
    int scores[] = new int[5];
    int currentScore = 0;
    int highScore = 0;
    int levelType = 0;
    int levelPosition = 0; //Determines how far through the game the player is
    boolean gameFinished = false;
    String outputMessage ="";

    public levelControl()
    {
        // Each construction passes these five fixed values to saveToStorage before any game score.
        myFunctions.saveToStorage(3);
        myFunctions.saveToStorage(4);
        myFunctions.saveToStorage(1);
        myFunctions.saveToStorage(3);
        myFunctions.saveToStorage(7);
    }

    public void setCurrentScore(int score)
    {
        currentScore = score;
    }

    public int getCurrentScore()
    {
        return currentScore;
    }
    public int [] getHighScores()
    {
        // Loads again on every call and replaces the scores field with what storage returns.
        scores = myFunctions.loadFromStorage();
        return scores;
    }
    public int getHighScore()
    {
        scores = myFunctions.loadFromStorage();
        // Takes the first loaded entry as the top score.
        return scores[0];
    }

    public int updateLevel()
    {
        // Type 0 runs through step 2000, type 1 from 2001 to 7999, and type 2 from 8000 on; for
        // example, the 2001st call returns 1 and the 8000th returns 2.
        levelPosition++;
        if(levelPosition > 2000 && levelPosition < 8000)
        {
            levelType = 1;
        }
        if(levelPosition >= 8000)
        {
            levelType = 2;
        }
        return levelType;
    }

    /**
     * A hit adds 20 and a defeated boss adds 400. The game ends once, and its score is saved
     * once: after that, calls change nothing.
     */
    public void updateStatus(int playerLife, int bossLife, boolean wasAlienHit)
    {
        if(gameFinished)
        {
            return;
        }
        if (wasAlienHit)
        {
            currentScore += 20;
        }
        // Player life is checked first, so if both lives are 0 in the same call the game is over
        // without the 400 bonus.
        if(playerLife== 0)
        {
            this.outputMessage = "Game over";
            gameFinished=true;
            this.endGame();
        }
        else if(bossLife==0)
        {
            currentScore += 400;
            this.outputMessage = "You completed the Game";
            gameFinished = true;
            this.endGame();
        }
    }

    public String endGame()
    {
        myFunctions.saveToStorage(currentScore);
        return outputMessage;
    }
}
