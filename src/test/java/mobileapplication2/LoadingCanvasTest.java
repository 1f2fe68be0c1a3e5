/*
 * Checks that scaleImage resamples a 2 by 2 picture up to 3 by 4 and down to 1 by 2, keeping the
 * half-transparent blue pixel's alpha.
 */
package mobileapplication2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingCanvasTest
{

    private static int[] pixels(Image img)
    {
        int[] rgb = new int[img.getWidth() * img.getHeight()];
        img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        return rgb;
    }

    @Test
    public void scaleImageResamplesToTheAskedSize() throws Exception
    {
        Phone.start();
        int red = 0xFFFF0000, green = 0xFF00FF00, blue = 0x800000FF, white = 0xFFFFFFFF;
        Image src = Image.createRGBImage(new int[]
        {
            red, green, blue, white
        }, 2, 2, true);

        Image big = LoadingCanvas.scaleImage(src, 3, 4);
        assertEquals(3, big.getWidth());
        assertEquals(4, big.getHeight());
        // Column 2 maps to source column 2*2/3 = 1 and row 2 to 2*2/4 = 1, so the bottom-right
        // pixel is white.
        assertArrayEquals(new int[]
        {
            red, red, green,
            red, red, green,
            blue, blue, white,
            blue, blue, white
        }, pixels(big));

        Image small = LoadingCanvas.scaleImage(src, 1, 2);
        assertEquals(1, small.getWidth());
        // With width 1 only source column 0 is read; row 1 maps to 1*2/2 = 1, so it is blue.
        assertArrayEquals(new int[]
        {
            red, blue
        }, pixels(small));
    }
}
