package mobileapplication2;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class MidletTest
{

    @Test
    public void startEndsOnTheMenuWithBothAdSlotsFilled() throws Exception
    {
        // Phone.start waits for the menu to be shown
        Phone.start();
        assertNotNull(MenuCanvas.addImg);
        assertNotNull(MenuCanvas.addImg1);
        assertNotNull(MenuCanvas.addURL);
        assertNotNull(MenuCanvas.addURL1);
    }
}
