/*
 * Runs a timed shooting game on a full-screen canvas. The player's sprite is moved with keys or
 * on-screen arrows, and the player fires at a monster sprite to score. The constructor sizes every
 * image to the screen. setInitials resets the game state and starts a fixed-rate timer. paint then
 * draws the background, the player, the ad banners and either the Ready screen or one of three
 * levels, picked by the flags bool7 and bool12. hit raises the score and switches levels, and
 * counter counts down to game over. The fields x/y (player) and k/p (monster) are shared by all of
 * this code, and MC must be set before painting, because layout and clamping use its banner
 * images.
 */
package mobileapplication2;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AddsResponce;

/**
 * The canvas also receives ad results through the AddsResponce callbacks adsReceived and
 * adsReceivedError, which put the banner images and URLs into MC.
 */
class My extends Canvas implements AddsResponce
{

    /**
     * Set by selectedMenuMinMaxValue: 0 when the top ad is on, otherwise 1.
     */
    int selectedMenuMinValue;
    /**
     * Set by selectedMenuMinMaxValue: MaxMenuItem + 1 when the bottom ad is on, otherwise
     * MaxMenuItem. With MaxMenuItem 1 and both ads on, the range is 0..2.
     */
    int selectedMenuMaxValue;
    public MenuCanvas MC;
    /**
     * x,y is the player's top-left corner and k,p the monster's. x1,y1 is the player's
     * bottom-right corner and m,n its centre, both computed by hit. k1,p1 is the monster's right
     * and bottom edge, pulled in by 2 pixels. result is the score.
     */
    public int x, y, p, k, p1, k1, m, n, x1, y1, time, result;
    /**
     * Countdown value: setInitials sets it to 180, counter lowers it by one per call, and reaching
     * exactly 0 ends the game.
     */
    static int count;
    int ScreenW;
    int ScreenH;
    Timer timer;
    boolean boolready = true;
    private Midlet mymidlet;
    boolean screen_size = true;
    MIDlet myMidlet;
    Image Background, Bullet, Brick, LongBrick, BulletCentre;
    Image GameOver, hit;
    Image blast1;
    boolean upPressed = false, downPressed = false, leftPressed = false, rightPressed = false, firePressed = false, bool = false, canScore = false, gameOver = false,bool10 = false;
    static String sc;
    /**
     * In paint, bool7 selects Level1 and bool12 selects Level2. bool15, bool16 and bool17 are
     * one-shot flags that put the player at its start position on the first frame of each level.
     * bool18 gates the time-and-score bonus in counter.
     */
    private boolean bool7 = false, bool12 = false, bool16 = false,/*for pos. of bullet*/ bool15 = false, bool17 = false, bool18 = false;
    private Sprite sprite1, sprite3, sprite4, sprite5, monster, Gabbar;
    public int selectedMenu = 1;
    public int MaxMenuItem = 1;
    boolean boolforready;
    /**
     * 15 on screens at most 320 tall, otherwise 0. It is added to the y of the control row and of
     * the Time/Score text, so on short screens these sit 15 pixels lower.
     */
    public static int AdsHeightDisplacement = 0;
    // fallback image when no ad could be received
    private Image tempImg;
    /**
     * Index 0 enables the top ad and index 1 the bottom ad when the selectable menu range is
     * computed.
     */
    public static boolean isAsdOn[] = new boolean[]
    {
        true, true
    };
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    Font font; // currently not used
    /**
     * Frame index for the three-frame Gabbar strip. hit sets it to 2 on a scoring shot.
     */
    public int monsterFrame = 0;
    /**
     * The constructor fills tempScreenW with the shorter screen side and tempScreenH with the
     * longer one.
     */
    int tempScreenW = 0;
    int tempScreenH = 0;
    /**
     * bool14 makes a level draw its "Level N" caption. bool8 and bool11 set bool14 on the first
     * frame of Level2 and Level3.
     */
    public boolean bool14 = false, bool8 = false, bool11 = false;
    private Image imgReady;
    private Image imgPause;
    private boolean pausegame;
    private Image imgLeft, imgRight, imgOK, ImageGabbar;
    private Image imgdown, imgup;
    /**
     * Cleared by the pause key and set again by the resume key.
     */
    public boolean boolforcounter;
    /**
     * While true, paint draws the Ready screen or a level. counter clears it at game over.
     */
    private boolean boolforgamestart;
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public My(Midlet mymidlet)
    {

        this.mymidlet = mymidlet;
        // Full-screen mode is set before the size is read, so the sizes stored below are those of
        // the full-screen canvas.
        setFullScreenMode(true);
        ScreenW = getWidth();
        ScreenH = getHeight();
        // The measured size is published through Constants for other classes.
        Constants.CANVAS_WIDTH = this.ScreenW;
        Constants.CANVAS_HEIGHT = this.ScreenH;
        // Example: a 240x320 screen gets 15, and a 360x640 screen gets 0.
        if (this.ScreenH <= 320)
        {
            AdsHeightDisplacement = 15;
        }
        else
        {
            AdsHeightDisplacement = 0;
        }
        // Example: a 320x240 landscape screen gives tempScreenW 240 and tempScreenH 320.
        if (ScreenW < ScreenH)
        {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        }
        else
        {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        System.out.println("Value of screen width = " + ScreenW + " Value of screen height = " + ScreenH);

        // Images are loaded last because every one is scaled from ScreenW and ScreenH.
        loadImages();

    }

    /**
     * Computes the lowest and highest selectable menu index, so each enabled ad banner adds one
     * selectable slot before or after the menu items.
     */
    void selectedMenuMinMaxValue()
    {
        if (isAsdOn[0])
        {
            selectedMenuMinValue = 0;
        }
        else
        {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1])
        {
            selectedMenuMaxValue = MaxMenuItem + 1;
        }
        else
        {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Puts the game back at its start: Level 1 first, the Ready screen shown, no pause, score 0
     * and 180 on the countdown. It also clears MenuCanvas's soft-key flags. startTimer creates the
     * timer only on the first call, so calling this again does not add a second timer.
     */
    public void setInitials()
    {
        bool16 = true;
        bool15 = true;
        bool17 = true;
        gameOver = false;
        bool10 = true;
        bool12 = true;
        boolforready = true;
        selectedMenu = 1;
        bool7 = true;
        canScore = true;
        bool18 = true;
        boolforcounter = true;
        boolforgamestart = true;
        pausegame = false;
        result = 0;
        count = 180;
        MenuCanvas.boolRightTestPressed = false;
        MenuCanvas.boolRightTestReleased = false;
        startTimer();
    }

    /**
     * Scales each asset to a fixed fraction of the screen. Example: on 240x320 the brick becomes
     * 240*0.3125 = 75 by 320*0.090625 = 29. The arrow images are 3/4 of the OK button's size, and
     * up/down swap the width and height fractions so that they are tall rather than wide. An
     * IOException on one image skips every later load, loadGabbar included, and leaves those
     * fields null.
     */
    public void loadImages()
    {
        try
        {
            this.Brick = (LoadingCanvas.scaleImage(Image.createImage("/res/item/brick3.png"), (int) (ScreenW * 0.3125), (int) (ScreenH * 0.090625)));
            this.Background = LoadingCanvas.scaleImage(Image.createImage("/res/item/bg.png"), ScreenW, ScreenH);
            this.Bullet = LoadingCanvas.scaleImage(Image.createImage("/res/item/shadowo.png"), (int) (ScreenW * 0.20833333333333337), (int) (ScreenH * 0.15625));
            this.LongBrick = LoadingCanvas.scaleImage(Image.createImage("/res/item/bric.png"), (int) (ScreenW * 0.1166666), (int) (ScreenH * 0.4555555));
            this.BulletCentre = LoadingCanvas.scaleImage(Image.createImage("/res/item/hit.png"), (int) (ScreenW * 0.0875), (int) (ScreenH * 0.05625));
            this.GameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameover.png"), (int) (ScreenW * 0.8333333), (int) (ScreenH * 0.3125));
            // Banner-sized fallback: full width and 50 pixels tall.
            this.tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), ScreenW, 50);
            this.blast1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/blast.png"), (int) (ScreenW * 0.20833333333333337), (int) (ScreenH * 0.15625));
            this.imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            this.imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            this.imgLeft = LoadingCanvas.scaleImage(Image.createImage("/res/item/left.png"), (int) ((0.1541666666 * ScreenW) *3.0/4.0), (int) ((0.103125 * ScreenH) *3.0/4.0));
            this.imgRight = LoadingCanvas.scaleImage(Image.createImage("/res/item/right.png"), (int) ((0.15416666 * ScreenW) *3.0/4.0), (int) ((0.103125 * ScreenH) *3.0/4.0));
            this.imgOK = LoadingCanvas.scaleImage(Image.createImage("/res/item/ok.png"), (int) (0.15416666 * ScreenW), (int) (0.103125 * ScreenH));
            this.imgdown = LoadingCanvas.scaleImage(Image.createImage("/res/item/down.png"), (int) ((0.103125 * ScreenW) *3.0/4.0), (int) ((0.1541666666 * ScreenH)* 3.0/4.0));
            this.imgup = LoadingCanvas.scaleImage(Image.createImage("/res/item/up.png"), (int) ((0.103125 * ScreenW) *3.0/4.0), (int) ((0.1541666666 * ScreenH)*3.0/4.0));
            loadGabbar();

        }
        catch (IOException ex)
        {
            System.out.println("image not loading" + ex);

        }
    }

