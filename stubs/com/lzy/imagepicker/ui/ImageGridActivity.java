// Stand-in for ImagePicker (com.lzy.imagepicker).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the device's pictures, newest first. Tapping one marks or unmarks it, up to the
 * picker's limit; the button returns the marked ones (result 1004, ImagePicker.EXTRA_RESULT_ITEMS).
 * EXTRAS_IMAGES may carry the pictures already picked, which start out marked.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";
    private static final int RESULT_ITEMS = 1004;

    private final List<ImageItem> images = new ArrayList<>();
    private ArrayList<ImageItem> selected = new ArrayList<>();
    private Button done;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object picked = getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (picked instanceof ArrayList) {
            selected = new ArrayList<>((ArrayList<ImageItem>) picked);
        }
        loadImages();

        // The stub builds only this grid and a done button in code, while the library's screen
        // also offers folder switching, a camera tile and a preview.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(RESULT_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected));
            finish();
        });
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final BaseAdapter adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            toggle(images.get(position));
            adapter.notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        updateButton();
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.size = cursor.getLong(1);
                images.add(item);
            }
        } catch (SecurityException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private int indexOfSelected(ImageItem item) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).path != null && selected.get(i).path.equals(item.path)) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(ImageItem item) {
        int index = indexOfSelected(item);
        int limit = ImagePicker.getInstance().getSelectLimit();
        if (index >= 0) {
            selected.remove(index);
        } else if (selected.size() < limit) {
            selected.add(item);
        } else {
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        }
        updateButton();
    }

    private void updateButton() {
        done.setText("完成(" + selected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            int side = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(-1, side > 0 ? side : -2));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(6, 6, 6, 6);
            ImageItem item = images.get(position);
            view.setBackgroundColor(indexOfSelected(item) >= 0 ? 0xFF00D1FF : 0);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            // Each file is decoded here at one-eighth scale with BitmapFactory, while the
            // library's grid draws through the ImageLoader set on ImagePicker.
            view.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
            return view;
        }
    }
}
