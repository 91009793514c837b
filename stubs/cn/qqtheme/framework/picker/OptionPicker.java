// Stand-in for AndroidPicker: the single-wheel option picker.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/** Picks one of a list of texts; submit gives its index and text. */
public class OptionPicker extends WheelPicker {

    private final List<String> items;
    private int selectedIndex;
    private WheelView wheel;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = Arrays.asList(items);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheel != null) {
                wheel.setValue(index);
            }
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    @Override
    protected WheelView[] makeWheels() {
        wheel = new WheelView(activity);
        wheel.setItems(items, selectedIndex);
        wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedIndex = index;
            }
        });
        return new WheelView[]{wheel};
    }

    @Override
    protected void onSubmit() {
        if (wheel != null) {
            selectedIndex = wheel.getSelectedIndex();
        }
        if (onOptionPickListener != null && !items.isEmpty()) {
            onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
