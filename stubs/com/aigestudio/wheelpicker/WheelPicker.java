// Stands in for AigeStudio WheelPicker (com.aigestudio.wheelpicker), which no registry serves.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices of which one is selected; tapping an entry selects it and reports it.
 */
public class WheelPicker extends ListView {
  public interface OnItemSelectedListener {
    void onItemSelected(WheelPicker picker, Object data, int position);
  }

  private final List<Object> data = new ArrayList<>();
  private OnItemSelectedListener listener;

  public WheelPicker(Context context) {
    this(context, null);
  }

  public WheelPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setChoiceMode(CHOICE_MODE_SINGLE);
    // A row counts as selected only when it is tapped, whereas AigeStudio's WheelPicker is a
    // scrolling wheel that reports the item it settles on once scrolling stops.
    setOnItemClickListener((parent, view, position, id) -> {
      setItemChecked(position, true);
      if (listener != null) {
        listener.onItemSelected(this, data.get(position), position);
      }
    });
  }

  public void setData(List<?> list) {
    data.clear();
    if (list != null) {
      data.addAll(list);
    }
    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
    if (!data.isEmpty()) {
      setItemChecked(0, true);
    }
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setSelectedItemPosition(int position, boolean animated) {
    if (position >= 0 && position < data.size()) {
      setItemChecked(position, true);
      if (animated) {
        smoothScrollToPosition(position);
      } else {
        setSelection(position);
      }
    }
  }
}
