/*
 * Draws the start menu of a top ad, a Play line in the middle, a bottom ad and a back button, and
 * turns keys and taps into opening an ad, starting the game or exiting. selectedMenu indexes the
 * rows: 0 is the top ad, my.MaxMenuItem is Play and one past it is the bottom ad, and paint and
 * select read the same index.
 */
package mobileapplication2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuCanvas extends Canvas
{

    // the top and bottom ad, set by My.adsReceived and My.adsReceivedError
    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    // set by My when the right soft key leaves the game, so the key's release does not exit
    public static boolean boolRightTestPressed = false, boolRightTestReleased = false;
    /**
     * Shifts the top and bottom highlight bars up by this many pixels.
     */
    public static int AdsHeightDisplacement = 0;
    private Midlet mymidlet;
    private My my;
    int selectedMenu = 1;
    int ScreenW;
    int ScreenH;
    Font font = Font.getDefaultFont();

    public MenuCanvas(Midlet mymidlet, My my)
    {
        this.mymidlet = mymidlet;
        this.my = my;
        setFullScreenMode(true);
        // Read after full-screen mode is set, so they cover the whole screen.
        ScreenW = getWidth();
        ScreenH = getHeight();
    }

    protected void paint(Graphics g)
    {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, ScreenW, ScreenH);
        // The highlight bar is drawn first, so it shows only where the ad or text does not cover
        // it.
        g.setColor(0, 0, 255);
        if (selectedMenu == 0)
        {
            // The bar is two pixels taller than the top ad, so with no displacement a line of blue
            // shows just under the ad.
            g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
        }
        if (selectedMenu == my.MaxMenuItem)
        {
            // The Play band runs one font height above and below mid-screen, the same band
            // pointerPressed tests; on a 320 screen with a 16-pixel font that is rows 144 to 175.
            g.fillRect(0, ScreenH / 2 - font.getHeight(), ScreenW, 2 * font.getHeight());
        }
        if (selectedMenu == (my.MaxMenuItem + 1))
        {
            g.fillRect(0, ScreenH - addImg1.getHeight() - 2 - AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
        }
        g.drawImage(addImg1, 0, ScreenH - addImg1.getHeight(), 0);
        g.drawImage(addImg, 0, 0, 0);
        // White text on the blue bar when Play is selected, black otherwise.
        g.setColor(selectedMenu == my.MaxMenuItem ? 0xFFFFFF : 0);
        g.drawString("Play", ScreenW / 2, ScreenH / 2 - font.getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void select()
    {
        if (selectedMenu == 0)
        {
            my.openTopURl();
        }
        else if (selectedMenu == (my.MaxMenuItem + 1))
        {
            my.openBottumURl();
        }
        else
        {
            // Every index other than the two ad rows starts the game.
            mymidlet.StartGameScreen();
        }
    }

    protected void keyPressed(int keyCode)
    {
        // The bounds are fetched again before each key, and up and down stop at them rather than
        // wrapping.
        my.selectedMenuMinMaxValue();
        switch (keyCode)
        {
            case -1:
                if (selectedMenu > my.selectedMenuMinValue)
                {
                    selectedMenu--;
                }
                break;
            case -2:
                if (selectedMenu < my.selectedMenuMaxValue)
                {
                    selectedMenu++;
                }
                break;
            case -5:
                select();
                break;
        }
        repaint();
    }

    protected void keyReleased(int keyCode)
    {
        // A release whose press left the game only clears the flag.
        if (keyCode == -7)
        {
            if (boolRightTestPressed)
            {
                boolRightTestPressed = false;
            }
            else
            {
                mymidlet.exitMIDlet();
            }
        }
    }

    protected void pointerPressed(int x, int y)
    {
        // The back button lies over the bottom ad band, so it is tested first.
        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight())
        {
            mymidlet.exitMIDlet();
        }
        else if (y < addImg.getHeight())
        {
            my.openTopURl();
        }
        else if (y >= ScreenH - addImg1.getHeight())
        {
            my.openBottumURl();
        }
        else if ((y >= ScreenH / 2 - font.getHeight()) && (y < ScreenH / 2 + font.getHeight()))
        {
            // A tap outside all four regions does nothing.
            mymidlet.StartGameScreen();
        }
    }
}
