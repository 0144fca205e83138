/*
 * Runs a side-scrolling shooter on a MIDP canvas. The constructor loads the sprites and creates
 * the player, shot, alien, pickup and level objects. start shows the canvas and launches a thread
 * that executes run, the game loop, which passes the current play area to those objects every 20
 * ms, asks the alien object for collision events and applies their effects to lives, shots,
 * pickups and score. paint reads the clip size into the Screen fields that run depends on, then
 * draws the end message, the splash animation or the level, and it also advances the stars, ship
 * flicker, explosions and key auto-repeat. The loop thread and the paint calls share these fields,
 * and run builds its shot boxes from the positions that paint last copied out of the shot object.
 */
package mirotro;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds all game state in package-visible fields that both the game loop thread and the paint
 * calls read and write.
 */
public class spriteControlClass extends Canvas implements Runnable
{
	Display myDisplay;

	/**
	 * Set on every paint from the clip rectangle: ScreenTop takes the clip x, ScreenLeft the clip
	 * y, and ScreenRight and ScreenBottom the clip width and height, so they work as right and
	 * bottom edges only when the clip starts at 0,0; until the first paint they are 0.
	 */
	int ScreenTop;
	int ScreenLeft;
	int ScreenRight;
	int ScreenBottom;

	// Image handling variables
	Image playerImage;
	Image bottomImage;
	Image [] explosionImage;
	Image [] alienImage;
	Image pickUpImage;
	Image [] shootImage;

	// Event handling variables
	int keyCode;
	String eventType;

	// Main logo animation variables
	int positionX;
	int positionY;
	boolean displaySplash = true;

	// Game handling variables
	playerShip PlayerShip1;
	playerShoot PlayerShoot1;
	alienShip alienShip1;
	pickUps PickUps1;
	levelControl LevelControl1;
	Thread repeatKeys;
	/**
	 * Set by keyPressed and cleared by keyReleased; while it is set, each game frame in paint
	 * sends the stored key again.
	 */
	boolean repeatKeysPushed;

	// Player variables
	int shipPositionX;
	int shipPositionY;
	/**
	 * Player bounding box as {left, top, right, bottom}, rebuilt every tick and handed to the
	 * alien object for collision checks.
	 */
	int[] shipPosition;

	// Player shoot handling variables
	boolean shotsFired;
	int numberOfShoots;
	int[] shootPositionX;
	int[] shootPositionY;
	/**
	 * One {left, top, right, bottom} box per player shot, with 9 rows; a shot count above 9 throws
	 * an index exception that the loop catches, and that tick is abandoned.
	 */
	int[][] shootPosition;

	// Alien Variables
	boolean aliensAttack;
	boolean bossAttack;
	int numberOfAliens;
	int[] alienPositionX;
	int[] alienPositionY;

	// Alien shoot handling variables
	boolean alienShotFired;
	boolean bossShotFired;
	int numberOfAlienShots;
	int[] alienShootPositionX;
	int[] alienShootPositionY;

	// Pick up handling variables
	boolean pickUpsAvailable;
	/**
	 * Pickup box handed to the alien object; a zeroed array stands in when no pickup is present.
	 */
	int[] pickUpPositions;
	int pickUpCounter;
	int pickUpOptionToUse;

	// Explosion handling variables
	boolean isThereExplosion;
	/**
	 * Index into explosionImage, running from 0 to 4 while an explosion plays.
	 */
	int explosionCounter;

	// Star variables
	int[] starPositionsX;
	int[] starPositionsY;
	int starCounter;

	// Ship flicker after losing a life, and lives left
	int flickerImage;
	int playerLife;

	// For screen scrolling
	int lastChange;
	/**
	 * Grows from 0 to 30 during level 1, raising the bottom of the play area by that many pixels.
	 */
	int counterForScreenBottom;

	// For threads
	boolean running;
	Thread myThread;

	// Sound Handling variables
	InputStream in;

	/**
	 * Lead of the splash shot ahead of the splash ship; it grows by 1 each splash frame.
	 */
	int appendAmount;
	/**
	 * Frame count for the banner messages, shared by all levels; only paint increments it.
	 */
	int textCounter;


