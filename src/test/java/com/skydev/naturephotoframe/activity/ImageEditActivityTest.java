/*
 * Robolectric tests for the editor: brightness, frame choice, selecting sticker and text overlays,
 * deselecting by touching the photo, closing, and saving. Saving is tested on both the success
 * path to the sharing screen and a failed save. Each test starts from an editor opened on a
 * 200x200 PNG that the shadow content resolver serves.
 */
package com.skydev.naturephotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import app.AppUtils;
import app.listeners.ImageScanCompletedListener;
import app.views.EditableOverlayView;
import app.views.StickerView;

import com.skydev.naturephotoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageEditActivityTest {
    private ImageEditActivity editor;

    @Before
    public void openPhoto() {
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        Uri uri = Uri.parse("content://photos/1");
        // Registering real PNG bytes for the URI lets setImageURI decode a drawable, which the
        // assert after setup checks.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo.toByteArray()));
        editor = Robolectric.buildActivity(ImageEditActivity.class, new Intent().setData(uri)).setup().get();
        assertNotNull(editor.imageView.getDrawable());
    }

    @Test
    public void brightnessShiftsTheColourOffsets() {
        ((SeekBar) editor.findViewById(R.id.brightness)).setProgress(255);
        // Indexes 4, 9 and 14 are the red, green and blue offsets of the 4x5 matrix; each must be
        // 100 at progress 255, and a colour filter must be installed.
        for (int offset : new int[] {4, 9, 14}) {
            assertEquals(100, editor.colorMatrix[offset], 0);
        }
        assertNotNull(editor.imageView.getColorFilter());
    }

    @Test
    public void frameGridSetsAndClearsTheFrame() {
        click(R.id.frameGrid, 2);
        // getCreatedFromResId shows which resource the drawable was loaded from; position 2
        // matches frames index 2 because both come from one array.
        assertEquals(editor.frames.get(2).getFrmId(), shadowOf(editor.frameView.getDrawable()).getCreatedFromResId());
        click(R.id.frameGrid, 0);
        // Position 0 is the none entry and must clear the frame drawable rather than display it.
        assertNull(editor.frameView.getDrawable());
    }

    @Test
    public void stickersAreAddedAndSelectedAlone() {
        // Each grid click adds a new sticker and replaces editor.stickerView, so each sticker is
        // read right after its own click.
        StickerView first = sticker(0);
        StickerView second = sticker(1);
        assertNotNull(first.getDrawable());
        assertNotNull(second.getDrawable());
        touch(first);
        assertNotNull(first.getBackground());
        // Selecting one sticker must leave the other without a border.
        assertNull(second.getBackground());
    }

    @Test
    public void textOverlayIsAddedAndSelected() {
        StickerView sticker = selectedSticker();
        editor.findViewById(R.id.text).performClick();
        // addView appends, so the new text overlay is the container's last child.
        View text = editor.editorContainer.getChildAt(editor.editorContainer.getChildCount() - 1);
        assertTrue(text instanceof EditableOverlayView);
        touch(text);
        assertNotNull(text.getBackground());
        // Selecting the text overlay clears the earlier sticker's border, so one selection covers
        // both kinds of overlay.
        assertNull(sticker.getBackground());
    }

    @Test
    public void touchOnThePhotoDeselectsAll() {
        StickerView sticker = selectedSticker();
        // Dispatched to the container at 300,300, which is meant to land on the photo rather than
        // on an overlay, so the container's listener must clear every border.
        editor.editorContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        assertNull(sticker.getBackground());
    }

    @Test
    public void closeFinishes() {
        editor.findViewById(R.id.close).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesTheJpegAndOpensSharing() throws Exception {
        StickerView sticker = selectedSticker();
        editor.findViewById(R.id.save).performClick();
        // Borders must be cleared by the time the save click returns.
        assertNull(sticker.getBackground());
        File saved = new File(AppUtils.savedImagePath);
        // The file must be in a "Photo Frames" folder under the public Pictures directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames"), saved.getParentFile());
        // 0xFFD8 is the JPEG start-of-image marker, so the first two bytes prove the image was
        // written as JPEG.
        assertEquals(0xFFD8, new DataInputStream(new FileInputStream(saved)).readUnsignedShort());
        String scanned = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // The test calls onScanCompleted itself with the recorded path, then expects the sharing
        // screen to be started.
        new ImageScanCompletedListener(editor).onScanCompleted(scanned, Uri.fromFile(saved));
        assertEquals(ImageSharingActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSaveOpensNoSharing() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named "Photo Frames" stands where the folder should be, which makes the
        // save fail.
        new File(pictures, "Photo Frames").createNewFile();
        editor.findViewById(R.id.save).performClick();
        // A failed save must leave savedImagePath null and request no media scan.
        assertNull(AppUtils.savedImagePath);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    private void click(int gridId, int position) {
        GridView grid = editor.findViewById(gridId);
        // Builds the item view from the adapter and passes the position as the id, which fires the
        // grid's item-click listener directly.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private StickerView sticker(int position) {
        click(R.id.stickerGrid, position);
        return editor.stickerView;
    }

    /**
     * Adds sticker 0 and touches it, checking that it shows a border; several tests use it as an
     * already selected overlay.
     */
    private StickerView selectedSticker() {
        StickerView sticker = sticker(0);
        touch(sticker);
        assertNotNull(sticker.getBackground());
        return sticker;
    }

    private static void touch(View view) {
        // A touch-down at 1,1 in view coordinates with no MOVE after it, so the view is selected
        // but not dragged.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
}
