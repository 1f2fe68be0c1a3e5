package mobileapplication2;

/**
 * Not final, so any class in this package can reassign these sizes.
 */
class Constants
{

    // the 240 by 320 screen that the layout is written for
    static int CANVAS_WIDTH = 240;
    static int CANVAS_HEIGHT = 320;
}
