/*
 * Holds app-wide state: the sticker drawables the editor's grid offers, the path of the last saved
 * image that the sharing screen reads, and a check for a connected network.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.skydev.naturephotoframe.R;

public class AppUtils {
    public static Integer[] stickerIds = {R.drawable.sticker1, R.drawable.sticker2};
    public static String savedImagePath;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
