/*
 * Wraps a framework NumberPicker inside a FrameLayout and keeps a parallel Item array whose names
 * become the picker's displayed strings. The picker's value minus its minimum indexes that array,
 * so getContentByCurrValue relies on setDisplayedValuesAndPickedIndex having set the range to
 * 0..items.length-1. Value changes reach one listener through notifyChange, whether they come from
 * scrolling or from setValue. That listener hears only real changes.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A wheel of named items, built on android.widget.NumberPicker. Values run from min to max and
 * index the displayed items.
 */
public class NumberPickerView extends FrameLayout {

    public interface Item {
        String name();
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * Equal by name and id, so it can key a map and be looked up with the displayed item.
     */
    public static class StringItem implements Item {
        private final String mName;
        private final int mId;

        public StringItem(String name) {
            this(name, 0);
        }

        public StringItem(String name, int id) {
            mName = name;
            mId = id;
        }

        @Override
        public String name() {
            return mName;
        }

        @Override
        public boolean equals(Object o) {
            // String.valueOf turns a null name into the text "null", so a null name never throws,
            // and two items with null names and equal ids compare equal.
            return o instanceof StringItem && mId == ((StringItem) o).mId
                    && String.valueOf(mName).equals(String.valueOf(((StringItem) o).mName));
        }

        @Override
        public int hashCode() {
            // Hashes the same String.valueOf form that equals compares, so equal items share a
            // hash. For example, name "a" with id 2 gives 97 * 31 + 2 = 3009.
            return String.valueOf(mName).hashCode() * 31 + mId;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    private final NumberPicker mPicker;
    /**
     * Items behind the displayed names. The field is null until items are first set, and
     * setMinValue or setMaxValue never change it.
     */
    private Item[] mItems;
    private OnValueChangeListener mListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicker = new NumberPicker(context);
        // Blocks focus for the picker's children, so its inner text field cannot take focus when
        // tapped.
        mPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changes from scrolling go through the same filter that setValue uses.
                notifyChange(oldVal, newVal);
            }
        });
        addView(mPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setWrapSelectorWheel(boolean wrap) {
        mPicker.setWrapSelectorWheel(wrap);
    }

    public void setDisplayedValues(Item[] items) {
        // Keeps the current index when it still fits and clamps it to the last new item otherwise.
        // For example, index 4 with 3 new items gives 2. An empty array gives -1, which the setter
        // then raises to 0.
        setDisplayedValuesAndPickedIndex(items, Math.min(getPickedIndexRelativeToRaw(), items.length - 1), false);
    }

    public Item[] getDisplayedValues() {
        return mItems;
    }

    /**
     * Replaces the items and picks the index without telling the listener; the range becomes the
     * items' indices.
     */
    public void setDisplayedValuesAndPickedIndex(Item[] items, int pickedIndex, boolean needRefresh) {
        mItems = items;
        String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            names[i] = items[i].name();
        }
        // The old names are cleared first, so the range can change without the picker indexing the
        // old array with a value past its end.
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        // An empty list still gets a max of 0, so the range is never inverted.
        mPicker.setMaxValue(Math.max(items.length - 1, 0));
        // An empty name array is passed as null, so the picker falls back to showing plain
        // numbers.
        mPicker.setDisplayedValues(names.length > 0 ? names : null);
        // NumberPicker.setValue does not fire its change listener, so replacing the items never
        // notifies mListener. A negative index becomes 0.
        mPicker.setValue(Math.max(pickedIndex, 0));
        if (needRefresh) {
            // invalidate only requests a redraw; the new values were already applied above.
            invalidate();
        }
    }

    public void setMinValue(int min) {
        // Changes the range only and leaves mItems alone, so the range must still match the item
        // count when getContentByCurrValue is called.
        mPicker.setMinValue(min);
    }

    public void setMaxValue(int max) {
        mPicker.setMaxValue(max);
    }

    /**
     * Picks a value like a scroll would, so the listener hears of a change.
     */
    public void setValue(int value) {
        // The old value is read first and the applied value is read back afterwards, because
        // NumberPicker may adjust a value outside its range. The listener gets the value that was
        // actually set.
        int old = mPicker.getValue();
        mPicker.setValue(value);
        notifyChange(old, mPicker.getValue());
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public int getPickedIndexRelativeToRaw() {
        // Raw value minus the minimum. With the min of 0 that setDisplayedValuesAndPickedIndex
        // sets, this is the item index; with min 3 and value 5 it would be 2.
        return mPicker.getValue() - mPicker.getMinValue();
    }

    public Item getContentByCurrValue() {
        // Returns null before any items are set. Otherwise the current value must lie inside the
        // array, or the lookup throws.
        return mItems == null ? null : mItems[getPickedIndexRelativeToRaw()];
    }

    private void notifyChange(int oldVal, int newVal) {
        // Equal old and new values are dropped, so a setValue to the current value, or one the
        // picker moves back to it, reports nothing.
        if (oldVal != newVal && mListener != null) {
            mListener.onValueChange(this, oldVal, newVal);
        }
    }
}
