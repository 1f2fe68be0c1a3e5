package mobileapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GameAnimationTest
{

    private My my;

    @Before
    public void newGame() throws Throwable
    {
        final Midlet midlet = Phone.start();
        my = midlet.my;
        Phone.onPhone(() -> midlet.menu.keyPressed(-5));
        Phone.waitFor(my);
        // the tick that ends Ready, and the first frame of Level1
        Phone.onPhone(() ->
        {
            assertTrue(my.boolforready);
            tick();
            assertTrue(Phone.paint(my).contains("Level 1"));
        });
    }

    private void tick()
    {
        // Ticks are run by hand on the phone's thread, because the test clock schedules nothing.
        new GameAnimation(my).run();
    }

    /** Puts the monster under the bullet's centre and fires by key. */
    private void hitMonster()
    {
        // The monster's corner is set 10 pixels up and left of the bullet's centre.
        my.k = my.x + my.Bullet.getWidth() / 2 - 10;
        my.p = my.y + my.Bullet.getHeight() / 2 - 10;
        my.keyPressed(-5);
        // The paint between press and release lets the game act on the held fire key.
        Phone.paint(my);
        my.keyReleased(-5);
    }

    @Test
    public void timeCountsDownAndOnlyAHitOnTheMonsterScores() throws Throwable
    {
        Phone.onPhone(() ->
        {
            tick();
            int frame = my.monsterFrame;
            tick();
            assertEquals(1 - frame, my.monsterFrame);
            // The count starts at 180. The tick that ended Ready did not count down, so two ticks
            // leave 178.
            assertEquals(178, My.count);
            String screen = Phone.paint(my);
            assertTrue(screen.contains("Time:178"));
            assertFalse(screen.contains("Level 1"));

            hitMonster();
            assertEquals(1, my.result);

            // fire by a tap on the OK button, with the monster away from the bullet
            tick();
            my.k = my.x + 150;
            my.p = my.y + 100;
            // On the 240x320 screen, this point falls on the OK button.
            my.pointerPressed(120, 260);
            Phone.paint(my);
            my.pointerReleased(120, 260);
            assertEquals(1, my.result);
            // the next tick lets the monster be scored again
            hitMonster();
            assertEquals(2, my.result);

            // releasing the first of two held keys stops only its own move
            my.keyPressed(-3);
            my.keyPressed(-1);
            my.keyReleased(-3);
            assertFalse(my.leftPressed);
            assertTrue(my.upPressed);
            my.keyReleased(-1);
        });
    }

    @Test
    public void levelsChangeAtTenAndTwentyFiveWithOneBonus() throws Throwable
    {
        Phone.onPhone(() ->
        {
            // A hit from 9 makes the score 10, the level 2 threshold.
            my.result = 9;
            hitMonster();
            assertTrue(Phone.paint(my).contains("Level 2"));

            // The bullet moves up into the top-right brick and stops there. The test is against
            // the bullet's place before each move, so it stops one pixel late.
            int brickBottom = MenuCanvas.addImg.getHeight() + my.Brick.getHeight();
            my.x = my.ScreenW - my.Bullet.getWidth();
            my.y = brickBottom + 1;
            my.keyPressed(-1);
            // The bullet moves only during paints while up is held.
            for (int i = 0; i < 10; i++)
            {
                Phone.paint(my);
            }
            my.keyReleased(-1);
            assertEquals(brickBottom - 2, my.y);

            // A hit from 24 makes the score 25, the level 3 threshold.
            my.result = 24;
            tick();
            hitMonster();
            assertTrue(Phone.paint(my).contains("Level 3"));
            int count = My.count;
            // The level 3 bonus is paid on one tick only: time goes up 10 less the tick's 1, and
            // the score goes from 25 to 35.
            tick();
            assertEquals(count + 9, My.count);
            assertEquals(35, my.result);
            tick();
            assertEquals(count + 8, My.count);
            assertEquals(35, my.result);
        });
    }

    @Test
    public void keyTwoPausesKeyThreeResumesAndTheGameEndsAtZero() throws Throwable
    {
        Phone.onPhone(() ->
        {
            int count = My.count;
            // Key code 50 is the 2 key, which pauses the game; 51, the 3 key, resumes it.
            my.keyPressed(50);
            my.keyReleased(50);
            tick();
            tick();
            assertEquals(count, My.count);
            assertFalse(Phone.paint(my).contains("Time:"));

            my.keyPressed(51);
            my.keyReleased(51);
            tick();
            assertEquals(count - 1, My.count);
            assertTrue(Phone.paint(my).contains("Time:"));

            // The tick from 1 reaches 0 and ends the game with a score of 0.
            My.count = 1;
            tick();
            assertTrue(Phone.paint(my).contains("Your Score is: 0"));
        });
    }
}
