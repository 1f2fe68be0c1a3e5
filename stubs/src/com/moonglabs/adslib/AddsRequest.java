/*
 * Stand-in for the ad library, which can't be had here. There is no ad server, so every request
 * is answered at once through adsReceivedError.
 */
package src.com.moonglabs.adslib;

public class AddsRequest
{

    public static final int ERROR_NO_SERVER = 1;

    public static void requestAdd(AddsResponce responce)
    {
        responce.adsReceivedError(ERROR_NO_SERVER);
    }
}
