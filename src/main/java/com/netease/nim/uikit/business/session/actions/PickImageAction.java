/*
 * Starts one of two picture sources from the container's activity and turns each result into a
 * File for the subclass's onPicked. The ImagePicker grid returns the paths of the chosen pictures.
 * The camera returns a Bitmap, which is written to a JPEG in the cache directory. The requests are
 * started on the host activity, so the action only sees results that the host forwards to
 * onActivityResult.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Sends pictures: picked from the device's pictures, or taken with the camera.
 */
public abstract class PickImageAction extends BaseAction {

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_PICK = 0x2701;
    private static final int REQUEST_CAPTURE = 0x2702;

    private final boolean multiSelect;

    /**
     * Set when the pictures go to a conversation inside the live room rather than to the room.
     */
    protected boolean mIsRoom;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /**
     * A picture the user chose or took.
     */
    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        onClick(false);
    }

    /**
     * @param fromCapture take a picture with the camera instead of choosing one
     */
    public void onClick(boolean fromCapture) {
        Activity activity = getActivity();
        if (fromCapture) {
            // With no output Uri given, the camera app returns only a small Bitmap in the "data"
            // extra, which is read below.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } else {
            // ImagePicker is a shared singleton, so the limit (9 or 1) and no-crop are set again
            // before every pick.
            ImagePicker.getInstance().setSelectLimit(multiSelect ? 9 : 1);
            ImagePicker.getInstance().setCrop(false);
            activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), REQUEST_PICK);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // Each chosen picture is passed on separately, in the picker's order.
                for (ImageItem image : images) {
                    onPicked(new File(image.path));
                }
            }
        } else if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getParcelableExtra("data");
            if (photo != null) {
                // Named by the current time in milliseconds, so repeated captures don't overwrite
                // each other.
                File file = new File(getActivity().getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 90. onPicked runs only after the bitmap is written, and a failed
                    // write deletes the partial file and reports nothing.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    onPicked(file);
                } catch (IOException e) {
                    file.delete();
                }
            }
        }
    }
}