	/**
	 * Sets the counters, buffers and star layout, then loads the sprites last; if an image
	 * resource cannot be created, the exception skips every later load, leaving those images null.
	 */
	public spriteControlClass(Display d)
	{
		try
		{
			// Game handling init
			this.myDisplay = d;
			running = false;

			// The splash ship starts 20 pixels left of the origin, so it slides in from
			// off-screen.
			positionY = 70;
			positionX = -20;

			displaySplash = true;

			// Init class instances
			PlayerShip1 = new playerShip();
			PlayerShoot1 = new playerShoot();
			alienShip1 = new alienShip();
			PickUps1 = new pickUps();
			LevelControl1 = new levelControl();

			textCounter = 1;
			appendAmount = 20;

			// Player init
			shipPositionX = 0;
			shipPositionY = 0;
			shipPosition = new int[ 4 ];

			// Shooting initialization
			numberOfShoots = 0;
			shootPositionX = new int[ 9 ];
			shootPositionY = new int[ 9 ];
			shootPosition = new int[ 9 ][ 4 ];

			// Alien init
			aliensAttack = false;
			bossAttack = false;
			numberOfAliens = 0;
			alienPositionX = new int[ 5 ];
			alienPositionY = new int[ 5 ];

			// Alien Shoots
			alienShotFired = false;
			bossShotFired = false;
			numberOfAlienShots = 0;
			alienShootPositionX = new int[ 5 ];
			alienShootPositionY = new int[ 5 ];

			// Pickup init
			pickUpPositions = new int[ 4 ];
			pickUpCounter = 0;

			// Ship flicker init
			flickerImage = 0;

			// Explosion init
			isThereExplosion = false;
			explosionCounter = 0;

			// Star init
			starPositionsX = new int[ 10 ];
			starPositionsY = new int[ 10 ];
			starCounter = 0;

			// For screen scrolling
			lastChange = 0;
			counterForScreenBottom = 0;

			// Set star positons
			starPositionsX[ 0 ] = 2;
			starPositionsX[ 1 ] = 50;
			starPositionsX[ 2 ] = 20;
			starPositionsX[ 3 ] = 110;
			starPositionsX[ 4 ] = 80;
			starPositionsX[ 5 ] = 10;
			starPositionsX[ 6 ] = 60;
			starPositionsX[ 7 ] = 100;
			starPositionsX[ 8 ] = 140;
			starPositionsX[ 9 ] = 160;
			starPositionsY[ 0 ] = 50;
			starPositionsY[ 1 ] = 90;
			starPositionsY[ 2 ] = 170;
			starPositionsY[ 3 ] = 110;
			starPositionsY[ 4 ] = 195;
			starPositionsY[ 5 ] = 125;
			starPositionsY[ 6 ] = 30;
			starPositionsY[ 7 ] = 100;
			starPositionsY[ 8 ] = 80;
			starPositionsY[ 9 ] = 140;

			// Playerlife
			playerLife = 3;

			// Pickup Init
			pickUpOptionToUse = 0;

			// Open the music resource
			in = this.getClass().getResourceAsStream("/rtypebos.mid");

			// Init sprites
			shootImage = new Image[ 3 ];
			alienImage = new Image[ 5 ];
			explosionImage = new Image[ 5 ];

			playerImage = Image.createImage("/ship.png");
			bottomImage = Image.createImage("/bottom.png");

			shootImage [ 0 ] = Image.createImage("/shoot1.png");
			shootImage [ 1 ] = Image.createImage("/shoot2.png");
			shootImage [ 2 ] = Image.createImage("/shoot3.png");

			alienImage [ 0 ] = Image.createImage("/alien1.png");
			alienImage [ 1 ] = Image.createImage("/alien2.png");
			alienImage [ 2 ] = Image.createImage("/alien3.png");
			alienImage [ 3 ] = Image.createImage("/boss.png");

			pickUpImage = Image.createImage("/pickup.png");

			explosionImage [ 0 ] = Image.createImage("/explosion1.png");
			explosionImage [ 1 ] = Image.createImage("/explosion2.png");
			explosionImage [ 2 ] = Image.createImage("/explosion3.png");
			explosionImage [ 3 ] = Image.createImage("/explosion4.png");
			explosionImage [ 4 ] = Image.createImage("/explosion5.png");
		}
		catch(Exception e)
		{
			System.out.println("Sprite Control Class : Init :" +   e);
		}
	}

