package mobileapplication2;

import java.util.TimerTask;

/**
 * Runs once per timer tick, on the timer's thread.
 */
class GameAnimation extends TimerTask
{

    private My my;

    GameAnimation(My my)
    {
        this.my = my;
    }

    public void run()
    {
        if (my.boolforready)
        {
            // The Ready picture stands until this tick. The level captions are armed here.
            my.boolforready = false;
            my.bool14 = true;
            my.bool8 = true;
            my.bool11 = true;
        }
        else
        {
            // a caption stands for one tick
            my.bool14 = false;
            // While boolforcounter is false, the clock, the monster's place and its frame all
            // stand still.
            if (my.boolforcounter)
            {
                my.counter();
                my.random();
                // Frame 0 and frame 1 alternate, and any other value becomes 0.
                my.monsterFrame = (my.monsterFrame == 0) ? 1 : 0;
                // the monster in its new place can be scored again
                my.canScore = true;
            }
        }
        my.repaint();
    }
}
