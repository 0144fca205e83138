/*
 * Runs the game as a MIDlet and switches the display between the game canvas, a main menu, a story
 * form, text forms and score screens. Every screen sends its commands to commandAction, which sets
 * flags and calls startApp or one of the display methods. startApp checks displaySplash, then
 * displayMenu, then newGameStarted and storyMode to decide whether to start the splash canvas,
 * show the menu or start play. hasGameBeenRun and gameFinished decide whether the menu offers
 * Resume Game. Score screens read the canvas's LevelControl1.
 */
package mirotro;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class controlClass extends MIDlet implements CommandListener
{
    /**
     * The game canvas; a new one replaces it each time a new game starts outside story mode.
     */
    spriteControlClass myCanvas;
    /**
     * A separate levelControl from the canvas's LevelControl1; only CompleteLevel reads it.
     */
    levelControl myLC;
    Display display;

    List myMenu;
    List myScores;
    Form myForm;
    Form myResults;

    /**
     * Offset that commandAction uses to map the selected menu index to an item, because Resume
     * Game may or may not be listed first.
     */
    int counter;
    int selectedOption;
    int formOption;

    /**
     * Set by startApp once play starts; while gameFinished is false it adds Resume Game to the
     * menu.
     */
    boolean hasGameBeenRun = false;
    boolean newGameStarted = false;
    boolean gameFinished = false;
    /**
     * True while the main menu is current; Exit then ends the MIDlet instead of going back to the
     * menu.
     */
    boolean displayMenu = false;
    /**
     * True only until the first Play on the splash canvas.
     */
    boolean displaySplash =true;

    Form Story;
    Form endLevel;

    boolean storyMode =false;
    private Command menuCommand = new Command("Menu", Command.EXIT, 1);
    private Command exitCommand = new Command("Exit", Command.EXIT, 99);
    private Command skipCommand = new Command("Skip", Command.EXIT, 99);
    Command nextLevelCommand = new Command("Next Level", Command.EXIT, 1);
    private Command playCommand = new Command("Play", Command.SCREEN, 1);
    private Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    /**
     * This command and scoresSelectCommand share a label but are separate objects, which is how
     * commandAction tells the main menu from the scores list.
     */
    private Command selectCommand = new Command("Select", Command.ITEM, 1);
    private Command scoresSelectCommand = new Command("Select", Command.ITEM, 1);
    private Command formExitCommand = new Command("Exit", Command.SCREEN, 1);

    public controlClass()
    {
        // The canvas starts with only Play and this MIDlet as its listener; startApp swaps in
        // Pause and Menu once play begins.
        myCanvas = new spriteControlClass(Display.getDisplay(this));
        display = Display.getDisplay(this);

        myCanvas.addCommand(playCommand);
        myCanvas.setCommandListener(this);
        myLC = new levelControl();

    }

    public void startApp() throws MIDletStateChangeException
    {
        // On first launch the canvas starts as the splash; Play on it clears this flag and sets
        // displayMenu.
        if(displaySplash)
        {
            myCanvas.start();
        }
        else if(displayMenu)
        {
            displayMenuOptions();
        }
        else
        {
            // A new game outside story mode gets a fresh canvas and drops the old game's state.
            // The new canvas needs this listener set again, because its commands reach only the
            // listener set on it.
            if (newGameStarted)
            {
                if(!storyMode)
                {
                    myCanvas = new spriteControlClass(Display.getDisplay(this));
                    myCanvas.setCommandListener(this);
                    // The new game is not finished, so the menu offers Resume again.
                    gameFinished = false;
                }
                else if(storyMode)
                {
                    addStory();
                }
            }
            // Every path into play clears the canvas's splash flag and swaps Select, Play and Exit
            // for Pause and Menu.
            myCanvas.displaySplash =false;
            myCanvas.start();
            myCanvas.removeCommand(selectCommand);
            myCanvas.removeCommand(playCommand);
            myCanvas.removeCommand(exitCommand);
            myCanvas.addCommand(pauseCommand);
            myCanvas.addCommand(menuCommand);
            hasGameBeenRun = true;
            // With newGameStarted cleared, a later resume keeps the same canvas.
            newGameStarted = false;
        }
    }
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException
    { }
    /**
     * Called by the platform or by Pause. The canvas then offers Play, which reaches startApp with
     * displayMenu false and so resumes the game.
     */
    public void pauseApp()
    {
        myCanvas.stop();
        myCanvas.removeCommand(pauseCommand);
        myCanvas.addCommand(playCommand);
    }
    public void CompleteLevel()
    {
        // Builds a local form with myLC's current score and a Next Level command sent to this
        // listener.
        Form endLevel = new Form("Congratulations");
        int score = myLC.currentScore;

                
        endLevel.append("Your Score is:" +score);
        endLevel.addCommand(nextLevelCommand);
        endLevel.setCommandListener(this);
    }

    public void addStory()
    {
        try
        {
            // storyMode is cleared first so that the startApp call at the end takes the new-canvas
            // path instead of coming back here.
            storyMode = false;
            String title = "Alien Wars";

            Form Story = new Form(title);
            
            // 26 pauses of 400 ms hold the calling thread about 10.4 seconds before the form is
            // shown.
            Thread.sleep(400);
            Story.append("THE");
            Thread.sleep(400);
            Story.append("YEAR");
            Thread.sleep(400);
            Story.append("IS");
            Thread.sleep(400);
            Story.append("2050,");
            Thread.sleep(400);
            Story.append("EARTH");
            Thread.sleep(400);
            Story.append("IS");
            Thread.sleep(400);
            Story.append("AT");
            Thread.sleep(400);
            Story.append("WAR,");
            Thread.sleep(400);
            Story.append("WITH");
            Thread.sleep(400);
            Story.append("THE");
            Thread.sleep(400);
            Story.append("PLANET");
            Thread.sleep(400);
            Story.append("ZION.");
            Thread.sleep(400);
            Story.append("WE");
            Thread.sleep(400);
            Story.append("ARE");
            Thread.sleep(400);
            Story.append("BEGINNING");
            Thread.sleep(400);
            Story.append("TO");
            Thread.sleep(400);
            Story.append("LOOSE.");
            Thread.sleep(400);
            Story.append("YOU");
            Thread.sleep(400);
            Story.append("MUST");
            Thread.sleep(400);
            Story.append("DEFEND");
            Thread.sleep(400);
            Story.append("EARTH");
            Thread.sleep(400);
            Story.append("ALL");
            Thread.sleep(400);
            Story.append("OUR");
            Thread.sleep(400);
            Story.append("HOPES");
            Thread.sleep(400);
            Story.append("ARE");
            Thread.sleep(400);
            Story.append("ON YOU!");


            // Skip clears storyMode and calls startApp.
            Story.addCommand(skipCommand);
            Story.setCommandListener(this);
            display.setCurrent(Story);

            try
            {
                startApp();
            }
            catch (Exception e)
            {
                System.out.println(e.toString());
            }

        }
        catch (Exception e)
        {
            System.out.println(e.toString());
        }
    }

    public void displayMenuOptions()
    {
        
        // A finished game resets the run flags, so the menu drops Resume Game and the next Start
        // Game begins fresh.
        if(myCanvas.LevelControl1.gameFinished)
        {
            gameFinished=true;
            newGameStarted = false;
            hasGameBeenRun = false;
        }
        // The canvas is stopped before the menu replaces it on screen.
        myCanvas.stop();
        
        myMenu = new List ("MainMenu", List.IMPLICIT);

        // Resume Game is listed first only for a game that was started and not finished, which
        // shifts every later index by one.
        if(hasGameBeenRun && !gameFinished)
        {
            myMenu.append("Resume Game", null);
        }
        myMenu.append("Start Game", null);
        myMenu.append("High Scores", null);
        myMenu.append("Instructions", null);
        myMenu.append("About", null);
        myMenu.append("Exit", null);

        myMenu.addCommand(selectCommand);
        myMenu.addCommand(exitCommand);
        myMenu.setCommandListener(this);
        display.setCurrent(myMenu);
        // The menu is showing, so its Exit ends the MIDlet.
        displayMenu = true;
    }

    public void displayForm()
    {
        // Clearing the menu flag makes Exit from a screen other than the menu return to the menu.
        displayMenu = false;
        String titleText;
        String bodyText;
        // formOption 1 picks Instructions; any other value shows About.
        if(formOption == 1)
        {
            titleText = "Instructions";
            // The listed keys are the ones playerShip tests.
            bodyText = "2 for up, 8 for down, 4 and 6 move back ";
            bodyText += "and forward respectively and 5 fires";
        }
        else
        {
            titleText = "About";
            bodyText = "Alien Wars, was developed as a degree project in the WIT";
            bodyText += "\nIt was developed by Alan Park, Tom Reed and Ben Hale";
        }

        myForm = new Form(titleText);
        myForm.append(bodyText);
        myForm.addCommand(formExitCommand);
        myForm.setCommandListener(this);
        display.setCurrent(myForm);
    }
    public void displayScores()
    {
        displayMenu = false;
        myScores = new List ("Scores Menu", List.IMPLICIT);

        myScores.append("Check Top Score", null);
        myScores.append("Check High Scores", null);
        myScores.append("Check High Scores on internet", null);
        myScores.append("Update High Scores on internet", null);

        myScores.addCommand(scoresSelectCommand);
        myScores.addCommand(exitCommand);
        myScores.setCommandListener(this);
        display.setCurrent(myScores);
    }


    public void displayResult(int score)
    {
        displayMenu = false;
        myResults = new Form ("Top Score");
        myResults.append("Top Score:" +score);
        myResults.addCommand(formExitCommand);
        myResults.setCommandListener(this);
        display.setCurrent(myResults);
    }

    public void displayResults(int scores[])
    {
        displayMenu = false;
        myResults = new Form ("High Scores");
        // One line per entry, numbered from 1; for example scores[0] shows as "Score 1:".
        for(int x=0; x<scores.length; x++)
        {
            myResults.append("\nScore " +(x+1)+ ": " +scores[x]);
        }
        myResults.addCommand(formExitCommand);
        myResults.setCommandListener(this);
        display.setCurrent(myResults);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (command == playCommand)
        {
            try
            {
                // On the splash, Play sets displayMenu so startApp shows the menu. A later Play,
                // after Pause, clears it so startApp resumes the game.
                if (displaySplash)
                {
                    displaySplash=false;
                    displayMenu = true;
                    startApp();
                }
                else
                {
                    displayMenu = false;
                    startApp();
                }
            }
            catch(MIDletStateChangeException ex)
            { }
        }
        else if(command == pauseCommand)
        {
            pauseApp();
        }
        else if(command == menuCommand)
        {
            displayMenuOptions();
        }
        else if(command == skipCommand)
        {
            storyMode = false;
            try
            {
                startApp();
            }
            catch (Exception e)
            {
                System.out.println(e.toString());
            }
        }
        else if(command ==exitCommand)
        {
            // Exit on any other screen returns to the menu; on the menu it ends the MIDlet.
            if(!displayMenu)
            {
                displayMenuOptions();
            }
            else
            {
                try
                {
                    destroyApp(false);
                    notifyDestroyed();
                }
                catch (MIDletStateChangeException ex)
                { }
            }
        }
        else if(command == formExitCommand)
        {
            displayMenuOptions();
        }

        else if((command == List.SELECT_COMMAND && displayable == myMenu) || (command == selectCommand))
        {
            // Items are matched by comparing the selected index with counter, which steps once per
            // item. With Resume shown, index 1 is Start Game and index 5 is Exit; without it,
            // index 0 is Start Game and index 4 is Exit. The selected index does not change during
            // the checks, so only one item acts.
            counter = 0;
            if(hasGameBeenRun && !gameFinished)
            {
                if(myMenu.getSelectedIndex()==counter)
                {
                    try
                    {
                        displayMenu = false;
                        startApp();
                    }
                    catch(MIDletStateChangeException ex)
                    { }
                }
                counter++;
            }
            if(myMenu.getSelectedIndex()==counter)
            {
                try
                {
                    displayMenu = false;
                    // newGameStarted makes startApp build a fresh canvas for this game.
                    newGameStarted = true;
                    startApp();
                }
                catch(MIDletStateChangeException ex)
                { }
            }
            counter++;
            if(myMenu.getSelectedIndex()==counter)
            {
                displayScores();
            }
            counter++;
            if(myMenu.getSelectedIndex()==counter)
            {
                formOption = 1;
                displayForm();
            }
            counter++;
            if(myMenu.getSelectedIndex()==counter)
            {
                formOption = 2;
                displayForm();
            }
            counter++;
            if(myMenu.getSelectedIndex()==counter)
            {
               try
                {
                    destroyApp(false);
                    notifyDestroyed();
                }
                catch (MIDletStateChangeException ex)
                { }
            }
        }
        // This is a separate if, not an else: menu selections fail it because selectCommand and
        // myMenu are not the scores list's command or list.
        if((command == List.SELECT_COMMAND && displayable == myScores) || (command == scoresSelectCommand))
        {
            if(myScores.getSelectedIndex()==0)
            {
                int topScore = myCanvas.LevelControl1.getHighScore();
                displayResult(topScore);
            }
            if(myScores.getSelectedIndex()==1)
            {
                int[] highScores = myCanvas.LevelControl1.getHighScores();
                displayResults(highScores);
            }
            if(myScores.getSelectedIndex()==2)
            {
                // Index 2 shows the current score of the canvas's level control in the Top Score
                // form.
                int currentScore = myCanvas.LevelControl1.getCurrentScore();
                displayResult(currentScore);
            }
            if(myScores.getSelectedIndex()==3)
            {
                // There is no online score service, so the current score stays as it is.
                myCanvas.LevelControl1.setCurrentScore(myCanvas.LevelControl1.getCurrentScore());
            }
        }
    }
}
