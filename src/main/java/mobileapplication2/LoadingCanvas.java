package mobileapplication2;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas
{

    // the back button that My and the menu draw in the bottom-right corner
    public static Image back;

    /**
     * Midlet builds this canvas before My and the menu, so back is loaded before either draws it.
     */
    public LoadingCanvas()
    {
        // Full screen is set first, so getWidth and getHeight count the whole screen.
        setFullScreenMode(true);
        try
        {
            back = Image.createImage("/res/item/back.png");
        }
        catch (IOException ex)
        {
            System.out.println("image not loading" + ex);
        }
    }

    protected void paint(Graphics g)
    {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Returns a new image of exactly width by height, resampled nearest-neighbour from src, with
     * each pixel's alpha kept.
     */
    public static Image scaleImage(Image src, int width, int height)
    {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Each index rounds down. For example, with 2x2 scaled to 3x4, column 2 reads
                // source column 2*2/3 = 1 and row 1 reads row 1*2/4 = 0.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        return Image.createRGBImage(rgb, width, height, true);
    }
}