    /**
     * Loads the monster strip, scaled to three frame widths, and cuts it into three equal frames
     * for the Gabbar sprite. Any exception is swallowed, and Gabbar is then left unset.
     */
    void loadGabbar()
    {
        try
        {
            // the strip holds three frames side by side
            ImageGabbar = LoadingCanvas.scaleImage(Image.createImage("/res/item/b.png"), (int) (ScreenW * 0.13333333333333333) * 3, (int) (ScreenH * 0.1));
            this.Gabbar = new Sprite(ImageGabbar, (ImageGabbar.getWidth() / 3), ImageGabbar.getHeight());
        }
        catch (Exception e)
        {
        }
    }

    /**
     * screen_size stays true only while the canvas keeps the size recorded in Constants.
     */
    protected void sizeChanged(int w, int h)
    {
        if ((w == Constants.CANVAS_WIDTH) && (h == Constants.CANVAS_HEIGHT))
        {
            screen_size = true;
        }
        else
        {
            screen_size = false;
        }

    }

    /**
     * java.util.Timer runs GameAnimation first after 10 ms and then every 900 ms. The null check
     * means only one timer is ever created, because this code never clears the field.
     */
    public void startTimer()
    {
        if (timer == null)
        {
            timer = new Timer();
            timer.schedule(new GameAnimation(this), 10, 900);// 900=> time between two calls
        }
    }

