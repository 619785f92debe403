/*
 * Saves what the editor container shows as a JPEG in a folder named after the app under the public
 * Pictures directory. The container's drawing cache supplies the bitmap, and the path is published
 * through AppUtils.savedImagePath before the media scanner is told about the file.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.skydev.naturephotoframe.R;
import com.skydev.naturephotoframe.activity.ImageEditActivity.ImageEditSaveHost;

import app.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageSaveTask implements Runnable{

    public final ImageEditSaveHost host;

    @Override
    public void run() {
        this.host.activity.editorContainer.setDrawingCacheEnabled(true);
        final Bitmap drawingCache = this.host.activity.editorContainer.getDrawingCache();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + '/' +
                this.host.activity.getResources().getString(R.string.app_name));
        folder.mkdirs();
        // Names carry a timestamp to the second, so two saves in the same second share a name and
        // the delete below removes the earlier file.
        File imageFile = new File(folder, "Photo" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        // Recorded before writing; cleared again when the write fails.
        AppUtils.savedImagePath = imageFile.getPath();
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // A null drawing cache or a failed write ends in this catch, which clears the recorded
        // path and skips the media scan.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            drawingCache.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.savedImagePath = null;
            return;
        }
        MediaScannerConnection.scanFile(this.host.activity, new String[]{imageFile.toString()}, null, new ImageScanCompletedListener(this.host.activity));
    }

    public ImageSaveTask(ImageEditSaveHost imageEditSaveHost) {
        this.host = imageEditSaveHost;
    }
}
