/*
 * Starts the app once, showing a loading screen while the game and menu canvases are built and the
 * ad request is made, then switches between the menu and the game and exits on request.
 */
package mobileapplication2;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AddsRequest;

public class Midlet extends MIDlet
{

    My my;
    MenuCanvas menu;

    protected void startApp()
    {
        // the phone calls startApp again after pauseApp
        if (my == null)
        {
            Display.getDisplay(this).setCurrent(new LoadingCanvas());
            my = new My(this);
            menu = new MenuCanvas(this, my);
            AddsRequest.requestAdd(my);
            StartMenuScreen();
        }
    }

    public void StartMenuScreen()
    {
        Display.getDisplay(this).setCurrent(menu);
    }

    public void StartGameScreen()
    {
        // Resets the game's state before it is shown, so each Play starts afresh.
        my.setInitials();
        Display.getDisplay(this).setCurrent(my);
    }

    public void exitMIDlet()
    {
        destroyApp(true);
        notifyDestroyed();
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