	/**
	 * running is set to true before the thread starts, so run goes straight to the game loop
	 * unless a splash paint has already set it back to false.
	 */
	void start()
	{
		try
		{
			this.myDisplay.setCurrent(this);
			running = true;

			// Repaint to start animation up
			repaint();
			myThread = new Thread(this);
			myThread.start();
		}
		catch(Exception e)
		{
			System.out.println("Sprite Control Class : start :" +   e);
		}
	}

	/**
	 * Only clears the flag; if run is in its game loop, it returns after finishing the current
	 * tick.
	 */
	void stop()
	{
		try
		{
			running = false;
		}
		catch(Exception e)
		{
			System.out.println("Sprite Control Class : stop :" +  e);
		}
	}

	/**
	 * Runs in two phases: while running is false it just repaints every 40 ms, which drives the
	 * splash animation; once running is true it ticks the game every 20 ms until running becomes
	 * false again.
	 */
	public void run()
  	{
		while (!running)
			{
				try
				{
					repaint();
					Thread.sleep(40);
				}
				catch(Exception e)
				{
					System.out.println("Sprite Control Class : run :" +  e);
				}
			}

			while (running)
			{
				try
				{
					// Level 0 uses the whole clip; the aliens' top bound of ScreenTop + 26 keeps
					// them below the 25-pixel score box that paint draws.
					if(LevelControl1.levelType == 0)
					{
						// Update the alien
						alienShip1.setSizes(ScreenRight, ScreenBottom, ScreenTop + 26, alienImage[ 0 ].getWidth(),
						alienImage[ 0 ].getHeight(), shootImage[ 0 ].getWidth(), shootImage[ 0 ].getHeight());

						PickUps1.setSizes(ScreenRight, ScreenBottom, pickUpImage.getWidth(),pickUpImage.getHeight());

						// Pass in screen size
						PlayerShoot1.setScreenWidth(ScreenRight);
						PlayerShip1.setScreenSize(ScreenRight, ScreenBottom);
					}

					if(LevelControl1.levelType == 1)
					{
						// Update screen size
						if(counterForScreenBottom < 30)
						{
							counterForScreenBottom++;
						}

						int updatedScreenBottom = ScreenBottom - counterForScreenBottom;

						// Update the alien
						alienShip1.setSizes(ScreenRight, updatedScreenBottom, ScreenTop + 26, alienImage[ 0 ].getWidth(),
						alienImage[ 0 ].getHeight(), shootImage[ 0 ].getWidth(), shootImage[ 0 ].getHeight());

						// Update the pickup init
						PickUps1.setSizes(ScreenRight, updatedScreenBottom, pickUpImage.getWidth(),pickUpImage.getHeight());

						// Pass in screen size
						PlayerShoot1.setScreenWidth(ScreenRight);
						PlayerShip1.setScreenSize(ScreenRight, updatedScreenBottom);
					}

					if(LevelControl1.levelType == 2)
					{
						// Level 2 gives the aliens the current counter, while the ship and pickups
						// get a floor fixed at 30 pixels above the bottom.
						int updatedScreenBottom = ScreenBottom - counterForScreenBottom;

						// Update the alien
						alienShip1.setSizes(ScreenRight, updatedScreenBottom, ScreenTop + 26, alienImage[ 0 ].getWidth(),
						alienImage[ 0 ].getHeight(), shootImage[ 0 ].getWidth(), shootImage[ 0 ].getHeight());

						// Update the pickup init
						PickUps1.setSizes(ScreenRight, ScreenBottom - 30, pickUpImage.getWidth(),pickUpImage.getHeight());

						// Pass in screen size
						PlayerShoot1.setScreenWidth(ScreenRight);
						PlayerShip1.setScreenSize(ScreenRight, ScreenBottom - 30);
					}

					// Update the player ship
					shipPosition[ 0 ] = PlayerShip1.getPositionX();
					shipPosition[ 1 ] = PlayerShip1.getPositionY();
					shipPosition[ 2 ] = PlayerShip1.getPositionX() + playerImage.getWidth();
					shipPosition[ 3 ] = PlayerShip1.getPositionY() + playerImage.getHeight();

					// Save shoot details
					numberOfShoots = PlayerShoot1.getNumberOfShoots();
					for(int x = 0; x < numberOfShoots; x++)
					{
						shootPosition[ x ][ 0 ] = shootPositionX[ x ];
						shootPosition[ x ][ 1 ] = shootPositionY[ x ];
						shootPosition[ x ][ 2 ] = shootPositionX[ x ] + shootImage[ 0 ].getWidth();
						shootPosition[ x ][ 3 ] = shootPositionY[ x ] + shootImage[ 0 ].getHeight();
					}

					// Save posion for pick ups
					if(PickUps1.getIsTherePickUps())
					{
						pickUpPositions = PickUps1.getPositions();
					}
					else
					{
						// A fresh zeroed box each tick, so a pickup that has gone is no longer
						// reported to the alien object.
						pickUpPositions = new int[ 4 ];
					}

					// Set the boss to true if needed
					if(LevelControl1.levelType == 2)
					{
						alienShip1.isThereBoss = true;
					}

					// Update the alien
					int alienEvent = alienShip1.updateAlien(shipPosition,shootPosition,numberOfShoots,pickUpPositions);
					if((alienEvent == 0) || (alienEvent == 1) || (alienEvent == 2) || (alienEvent == 3)
						|| (alienEvent == 4) || (alienEvent == 5) || (alienEvent == 6) || (alienEvent == 7)
						|| (alienEvent == 8))
					{
						// Drops the shot that hit, restarts the explosion at frame 0 and reports
						// the hit to the level object.
						PlayerShoot1.removeShoot( alienEvent );
						isThereExplosion=true;
						explosionCounter = 0;
						LevelControl1.updateStatus(playerLife, 1, true);
					}

					// Setup a player explosion
					if(alienEvent == 9)
					{
						isThereExplosion=true;
						explosionCounter = 0;

						// A hit on the player clears the aliens, resets the ship and costs a life.
						for(int x = 0; x < alienShip1.getNumberOfShips(); x++)
						{
							alienShip1.removeAlien(x);
						}

						PlayerShip1.removeShip();
						// A new shot object replaces the old one, so fire upgrades and shots held
						// by the old instance are not carried over.
						PlayerShoot1 = new playerShoot();

						playerLife--;
						LevelControl1.updateStatus(playerLife, 1, false);
						// Starts the flicker that paint counts up to 30.
						flickerImage=1;
					}

					// Update for picking up option
					if(alienEvent == 10)
					{
						// The option code returned by remove selects the reward: 0 gives an extra
						// life, 1 fast fire, 2 triple fire, and 3 a missile.
						pickUpOptionToUse = PickUps1.remove();

						if( pickUpOptionToUse == 0 )
						{
							playerLife++;
						}
						if( pickUpOptionToUse == 1 )
						{
							PlayerShoot1.setFastFire();
						}
						if( pickUpOptionToUse == 2 )
						{
							PlayerShoot1.setTripleFire();
						}
						if( pickUpOptionToUse == 3 )
						{
							PlayerShoot1.addMissle();
						}
					}

					// Check on pick ups timing
					if( PickUps1.isTherePickUp )
					{
						// pickUpCounter counts ticks while a pickup exists and is reset only when
						// the pickup drifts above the top of the screen, where it is removed.
						pickUpCounter++;
						if(PickUps1.getPositionY() <0)
						{
							pickUpOptionToUse = PickUps1.remove();
							pickUpCounter = 0;
						}
					}

					// Update the shoot
					int shootResult = PlayerShoot1.updateShoot();
					int y = alienShip1.getNumberOfShips();

					// A shot result of 1 clears every alien and places the explosion at the centre
					// of the screen.
					if( shootResult == 1 )
					{
						for(int x = y -1; x>=0; x-- )
						{
							alienShip1.removeAlien(x);
							isThereExplosion=true;
							alienShip1.explosionPositionX = ScreenRight/2;
							alienShip1.explosionPositionY = ScreenBottom/2;
						}
					}

					// Update pick ups
					PickUps1.update(alienShip1.getPositionX(),alienShip1.getPositionY());

					// Update the level control
					int changeValue = LevelControl1.updateLevel();
					// Only values above 1 that differ from the last one switch the aliens: a
					// sequence 0, 1, 2, 2, 3 triggers changeAlien once at 2 and once at 3.
					if( (changeValue != lastChange) && (changeValue > 1))
					{
						lastChange = changeValue;
						alienShip1.changeAlien();
					}

					// Update the level control for completed boss
					if(alienShip1.isThereBoss)
					{
						// When the boss has no lives left, the level object is told with status 0.
						if( alienShip1.bossLifes < 1 )
						{
							LevelControl1.updateStatus(playerLife, 0, false);
						}
					}

					// Repaint
					repaint();
					// The 20 ms sleep paces the tick; an exception is printed and the loop carries
					// on with the next tick.
					Thread.sleep(20);
				}
				catch(Exception e)
				{
					System.out.println("Sprite Control Class : run :" + e);
				}
			}
  	}

