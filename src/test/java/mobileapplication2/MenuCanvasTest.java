/*
 * Goes from the menu to a new game, checks the full time, zero score and Ready state, then leaves
 * by the game's right soft key and checks that the key's release on the menu only clears the flag,
 * leaving the app running on the menu.
 */
package mobileapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuCanvasTest
{

    @Test
    public void playStartsAFreshGameAndTheGamesRightSoftKeyKeepsTheMenu() throws Throwable
    {
        final Midlet midlet = Phone.start();
        Phone.onPhone(() -> midlet.menu.keyPressed(-5));
        Phone.waitFor(midlet.my);
        assertEquals(180, My.count);
        assertEquals(0, midlet.my.result);
        assertTrue(midlet.my.boolforready);

        Phone.onPhone(() -> midlet.my.keyPressed(-7));
        Phone.waitFor(midlet.menu);
        Phone.onPhone(() -> midlet.menu.keyReleased(-7));
        Phone.onPhone(() ->
        {
            assertFalse(MenuCanvas.boolRightTestPressed);
            assertSame(midlet, MIDletBridge.getCurrentMIDlet());
            assertSame(midlet.menu, Display.getDisplay(midlet).getCurrent());
        });
    }
}
