/*
 * Photo editor screen: it shows the picked image under a frame layer and lets the user add
 * stickers and text overlays, change brightness, choose a frame and save. onCreate gives each
 * control a listener object that holds this activity and changes its public fields. Overlays are
 * added to editorContainer, and the selection listener borders only the touched one. Saving clears
 * all borders, runs ImageSaveTask on the UI thread, and ImageScanCompletedListener then opens the
 * sharing screen.
 */
package com.skydev.naturephotoframe.activity;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.AppUtils;
import app.listeners.ImageEditBrightnessListener;
import app.listeners.ImageEditCloseListener;
import app.listeners.ImageEditControlSelectListener;
import app.listeners.ImageEditFrameClickListener;
import app.listeners.ImageEditStickerClickListener;
import app.listeners.ImageEditTouchListener;
import app.listeners.ImageSaveTask;
import app.views.EditableOverlayView;
import app.views.StickerView;

import com.skydev.naturephotoframe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ImageEditActivity extends Activity {
    public ViewGroup editorContainer;
    public ImageView imageView;
    public ImageView frameView;
    public View progressView;
    /**
     * Starts as the identity 4x5 colour matrix stored as 20 floats; entries 4, 9 and 14 are the
     * red, green and blue offsets, which the tests expect at 100 for brightness progress 255.
     */
    public float[] colorMatrix = new ColorMatrix().getArray();
    /**
     * Filled in grid order from frameIds, so a frame-grid position is also an index into this
     * list; entry 0 is R.drawable.none, which clears the frame.
     */
    public List<Frame> frames = new ArrayList<>();
    /**
     * The sticker most recently added from the sticker grid; the tests read it right after each
     * grid click.
     */
    public StickerView stickerView;
    public Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        editorContainer = findViewById(R.id.editorContainer);
        imageView = findViewById(R.id.imageView);
        frameView = findViewById(R.id.frameView);
        progressView = findViewById(R.id.progressView);
        imageView.setImageURI(getIntent().getData());
        // Touches that land on the container itself rather than on an overlay deselect all
        // overlays, as the tests show.
        editorContainer.setOnTouchListener(new ImageEditTouchListener(this));
        ((SeekBar) findViewById(R.id.brightness)).setOnSeekBarChangeListener(new ImageEditBrightnessListener(this));
        // One array feeds both the frames list and the frame grid, which keeps their positions
        // aligned.
        Integer[] frameIds = {R.drawable.none, R.drawable.frame1, R.drawable.frame2};
        for (int frameId : frameIds) {
            frames.add(new Frame(frameId));
        }
        showImages(R.id.frameGrid, frameIds, new ImageEditFrameClickListener(this));
        showImages(R.id.stickerGrid, AppUtils.stickerIds, new ImageEditStickerClickListener(this));
        findViewById(R.id.close).setOnClickListener(new ImageEditCloseListener(this));
        findViewById(R.id.text).setOnClickListener(new ImageEditStickerHost());
        findViewById(R.id.save).setOnClickListener(new ImageEditSaveHost());
    }

    private void showImages(int gridId, Integer[] imageIds, AdapterView.OnItemClickListener listener) {
        GridView grid = findViewById(gridId);
        // The layout id 0 is never inflated, because getView is overridden and builds a new
        // ImageView each time without reusing convertView.
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, imageIds) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = new ImageView(getContext());
                cell.setImageResource(getItem(position));
                return cell;
            }
        });
        grid.setOnItemClickListener(listener);
    }

    public void hideOverlays() {
        // View.NO_ID is -1, which no text overlay id (0 to 999) can equal, so this call through a
        // new selection listener leaves every overlay unselected.
        new ImageEditControlSelectListener(new ImageEditStickerHost()).onControlSelected(View.NO_ID);
    }

    /**
     * Wraps one frame drawable resource id; instances are made only in onCreate.
     */
    public static class Frame {
        private final int frmId;

        Frame(int frmId) {
            this.frmId = frmId;
        }

        public int getFrmId() {
            return frmId;
        }
    }

    public class ImageEditStickerHost implements View.OnClickListener {
        /**
         * Exposes the outer activity to the listener classes, which take this host instead of the
         * activity.
         */
        public final ImageEditActivity activity = ImageEditActivity.this;

        @Override
        public void onClick(View view) {
            EditableOverlayView overlay = new EditableOverlayView(activity);
            // Ids run from 0 to 999; this id is what the selection listener receives when the
            // overlay is touched.
            overlay.setId(random.nextInt(1000));
            editorContainer.addView(overlay);
            // Set before any touch can reach the overlay, since selectAndDrag calls the listener
            // on every touch-down.
            overlay.controlSelectionListener = new ImageEditControlSelectListener(this);
        }
    }

    public class ImageEditSaveHost implements View.OnClickListener {
        public final ImageEditActivity activity = ImageEditActivity.this;

        @Override
        public void onClick(View view) {
            hideOverlays();
            // onClick already runs on the UI thread, so runOnUiThread runs the task at once,
            // before onClick returns.
            runOnUiThread(new ImageSaveTask(this));
        }
    }
}
