/*
 * Static helpers that each build or apply one platform setting: a notification channel, a one-shot
 * vibration and a window color mode.
 */
package me.saket.telephoto.subsamplingimage;

import android.app.NotificationChannel;
import android.os.VibrationEffect;
import android.view.Window;

public abstract class a_2
{
    public static NotificationChannel e(String channelId, String channelName)
    {
        // 4: high importance
        return new NotificationChannel(channelId, channelName, 4);
    }

    public static VibrationEffect g()
    {
        // Vibrates once for 300 milliseconds at amplitude 100, on the platform's 1 to 255
        // amplitude scale.
        return VibrationEffect.createOneShot(300L, 100);
    }

    public static void p(Window window)
    {
        // 2: HDR color mode
        window.setColorMode(2);
    }
}