	/**
	 * Any key release stops the auto-repeat that paint performs.
	 */
	public void keyReleased( int keyCode )
	{
		repeatKeysPushed = false;
		repaint();
	}

	/**
	 * Called from paint, so the 50 ms sleep delays that frame; it then re-enters keyPressed with
	 * the saved keyCode.
	 */
	public void repeatKeys()
	{
		try
		{
			Thread.sleep(50);
			keyPressed( keyCode );
		}
		catch(Exception e)
		{
			System.out.println(e.toString());
		}
	}

	public void keyPressed( int keyCode )
	{
		try
		{
			// Default the last event to pressed
			eventType = "pressed";
			// The flag is set before the checks below, so their repeatKeysPushed test always
			// passes here; repeating stops only through keyReleased.
			repeatKeysPushed = true;
			this.keyCode = keyCode;

			// Move the ship only if the game is running
			if ((KEY_NUM2 == keyCode || KEY_NUM4 == keyCode || KEY_NUM6 == keyCode || KEY_NUM8 == keyCode) && running && repeatKeysPushed)
			{
				PlayerShip1.moveShip(keyCode);
				repaint();
			}

			// Fire missiles
			if( (KEY_NUM5 == keyCode) && running && repeatKeysPushed)
			{
				shipPositionX = PlayerShip1.getPositionX();
				shipPositionY = PlayerShip1.getPositionY();
				int shootOffsetX = playerImage.getWidth();
				// Fires type 0 from the ship's right edge, 5 pixels below its top: a ship at (10,
				// 50) that is 20 pixels wide fires from (30, 55).
				PlayerShoot1.Shoot(shootOffsetX + shipPositionX,shipPositionY + 5,0);
				repaint();
			}

			if( (KEY_NUM3 == keyCode) && running && repeatKeysPushed)
			{
				shipPositionX = PlayerShip1.getPositionX();
				shipPositionY = PlayerShip1.getPositionY();
				int shootOffsetX = playerImage.getWidth();
				// Type 1 fires from the ship's top edge instead.
				PlayerShoot1.Shoot(shootOffsetX + shipPositionX,shipPositionY,1);
				repaint();
			}
		}
		catch(Exception e)
		{
			System.out.println("Sprite Control Class : keypressed :"+ e);
		}
	}

