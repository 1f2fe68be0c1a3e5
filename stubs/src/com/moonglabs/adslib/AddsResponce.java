/*
 * Stand-in for the ad library, which can't be had here: only the callbacks that My implements.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce
{

    /** Element 0 of vec is the ad's Image, element 1 its link. */
    void adsReceived(Vector vec);

    void adsReceivedError(int errorCode);
}
