package mobileapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class MidletTest
{

    @Test
    public void startEndsOnTheMenuWithBothAdSlotsFilled() throws Exception
    {
        // Phone.start waits for the menu to be shown
        Phone.start();
        // the game screen records the size it measured
        assertEquals(240, Constants.CANVAS_WIDTH);
        assertEquals(320, Constants.CANVAS_HEIGHT);
        // The ad stub only reports errors, so these slots are filled by My's error callback.
        assertNotNull(MenuCanvas.addImg);
        assertNotNull(MenuCanvas.addImg1);
        assertNotNull(MenuCanvas.addURL);
        assertNotNull(MenuCanvas.addURL1);
    }
}
