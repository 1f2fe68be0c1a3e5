package mobileapplication2;

import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The phone for the tests: the real Midlet, started once, headless in MicroEmulator on a 240x320
 * screen. Steps run on the phone's event thread, between its own paints.
 */
class Phone
{

    static Midlet midlet;

    static synchronized Midlet start() throws Exception
    {
        // The phone starts once per JVM and is shared by every test, and static state such as
        // My.count carries over between them.
        if (midlet == null)
        {
            Headless.main(new String[]
            {
                "--appclassloader", "system", "--resizableDevice", "240", "320", "mobileapplication2.Midlet"
            });
            midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
            waitFor(midlet.menu);
            // The tests hold the game clock and tick it by hand: startTimer finds a timer and
            // schedules nothing.
            midlet.my.timer = new Timer();
        }
        return midlet;
    }

    static void waitFor(Displayable shown) throws InterruptedException
    {
        // This waits at most 100 times 50 ms, five seconds in all.
        for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() != shown; i++)
        {
            Thread.sleep(50);
        }
        if (Display.getDisplay(midlet).getCurrent() != shown)
        {
            throw new AssertionError("not shown: " + shown);
        }
    }

    interface Step
    {
        void run() throws Exception;
    }

    static void onPhone(final Step step) throws Throwable
    {
        final Throwable[] failure = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially queues the step on the event thread after pending paints, so it never runs
        // during a paint.
        Display.getDisplay(midlet).callSerially(() ->
        {
            try
            {
                step.run();
            }
            catch (Throwable t)
            {
                failure[0] = t;
            }
            done.countDown();
        });
        // The step must finish within 10 seconds, or the test fails instead of hanging.
        if (!done.await(10, TimeUnit.SECONDS))
        {
            throw new AssertionError("the phone did not run the step");
        }
        if (failure[0] != null)
        {
            // Errors are rethrown on the test thread so that JUnit reports the step's own
            // assertion.
            throw failure[0];
        }
    }

    /** The texts that one paint of the canvas draws, a line each. */
    static String paint(My my)
    {
        final StringBuffer text = new StringBuffer();
        // Only drawString is recorded. Colours, images, regions and fills are ignored.
        my.paint(new Graphics()
        {
            public void drawString(String s, int x, int y, int anchor)
            {
                text.append(s).append('\n');
            }

            public void setColor(int rgb)
            {
            }

            public void drawImage(Image img, int x, int y, int anchor)
            {
            }

            public void drawRegion(Image img, int xs, int ys, int w, int h, int t, int x, int y, int anchor)
            {
            }

            public void fillRect(int x, int y, int w, int h)
            {
            }
        });
        return text.toString();
    }
}