	/**
	 * Each call draws one frame and also advances the animation counters, so the animation speed
	 * follows the repaint rate.
	 */
	public void paint(Graphics g)
	{
		try
		{
			// Get the screen size each time
			ScreenTop = g.getClipX();
			ScreenLeft = g.getClipY();
			ScreenRight = g.getClipWidth();
			ScreenBottom = g.getClipHeight();

			// The placeholder value is overwritten for each alien before it is used.
			int imageToUse = 10;
			boolean drawImage;

			// Clear screen
			g.setColor( 0, 0, 0);
			g.fillRect(ScreenTop,ScreenLeft, ScreenRight,ScreenBottom );

			// Check if game is finished
			if(LevelControl1.gameFinished)
			{
				// Stop game
				running = false;

				g.setColor(255, 255, 255);
				g.drawString(LevelControl1.outputMessage, 30, 50, 0);
				g.drawString("Score = " + LevelControl1.currentScore, 30, 65, 0);
			}

			else
			{
				// Check animate splash screen
				if(displaySplash)
				{
					// Animate the ship and its shot across the splash screen
					int imagePositionX = positionX + appendAmount;
					int imagePositionY = 75;
					// Forcing running to false on every splash frame keeps the keys inactive and
					// keeps run in its repaint-only phase.
					running = false;

					g.setColor(200 ,200, 200);
					g.drawString("Alpha Wars : ", 10 , 10, 0);
					g.setColor(255 ,0, 0);
					g.drawString("CODE RED", 10 , 30, 0);

					g.setColor(255 , 255, 255);
					g.drawString("Press play to start", 10 , ScreenBottom - 20, 0);
					g.drawImage(playerImage, positionX - 9, positionY, 0);

					// With positionX = -20 + 3k and appendAmount = 20 + k at splash frame k, the
					// shot first appears at k = 21: the ship is drawn at x 34 and the shot at 43 +
					// 41 = 84.
					if( positionX > 40 )
					{
						g.drawImage(shootImage[ 0 ],imagePositionX,imagePositionY,0);
					}

					positionX = positionX + 3;
					appendAmount = appendAmount + 1;

					// Once the ship passes the clip width, both values restart so the animation
					// loops.
					if(positionX > g.getClipWidth())
					{
						positionX = -20;
						appendAmount = 20;
					}

					// Draw stars
					g.drawLine(starPositionsX[ 0 ], starPositionsY[ 0 ], starPositionsX[ 0 ], starPositionsY[ 0 ]);
					g.drawLine(starPositionsX[ 1 ], starPositionsY[ 1 ], starPositionsX[ 1 ], starPositionsY[ 1 ]);
					g.drawLine(starPositionsX[ 2 ], starPositionsY[ 2 ], starPositionsX[ 2 ], starPositionsY[ 2 ]);
					g.drawLine(starPositionsX[ 3 ], starPositionsY[ 3 ], starPositionsX[ 3 ], starPositionsY[ 3 ]);
					g.drawLine(starPositionsX[ 4 ], starPositionsY[ 4 ], starPositionsX[ 4 ], starPositionsY[ 4 ]);
					g.drawLine(starPositionsX[ 5 ], starPositionsY[ 5 ], starPositionsX[ 5 ], starPositionsY[ 5 ]);
					g.drawLine(starPositionsX[ 6 ], starPositionsY[ 6 ], starPositionsX[ 6 ], starPositionsY[ 6 ]);
					g.drawLine(starPositionsX[ 7 ], starPositionsY[ 7 ], starPositionsX[ 7 ], starPositionsY[ 7 ]);
					g.drawLine(starPositionsX[ 8 ], starPositionsY[ 8 ], starPositionsX[ 8 ], starPositionsY[ 8 ]);
					g.drawLine(starPositionsX[ 9 ], starPositionsY[ 9 ], starPositionsX[ 9 ], starPositionsY[ 9 ]);
				}
				else
				{
					// Repeat current key if pressed to prevent key released
					if( repeatKeysPushed && (keyCode != KEY_NUM5) )
					{
						repeatKeys();
					}

					if(LevelControl1.levelType == 0)
					{
						// Display start message
						g.setColor( 0, 0, 0);
						g.fillRect(ScreenTop,ScreenLeft, ScreenRight,ScreenBottom );

						// Drawn in the black colour still set, it is invisible; it shows only
						// while the white copy below is drawn for the first 100 frames.
						g.drawString("Are you Ready?", 10 , 30, 0);
						if(textCounter <= 100)
						{
							g.setColor( 255, 255, 255);
							g.drawString("Are you Ready?", 10 , 30, 0);
							textCounter++;
						}
					}

					// Update screen size
					if(LevelControl1.levelType == 1)
					{
						// Update screen size
						if(counterForScreenBottom < 30)
						{
							// Matches the increment in run; the bottom strip and image appear only
							// once the counter has reached 30.
							counterForScreenBottom++;
						}
						else
						{
							int updatedScreenBottom = ScreenBottom - counterForScreenBottom;

							// Clear screen
							g.setColor( 0, 0, 0);
							g.fillRect(ScreenTop,ScreenLeft, ScreenRight,updatedScreenBottom );

							g.drawImage(bottomImage, 0, ScreenBottom - 10, 0);
						}

						//Display level number
						if(textCounter <= 200)
						{
							g.setColor( 255, 255, 255);
							g.drawString("Level 2", 10 , 30, 0);
							textCounter++;
						}
					}

					// Show boss message
					if(LevelControl1.levelType == 2)
					{
						// Clear screen
						g.setColor( 0, 0, 0);
						g.fillRect(ScreenTop,ScreenLeft, ScreenRight,ScreenBottom );

						g.drawImage(bottomImage, 0, ScreenBottom - 10, 0);

						if(textCounter <= 300)
						{
							g.setColor( 255, 255, 255);
							g.drawString("Boss Approaching", 10 , 30, 0);
							textCounter++;
						}
					}

					// Draw the top divider
					g.setColor( 255, 255, 255);
					g.drawLine(ScreenLeft, ScreenTop, ScreenRight, ScreenTop);
					g.drawLine(ScreenLeft, ScreenTop + 25, ScreenRight, ScreenTop + 25);
					g.drawLine(ScreenLeft, ScreenTop, ScreenLeft, ScreenTop + 25);
					g.drawLine(ScreenRight -1 , ScreenTop, ScreenRight - 1, ScreenTop + 25);

					g.drawString("Lifes: " + playerLife, 3 , ScreenTop + 1, 0);
					// Integer division sets the score's x position: a width of 176 gives 17 * 4 =
					// 68.
					g.drawString("Score: " + LevelControl1.currentScore, (ScreenRight/10) * 4 , ScreenTop + 1, 0);

					// Draw stars
					g.drawLine(starPositionsX[ 0 ], starPositionsY[ 0 ], starPositionsX[ 0 ], starPositionsY[ 0 ]);
					g.drawLine(starPositionsX[ 1 ], starPositionsY[ 1 ], starPositionsX[ 1 ], starPositionsY[ 1 ]);
					g.drawLine(starPositionsX[ 2 ], starPositionsY[ 2 ], starPositionsX[ 2 ], starPositionsY[ 2 ]);
					g.drawLine(starPositionsX[ 3 ], starPositionsY[ 3 ], starPositionsX[ 3 ], starPositionsY[ 3 ]);
					g.drawLine(starPositionsX[ 4 ], starPositionsY[ 4 ], starPositionsX[ 4 ], starPositionsY[ 4 ]);
					g.drawLine(starPositionsX[ 5 ], starPositionsY[ 5 ], starPositionsX[ 5 ], starPositionsY[ 5 ]);
					g.drawLine(starPositionsX[ 6 ], starPositionsY[ 6 ], starPositionsX[ 6 ], starPositionsY[ 6 ]);
					g.drawLine(starPositionsX[ 7 ], starPositionsY[ 7 ], starPositionsX[ 7 ], starPositionsY[ 7 ]);
					g.drawLine(starPositionsX[ 8 ], starPositionsY[ 8 ], starPositionsX[ 8 ], starPositionsY[ 8 ]);
					g.drawLine(starPositionsX[ 9 ], starPositionsY[ 9 ], starPositionsX[ 9 ], starPositionsY[ 9 ]);

					// In level 0 the stars move one pixel left per frame and wrap by 180 pixels: a
					// star at x -1 moves to 179.
					if( running && LevelControl1.levelType == 0 )
					{
						for(int x = 0; x < 10; x++)
						{
							starPositionsX[ x ]--;
							if(starPositionsX[ x ] < 0)
							{
								starPositionsX[ x ] += 180;
							}
						}
					}
					else if( running && LevelControl1.levelType == 1 )
					{
						// In level 1 the stars drift up and left with no wrapping.
						for(int x = 0; x < 10; x++)
						{
							starPositionsX[ x ]--;
							starPositionsY[ x ]--;
						}
					}
					else if( (!running) && LevelControl1.levelType == 2)
					{
						for(int x = 0; x < 10; x++)
						{
							starPositionsX[ x ] = 250;
							starPositionsY[ x ] = 250;
						}
					}

					g.setColor( 0, 0, 0);
					shipPositionX = PlayerShip1.getPositionX();
					shipPositionY = PlayerShip1.getPositionY();

					// Flicker the ship for a while after losing a life
					drawImage = false;
					// The counter runs 2 to 29, then resets at 30; the ship is skipped on even
					// values and on the reset frame, so it is hidden on 15 frames, and drawImage
					// being true here means the ship is not drawn.
					if(flickerImage > 0)
					{
						// Clear all alien reminants
						alienShip1.lastTimeAdded = 0;

						flickerImage++;
						if( flickerImage == 30 )
						{
							flickerImage = 0;
						}
						if(( flickerImage % 2 ) == 0 )
						{
							drawImage = true;
						}
					}
					if(drawImage == false)
					{
						g.drawImage(playerImage, shipPositionX, shipPositionY, 0 );
					}

					shotsFired = PlayerShoot1.getIsThereShoot();
					if(true == shotsFired)
					{
						// These copied arrays are also what run uses to build the shot collision
						// boxes.
						shootPositionX = PlayerShoot1.getPositionX();
						shootPositionY = PlayerShoot1.getPositionY();

						// Update missles on screen
						int [] shootType = PlayerShoot1.getShootTypes();

						for(int x = 0; x < PlayerShoot1.getNumberOfShoots(); x++ )
						{
							// Shot types 1, 2 and 3 use the first shot image; any other type uses
							// the third.
							if( shootType[ x ] == 1 )
							{
								g.drawImage(shootImage[ 0 ],shootPositionX[ x ],shootPositionY[ x ],0);
							}
							else if( shootType[ x ] == 2 )
							{
								g.drawImage(shootImage[ 0 ],shootPositionX[ x ],shootPositionY[ x ],0);
							}
							else if( shootType[ x ] == 3 )
							{
								g.drawImage(shootImage[ 0 ],shootPositionX[ x ],shootPositionY[ x ],0);
							}
							else
							{
								g.drawImage(shootImage[ 2 ],shootPositionX[ x ],shootPositionY[ x ],0);
							}
						}
					}

					aliensAttack = alienShip1.getIsThereAliens();
					boolean bossAttack = alienShip1.isThereBoss;

					// See if there are any aliens and draw them
					if((true == aliensAttack) || (bossAttack))
					{
						alienPositionX = alienShip1.getPositionX();
						alienPositionY = alienShip1.getPositionY();
						numberOfAliens = alienShip1.getNumberOfShips();

						for(int x = 0; x < numberOfAliens; x++ )
						{
							imageToUse = alienShip1.getImageToUse(x);
							g.drawImage(alienImage[ imageToUse ],alienPositionX[ x ],alienPositionY[ x ],0);
						}
					}

					// Handle graphics for alien missles
					for(int y = 0; y < alienShip1.numberOfShips;y++)
					{
						// With a boss present, only the boss's shots are drawn; otherwise each
						// ship's own shot object supplies its shots, and all of them use the
						// second shot image.
						if(alienShip1.isThereBoss)
						{
							// Se if boss has shot
							if(true == alienShip1.BossShoot1.isThereBossShots)
							{
								alienShootPositionX = alienShip1.BossShoot1.getBossPositionX();
								alienShootPositionY = alienShip1.BossShoot1.getBossPositionY();
								numberOfAlienShots = alienShip1.BossShoot1.getNumberOfBossShots();

								for(int x = 0; x < numberOfAlienShots; x++ )
								{
									g.drawImage(shootImage[ 1 ],alienShootPositionX[ x ],alienShootPositionY[ x ],0);
								}
							}
						}
						else
						{
							// Se if ship has shot
							alienShotFired = alienShip1.AlienShoot1[ y ].getIsThereShots();
							if(true == alienShotFired)
							{
								alienShootPositionX = alienShip1.AlienShoot1[ y ].getPositionX();
								alienShootPositionY = alienShip1.AlienShoot1[ y ].getPositionY();
								numberOfAlienShots = alienShip1.AlienShoot1[ y ].getNumberOfShots();

								for(int x = 0; x < numberOfAlienShots; x++ )
								{
									g.drawImage(shootImage[ 1 ],alienShootPositionX[ x ],alienShootPositionY[ x ],0);
								}
							}
						}
					}

					// Draw pickups
					for( int y = 0; y < PickUps1.getNumberOfPickUps(); y++)
					{
						pickUpsAvailable = PickUps1.getIsTherePickUps();
						// Pickups are hidden while a boss is present, and each is drawn at the
						// first two entries of the position box.
						if( pickUpsAvailable && !alienShip1.isThereBoss)
						{
							pickUpPositions = PickUps1.getPositions();
							g.drawImage(pickUpImage, pickUpPositions[ 0 ], pickUpPositions[ 1 ],0);
						}
					}

					// Draw explosions
					if( isThereExplosion == true)
					{
						int [] explosionPositions = alienShip1.getExplosionPositions();
						g.drawImage(explosionImage[ explosionCounter ], explosionPositions[ 0 ], explosionPositions[ 1 ], 0);
						if(explosionCounter < 4)
						{
							explosionCounter++;
						}
						else
						{
							isThereExplosion = false;
						}

					}
				}
			}
		}

		catch (NullPointerException npe)
		{
			System.out.println( "Sprite Control Class : paint:" +  npe );
		}
		catch (Exception e)
		{
			System.out.println( "Sprite Control Class : paint:" +  e );
		}
	}
}