    /**
     * The game-over image is centred horizontally, and its top sits half its own height below the
     * top banner. The score text is then drawn after the banners and the back button, so it stays
     * on top.
     */
    public void drawGameOver(Graphics g)
    {
        try
        {
            g.drawImage(Background, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(GameOver, ScreenW / 2 - GameOver.getWidth() / 2, (MC.addImg.getHeight()) + GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        }
        catch (Exception ex)
        {
        }
        drawAdd(g);
        drawBack(g);
        g.setColor(0, 0, 0);
        g.drawString("Your Score is: " + result, (ScreenW / 2 - GameOver.getWidth() / 3) + 2, (ScreenH / 2) + (MC.addImg.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Picks the monster's top p in [0, ScreenH - Gabbar height) and its left k in [0, ScreenW -
     * frame width). A p that lands inside the top ad band is moved by the level's range check on
     * the next paint. It needs Gabbar loaded, and a screen larger than one frame, or nextInt gets
     * a bound that is not positive.
     */
    public void random()
    {
        Random random = new Random();
        p = random.nextInt(ScreenH - Gabbar.getHeight());
        k = random.nextInt(ScreenW - Gabbar.getWidth());

    }

    /**
     * Draws the background and then the player at (x,y). A new sprite1 is made every frame, and
     * Level2 and Level3 test collisions on it, so this has to run before them in paint.
     */
    public void drawImage(Graphics g)
    {
        try
        {
            g.drawImage(Background, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        catch (Exception ex)
        {
        }
        this.sprite1 = new Sprite(Bullet);
        sprite1.setPosition(x, y);
        sprite1.paint(g);
    }

    /**
     * Draws the blast over the monster, shifted 10 left and 8 up, when the player's centre is
     * inside the monster box; otherwise it draws the hit marker beside the player. The test uses
     * m, n, k1 and p1 as left by the previous hit() call, because hit runs after the drawing.
     * Exceptions are swallowed.
     */
    public void hitimage(Graphics g)
    {
        try
        {
            if (((m >= k) && (m < k1)) && ((n >= p) && (n < p1)))
            {
                g.drawImage(blast1, (k - 10), (p - 8), Graphics.TOP | Graphics.LEFT);
            }
            else
            {
                g.drawImage(BulletCentre, x + (BulletCentre.getWidth() / 2 + 5), y + (BulletCentre.getHeight() / 2 + 5), Graphics.TOP | Graphics.LEFT);
            }
            hit();
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Each held direction moves the player one pixel per paint. The repaint request makes another
     * frame follow, so movement keeps going while a flag stays set. Fire is handled after the
     * move, so the hit test uses the new position.
     */
    public void handleControls(Graphics g)
    {

        if (upPressed)
        {
            Up();
        }
        if (downPressed)
        {
            Down();
        }
        if (leftPressed)
        {
            Left();
        }
        if (rightPressed)
        {
            Right();
        }
        repaint();
        if (firePressed)
        {
            hitimage(g);
        }
    }

    /**
     * When selectedMenu is on a banner slot (0 for top, MaxMenuItem + 1 for bottom), a highlight
     * is filled behind that banner in the current colour. Exceptions are swallowed, such as when
     * MC's banner images are not set yet.
     */
    private void drawAdd(Graphics g)
    {
        try
        {
            if (selectedMenu == 0)
            {
                g.fillRect(0, -(MC.AdsHeightDisplacement), MC.addImg.getWidth(), MC.addImg.getHeight() + 2);
            }
            if (selectedMenu == (MaxMenuItem + 1))
            {

                g.fillRect(0, ScreenH - MC.addImg1.getHeight() - 2 - (MC.AdsHeightDisplacement), MC.addImg1.getWidth(), MC.addImg1.getHeight());
            }
            g.drawImage(MC.addImg1, 0, ScreenH - MC.addImg1.getHeight(), 0);
            g.drawImage(MC.addImg, 0, 0, 0);
        }
        catch (Exception e)
        {
        }

    }

    /**
     * The back button is drawn in the bottom-right corner, and pointerPressed tests the same
     * corner.
     */
    void drawBack(Graphics g)
    {
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Element 0 of the vector is the ad image and element 1 its URL. The same ad fills both the
     * top and the bottom banner, and a null image is replaced by the fallback image together with
     * a fixed URL.
     */
    public void adsReceived(Vector vec)
    {
        MC.addImg = (Image) vec.elementAt(0);
        MC.addURL = (String) vec.elementAt(1);

        MC.addImg1 = (Image) vec.elementAt(0);
        MC.addURL1 = (String) vec.elementAt(1);
        if (MC.addImg == null)
        {
            MC.addImg = tempImg;
            MC.addURL = "http://www.adhost.example/";
        }
        if (MC.addImg1 == null)
        {
            MC.addImg1 = tempImg;
            MC.addURL1 = "http://www.adhost.example/";
        }
        repaint();
    }

    /**
     * On any error code, both banners show the fallback image with a fixed URL.
     */
    public void adsReceivedError(int errorCode)
    {
        try
        {
            MC.addImg1 = MC.addImg = tempImg;
            MC.addURL = "http://www.adhost.example/";
            MC.addURL1 = "http://www.adhost.example/";
        }
        catch (Exception ex)
        {
        }


    }

    /**
     * Asks the MIDlet platform to open the bottom banner's URL. Any exception is swallowed.
     */
    void openBottumURl()
    {
        try
        {
            mymidlet.platformRequest(MC.addURL1);
        }
        catch (Exception ee)
        {
        }
    }

    /**
     * Same as openBottumURl but for the top banner; a failure only prints a message.
     */
    void openTopURl()
    {
        try
        {
            mymidlet.platformRequest(MC.addURL);
        }
        catch (Exception ee)
        {
            System.out.println("Top not loaded");
        }
    }

    /**
     * Maps a touch point to one action. The branches are tested in order and only the first match
     * acts. The bottom band is measured with the top banner's height. The controls are measured
     * from a baseline of ScreenH - 50 + AdsHeightDisplacement, which is 285 on a 240x320 screen.
     * Left/right occupy one imgdown height above the baseline, and up/down sit two imgLeft heights
     * higher. These regions must match the positions used by drawLeft through drawDown.
     */
    void calculateSelectionitem(int x, int y)
    {
        if (y < (MC.addImg.getHeight()))
        {
            System.out.println("Top ADS");
            openTopURl();
        }
        else if (y >= (ScreenH - MC.addImg.getHeight()))
        {
            System.out.println("Bottum ADS");
            openBottumURl();
        }
        else if ((x > ScreenW - imgRight.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement)))
        {
            System.out.println("We are in calculate handle right");
            rightPressed = true;
        }
        else if ((x > 0) && (x < imgLeft.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement)))
        {
            leftPressed = true;
        }
        else if ((x > (ScreenW / 2 - imgOK.getWidth() / 2)) && (x < (ScreenW / 2 + imgOK.getWidth() / 2)) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgOK.getHeight() - imgOK.getHeight() / 2) && (y < (ScreenH - 50 + My.AdsHeightDisplacement - imgOK.getHeight() + imgOK.getHeight()))))
        {
            firePressed = true;
        }
        else if ((x > 0) && (x < imgup.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight())))
        {
            upPressed = true;
        }
        else if ((x > ScreenW - imgdown.getWidth()) && (x < ScreenW - imgup.getWidth() + imgLeft.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight())))
        {
            downPressed = true;
        }
    }

    /**
     * The back-button corner is checked first, so a tap there goes back to the menu instead of
     * being treated as a control or an ad.
     */
    protected void pointerPressed(int x, int y)
    {

        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight())
        {
            mymidlet.StartMenuScreen();
        }
        else
        {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * Clears the flag of the control under the release point. A press that is released outside its
     * button leaves its flag set, and the player keeps moving until that button is pressed and
     * released again or the key is released.
     */
    protected void pointerReleased(int x, int y)
    {
        if ((x > ScreenW - imgRight.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement)))
        {
            System.out.println("We are in calculate handle right");
            rightPressed = false;
        }
        else if ((x > 0) && (x < imgLeft.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement)))
        {
            leftPressed = false;
        }
        else if ((x > (ScreenW / 2 - imgOK.getWidth() / 2)) && (x < (ScreenW / 2 + imgOK.getWidth())) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - imgOK.getHeight() - imgOK.getHeight() / 2) && (y < (ScreenH - 50 + My.AdsHeightDisplacement - imgOK.getHeight() + imgOK.getHeight()))))
        {
            firePressed = false;
        }
        else if ((x > 0) && (x < imgup.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight())))
        {
            upPressed = false;
            System.out.println("UPPPPPPP");
        }
        else if ((x > ScreenW - imgdown.getWidth()) && (x < ScreenW - imgup.getWidth() + imgLeft.getWidth()) && ((y > ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight()) && (y < ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight())))
        {
            downPressed = false;
        }
        else if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight())
        {
            mymidlet.StartMenuScreen();
        }
        else
        {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * The controls are drawn last in paint, so they appear above the level and the overlays.
     */
    public void drawControls(Graphics g)
    {
        drawLeft(g);
        drawRight(g);
        drawOk(g);
        drawUp(g);
        drawDown(g);
    }

    /**
     * The left arrow sits at the left edge, with its bottom on the control baseline.
     */
    public void drawLeft(Graphics g)
    {
        g.drawImage(imgLeft, 0, ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The right arrow sits at the right edge, in the same row as the left arrow.
     */
    public void drawRight(Graphics g)
    {
        g.drawImage(imgRight, ScreenW - imgRight.getWidth(), ScreenH - 50 + My.AdsHeightDisplacement - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The OK button is centred horizontally, with its top 1.5 of its own heights above the
     * baseline.
     */
    public void drawOk(Graphics g)
    {
        g.drawImage(imgOK, ScreenW / 2 - imgOK.getWidth() / 2, ScreenH - 50 + My.AdsHeightDisplacement - imgOK.getHeight() - imgOK.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The up arrow sits at the left edge, in a row whose bottom is two imgLeft heights above the
     * baseline.
     */
    public void drawUp(Graphics g)
    {
        g.drawImage(imgup, 0, ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The down arrow sits at the right edge, in the same row as the up arrow.
     */
    public void drawDown(Graphics g)
    {
        g.drawImage(imgdown, ScreenW - imgdown.getWidth(), ScreenH - 50 + My.AdsHeightDisplacement - 2 * imgLeft.getHeight() - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Horizontally centred on its own width. The vertical offset uses the GameOver image's height,
     * not the Ready image's.
     */
    public void drawReady(Graphics g)
    {
        g.drawImage(imgReady, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Centred with imgReady's width, which gives the same position because both images are scaled
     * to the same size.
     */
    public void drawPause(Graphics g)
    {
        g.drawImage(imgPause, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Plain level with no obstacles. On its first frame bool15 puts the player at the left edge
     * just below the top banner. The monster is drawn only while p lies between the two banners.
     * Otherwise p is set to 2 pixels below the top banner, and the monster appears on the next
     * frame.
     */
    public void Level1(Graphics g)
    {
        if (bool15)
        {
            x = 0;
            y = MC.addImg.getHeight();
        }
        bool15 = false;
        // Example: with 50-pixel banners, a 32-pixel strip and ScreenH 320, p must be in 50..238.
        if ((p >= MC.addImg.getHeight()) && (p <= (ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight()))))
        {
            Gabbar.setFrame(monsterFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        else
        {
            p = MC.addImg.getHeight() + 2;
        }
        handleControls(g);
        g.setColor(0, 0, 0);
        g.drawString("Time:" + count, 0, 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (bool14)
        {

            g.setColor(0, 0, 0);
            g.drawString("Level 1", ScreenW / 2 - 5, (ScreenH / 2), Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 0, 0);
        g.drawString("Score: " + result, (ScreenW / 2 + imgOK.getWidth()), 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Adds three bricks: a short one at top-right, a long one at bottom-left and a short one at
     * bottom-right. The first frame turns on the "Level 2" caption and resets the player position.
     * A monster outside the band between the banners is moved to the screen centre.
     */
    public void Level2(Graphics g)
    {
        if (bool8)
        {
            bool14 = true;
        }
        bool8 = false;
        if (bool16)
        {
            x = 0;
            y = MC.addImg.getHeight();
        }
        bool16 = false;

        sprite3 = new Sprite(Brick);
        sprite4 = new Sprite(LongBrick);
        sprite5 = new Sprite(Brick);
        // Built from the whole strip rather than one frame, so its collision box is three frames
        // wide.
        monster = new Sprite(ImageGabbar);
        sprite3.setPosition(ScreenW - Brick.getWidth(), MC.addImg.getHeight());
        sprite3.paint(g);

        sprite4.setPosition(0, ScreenH - (LongBrick.getHeight() + MC.addImg.getHeight()));
        sprite4.paint(g);
        sprite5.setPosition(ScreenW - Brick.getWidth(), (ScreenH) - (Brick.getHeight() + MC.addImg.getHeight()));
        sprite5.paint(g);

        if ((p >= MC.addImg.getHeight()) && (p <= (ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight()))))
        {
            Gabbar.setFrame(monsterFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        else
        {
            k = ScreenW / 2;
            p = ScreenH / 2;

        }
        // The bricks are tested against a monster sprite at the monster's place.
        monster.setPosition(k, p);
        // A monster touching a brick gets p = ScreenH minus the top banner height, which is
        // outside the allowed band. On the next frame the range check then moves it to the centre.
        if ((monster.collidesWith(sprite3, true)) || (monster.collidesWith(sprite4, true)) || (monster.collidesWith(sprite5, true)))
        {
            k = 0;
            p = ScreenH - MC.addImg.getHeight();
            monster.setPosition(k, p);
            monster.paint(g);

        }

        handleControls(g);
        g.setColor(255, 255, 255);
        g.drawString("Time:" + count, 0, 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (bool14)
        {
            g.setColor(0, 0, 0);
            g.drawString("Level 2", ScreenW / 2 - 5, ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(255, 255, 255);
        g.drawString("Score: " + result, ScreenW / 2 + imgOK.getWidth(), 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);



        // Touching a brick clears the direction flags that point into it. For the top-right brick
        // these are up and right, so a held key or button must be pressed again to move on.
        if (sprite1.collidesWith(sprite3, true))
        {
            upPressed = false;
            rightPressed = false;
        }
        if (sprite1.collidesWith(sprite4, true))
        {
            downPressed = false;
            leftPressed = false;
        }
        if (sprite1.collidesWith(sprite5, true))
        {
            downPressed = false;
            rightPressed = false;
        }


    }

    /**
     * Same flow as Level2, but with three short bricks: top-right, left edge near the vertical
     * middle, and bottom-right.
     */
    public void Level3(Graphics g)
    {
        if (bool11)
        {
            bool14 = true;
        }
        bool11 = false;
        if (bool17)
        {
            x = 0;
            y = MC.addImg.getHeight();
        }
        bool17 = false;

        sprite3 = new Sprite(Brick);
        sprite4 = new Sprite(Brick);
        sprite5 = new Sprite(Brick);
        sprite3.setPosition(ScreenW - Brick.getWidth(), MC.addImg.getHeight());
        sprite3.paint(g);

        sprite4.setPosition(0, (ScreenH / 2) - Brick.getHeight() + 10);
        sprite4.paint(g);
        sprite5.setPosition((ScreenW - Brick.getWidth()), (ScreenH) - (MC.addImg.getHeight() + Brick.getHeight()));
        sprite5.paint(g);

        if ((p >= MC.addImg.getHeight()) && (p <= (ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight()))))
        {
            Gabbar.setFrame(monsterFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        else
        {
            k = ScreenW / 2;
            p = ScreenH / 2;
        }
        // monster is the sprite created in Level2
        monster.setPosition(k, p);
        if ((monster.collidesWith(sprite3, true)) || (monster.collidesWith(sprite4, true)) || (monster.collidesWith(sprite5, true)))
        {
            k = 0;
            p = ScreenH - MC.addImg.getHeight();
            monster.setPosition(k, p);
            monster.paint(g);

        }

        handleControls(g);
        g.setColor(255, 255, 255);
        g.drawString("Time:" + count, 0, 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (bool14)
        {
            g.setColor(0, 0, 0);
            g.drawString("Level 3", ScreenW / 2 - 5, (ScreenH / 2), Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(255, 255, 255);
        g.drawString("Score: " + result, (ScreenW / 2 + imgOK.getWidth()), 50 + My.AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);



        if (sprite1.collidesWith(sprite3, true))
        {
            upPressed = false;
            rightPressed = false;
        }
        if (sprite1.collidesWith(sprite5, true))
        {
            downPressed = false;
            rightPressed = false;
        }


        // The middle-left brick can be touched from above, below or the right, so down, left and
        // up are all cleared.
        if (sprite1.collidesWith(sprite4, true))
        {

            downPressed = false;
            leftPressed = false;
            upPressed = false;
        }

    }

    /**
     * Draws in layers: background and player, banners, back button, then the Ready screen or the
     * current level, then the game-over and pause overlays, and the controls on top. The level is
     * Level1 while bool7 is set, else Level2 while bool12 is set, else Level3.
     */
    public void paint(Graphics g)
    {
        drawImage(g);
        drawAdd(g);
        drawBack(g);
        if (boolforgamestart)
        {
            if (boolforready)
            {
                drawReady(g);
            }
            // The level is drawn only after the Ready screen is gone and while not paused, so play
            // stops while paused.
            if (!boolforready && !pausegame)
            {
                if (bool7)
                {
                    Level1(g);
                }
                else if (bool12)
                {
                    Level2(g);
                }
                else
                {
                    Level3(g);
                }
            }
        }
        if (gameOver)
        {
            drawGameOver(g);
        }

        if (pausegame && !boolforready)
        {
            drawPause(g);
        }
        drawControls(g);
    }

    /**
     * Lowers the countdown by one per call. A bonus applies when more than 120 remain and the
     * score is exactly 25: for example count 150 drops to 149, then becomes 159, and the score
     * becomes 35. Because the score is then no longer 25, the bonus is not repeated.
     */
    public void counter()
    {
        count = count - 1;
        if ((count > 120) && (result == 25))
        {
            if (bool18)
            {
                count = (count + 10);
                result = (result + 10);
            }
            bool8 = false;

        }
        // The test is for equality, so the game ends only when the count hits 0 exactly. Setting
        // gameOver makes paint draw the end screen, and clearing boolforgamestart stops the levels
        // from being drawn.
        if (count == 0)
        {
            gameOver = true;
            boolforgamestart = false;


        }
    }
    
    /**
     * Holds the most recent key code, from either a press or a release.
     */
    public static int keycode;


    /**
     * KEY_NUM2 pauses and KEY_NUM3 resumes. Key code -7 goes back to the menu after setting MC's
     * right-soft-key flag. Codes -1 to -5 set the up, down, left, right and fire flags, which stay
     * set until keyReleased clears them.
     */
    protected void keyPressed(int keyCode)
    {
        keycode = keyCode;
        System.out.println("release" + keyCode);
        switch (keyCode)
        {
            case  KEY_NUM2:
            {
                pausegame = true;
                boolforcounter = false;

                break;
            }


            case KEY_NUM3:
            {
                pausegame = false;
                boolforcounter = true;

                break;
            }
            case -7:
            {
                MC.boolRightTestPressed = true;
                mymidlet.StartMenuScreen();
                break;

            }
            case -1:
            {
                upPressed = true;
                break;
            }
            case -2:
                downPressed = true;
                break;
            case -3:
                leftPressed = true;
                break;
            case -4:
                rightPressed = true;
                break;
            case -5:
                firePressed = true;
                break;

        }

        repaint();

    }

    protected void keyReleased(int keyCode)
    {

        // Only the released key's flag is cleared, so another key still held keeps moving.
        switch (keyCode)
        {
                   
            case -1:
                upPressed = false;
                break;
            case -2:
                downPressed = false;
                break;
            case -3:
                leftPressed = false;
                break;
            case -4:
                rightPressed = false;
                break;
            case -5:
                firePressed = false;
                break;

        }
        keycode = keyCode;
        System.out.println(keyCode);
        repaint();

    }

    /**
     * Moves one pixel up, and stops when the player's top reaches the bottom of the top banner.
     */
    public void Up()
    {
        if (y > MC.addImg.getHeight())
        {
            y--;
        }
    }

    /**
     * Moves one pixel down, keeping the player above the bottom banner. Example: 240x320 with a
     * 50-pixel bullet and a 50-pixel banner gives a largest y of 220.
     */
    public void Down()
    {
        if (y < ScreenH - (Bullet.getHeight() + MC.addImg.getHeight()))
        {
            y++;
        }
    }

    /**
     * Moves one pixel left, stopping at x = 0.
     */
    public void Left()
    {
        if (x > 0)
        {
            x--;
        }
    }

    /**
     * Moves one pixel right, stopping when the player's right edge reaches ScreenW.
     */
    public void Right()
    {
        if (x < ScreenW - Bullet.getWidth())
        {
            x++;
        }
    }

    /**
     * Tests the player's centre against the monster box: frame width minus 2 across and strip
     * height minus 2 down. Example: x=40, y=60 with a 50x50 bullet gives centre (65,85). A monster
     * at k=50, p=70 with 32x32 frames gives k1=80 and p1=100, so the centre is inside and the shot
     * scores.
     */
    public void hit()
    {
        x1 = x + Bullet.getWidth();
        y1 = y + Bullet.getHeight();
        m = ((x + x1) / 2);
        n = ((y + y1) / 2);
        k1 = ((k + ImageGabbar.getWidth() / 3) - 2);
        p1 = (p + ImageGabbar.getHeight()) - 2;
        // A point is scored only while canScore is true, so holding fire over the monster counts
        // once. setInitials and each GameAnimation tick set canScore back to true.
        if (canScore && ((m >= k) && (m < k1)) && ((n >= p) && (n < p1)))
        {
            monsterFrame = 2;
            result++;
            canScore = false;
        }
        /*condition for level changes*/
        {
            // The score reaching exactly 10 moves play to Level2, and 25 or more moves it to
            // Level3. Single hits step the score by one, so 10 is not skipped, and nothing here
            // sets the flags back.
            if (result == 10)
            {
                bool7 = false;
            }
            if (result >= 25)
            {
                bool12 = false;
            }
        }
    }
}
