/*
 * Parses a JSON description of options for up to three pickers and binds it to three
 * NumberPickerViews. It then reports the chosen titles and indices as JSON or as a list. In mode
 * 1, the default when "mode" is missing, content is a tree: top titles feed picker1, and each
 * item's children sit in pickerInfo, so a change in one picker reloads the next. In any other mode
 * content is an array of flat lists stored under keys "0", "1" and "2", one per picker, with no
 * linking. Build with data first, then call setPickerView; the getters read the pickers it stored.
 */
package com.yy.mobile.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.yy.mobile.ui.widget.NumberPickerView;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 联动认证 picker
 *
 */
public class MultiPickerControl implements DialogLinkManager.IMultiPickerControl {

    /**
     * Items for picker1 in linked mode; stays null in flat mode or when the parse fails before the
     * top level is done.
     */
    public NumberPickerView.Item[] topString;
    /**
     * In linked mode, maps each parent item to its non-empty child list; in flat mode, maps column
     * keys "0" to "2" to that column's items. It stays null with the no-argument constructor, so
     * checkDataValid then fails.
     */
    public Map<NumberPickerView.Item, NumberPickerView.Item[]> pickerInfo;

    public static final String TAG = "MultiPickerControl";
    private NumberPickerView picker1, picker2, picker3;
    private ArrayList<String> mSelectedValues;//联动认证表单默认选中的值，按层级顺序从上到下排列
    /**
     * parseData overwrites this from the "mode" field, so this default only survives with the
     * no-argument constructor.
     */
    public boolean needListenVauleChange = true; //是否需要监听各联动栏目的值变化
    /**
     * Applied to all three pickers inside setPickerView, so it must be set before that call.
     */
    private boolean wrapSelectorWheel = true;

    public MultiPickerControl() {

    }

    public MultiPickerControl(String rawContent) {
        pickerInfo = new HashMap<>();
        parseData(rawContent);
    }

    public MultiPickerControl(String rawContent, ArrayList<String> selectedValues) {
        pickerInfo = new HashMap<>();
        mSelectedValues = selectedValues;
        parseData(rawContent);
    }

    /**
     * Linked mode needs both the top items and the map. Flat mode needs only the map, because
     * picker1 is filled from key "0" only when that key exists.
     */
    @Override
    public boolean checkDataValid() {
        if (needListenVauleChange) {
            if (topString != null && pickerInfo != null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (pickerInfo != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MultiPickerControl setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        return this;
    }

    /**
     * Stores the pickers for later getter calls, then loads them for the current mode and applies
     * the per-layer defaults. It returns without storing anything when the data is invalid, and
     * the getters then have no pickers to read.
     */
    @Override
    public void setPickerView(final NumberPickerView picker1, final NumberPickerView picker2, final NumberPickerView picker3) {
        if (!checkDataValid()) {
            return;
        }
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        picker1.setWrapSelectorWheel(wrapSelectorWheel);
        picker2.setWrapSelectorWheel(wrapSelectorWheel);
        picker3.setWrapSelectorWheel(wrapSelectorWheel);

        if (needListenVauleChange) {
            picker1.setDisplayedValues(topString);
            picker1.setMinValue(0);
            picker1.setMaxValue(topString.length - 1);

            picker1.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    MultiPickerControl.this.updatePickersState(picker1, picker2, picker3, MultiPickerControl.this);
                }
            });
            // Fills picker2 and picker3 once for picker1's starting value, since the listener
            // above only reacts to later changes.
            updatePickersState(this.picker1, this.picker2, this.picker3, this);
        } else {
            // If no key "0" was parsed, picker1 keeps whatever items it already had and stays
            // visible.
            if (pickerInfo.get(new NumberPickerView.StringItem("0")) != null) {
                updatePickerStringArray(pickerInfo.get(new NumberPickerView.StringItem("0")), picker1);
            }

            if (pickerInfo.get(new NumberPickerView.StringItem("1")) != null) {
                updatePickerStringArray(pickerInfo.get(new NumberPickerView.StringItem("1")), picker2);
            } else {
                picker2.setVisibility(View.GONE);
            }

            if (pickerInfo.get(new NumberPickerView.StringItem("2")) != null) {
                updatePickerStringArray(pickerInfo.get(new NumberPickerView.StringItem("2")), picker3);
            } else {
                picker3.setVisibility(View.GONE);
            }
        }
        // Defaults run after the lists are loaded, because each layer's default is matched against
        // that picker's displayed items.
        selectDefaultValue(picker1, picker1.getDisplayedValues(), 0);
        selectDefaultValue(picker2, picker2.getDisplayedValues(), 1);
        selectDefaultValue(picker3, picker3.getDisplayedValues(), 2);

    }

    /**
     * Produces {"title":[...],"index":[...]} with picker1 always and picker2 or picker3 only when
     * visible. For example, "A" at 0 and "B" at 2 give {"title":["A","B"],"index":[0,2]}. Any
     * exception, including the pickers never having been stored, is logged and "" is returned.
     */
    @Override
    public String getSelectedJson() {
        try {
            JSONObject resultObject = new JSONObject();
            JSONArray titleArray = new JSONArray();
            JSONArray indexArray = new JSONArray();

            titleArray.put(picker1.getContentByCurrValue().name());
            indexArray.put(picker1.getPickedIndexRelativeToRaw());


            if (picker2.getVisibility() == View.VISIBLE) {
                titleArray.put(picker2.getContentByCurrValue().name());
                indexArray.put(picker2.getPickedIndexRelativeToRaw());
            }

            if (picker3.getVisibility() == View.VISIBLE) {
                titleArray.put(picker3.getContentByCurrValue().name());
                indexArray.put(picker3.getPickedIndexRelativeToRaw());
            }

            resultObject.put("title", titleArray);
            resultObject.put("index", indexArray);


            return resultObject.toString();
        } catch (Exception ex) {

            MLog.error(this, "getSelected: ", ex);
        }
        return "";
    }

    /**
     * Builds the same shape from the given values; title1 is always added. An empty or null title
     * skips only its own level, so title2 "" and title3 "C" give ["t1","C"] with index1 and
     * index3.
     */
    public String getSelectedJson(String title1, int index1, String title2, int index2, String title3, int index3) {
        try {
            JSONObject resultObject = new JSONObject();
            JSONArray titleArray = new JSONArray();
            JSONArray indexArray = new JSONArray();

            titleArray.put(title1);
            indexArray.put(index1);

            if (!TextUtils.isEmpty(title2)) {
                titleArray.put(title2);
                indexArray.put(index2);
            }

            if (!TextUtils.isEmpty(title3)) {
                titleArray.put(title3);
                indexArray.put(index3);
            }

            resultObject.put("title", titleArray);
            resultObject.put("index", indexArray);


            return resultObject.toString();
        } catch (Exception ex) {
            MLog.error(this, "getSelected: ", ex);
        }
        return "";
    }

    /**
     * Same picker and visibility rules as getSelectedJson, but with no catch, so calling it before
     * the pickers are stored throws.
     */
    public List<Integer> getSelectedIndexArray() {
        List<Integer> indexArray = new ArrayList<>();
        indexArray.add(picker1.getPickedIndexRelativeToRaw());

        if (picker2.getVisibility() == View.VISIBLE) {
            indexArray.add(picker2.getPickedIndexRelativeToRaw());
        }

        if (picker3.getVisibility() == View.VISIBLE) {
            indexArray.add(picker3.getPickedIndexRelativeToRaw());
        }

        return indexArray;
    }

    /**
     * 出来顶层信息，如果是非动态加载模式，也处理
     * @param rawContent
     */
    private void parseData(String rawContent){
        try {
            JSONObject jsonObject = new JSONObject(rawContent);
            // A missing "content" gives null here. The parse then throws on it, and the catch only
            // logs it, so the fields keep whatever was built before the failure.
            JSONArray jsonArray = jsonObject.optJSONArray("content");

            // A missing "mode" or 1 selects linked mode; any other value, such as 0 or 2, selects
            // flat mode.
            needListenVauleChange = jsonObject.optInt("mode", 1) == 1;

            if (needListenVauleChange) {
                parseSubJson(jsonArray, null, 0);
            } else {
                parseArraySubJson(jsonArray);
            }

        } catch (Exception e) {
            MLog.error(TAG, "parseData:" + e.getMessage());
        }
    }

    /**
     * Walks the tree depth-first and gives each item a fresh random id. Children found under a
     * JSONArray "content" are stored under a StringItem made from the item's title and that id.
     * Only the root call, whose parentName is null, sets topString, and deeper levels are stored
     * only when non-empty. For example, [{"title":"A","content":[{"title":"A1"}]}] gives topString
     * [A] and one map entry A→[A1].
     */
    private void parseSubJson(JSONArray array, String parentName, int parentId) {
        NumberPickerView.Item[] subString = new NumberPickerView.Item[array.length()];

        for (int i = 0; i < array.length(); i ++) {
            // Each element must be a JSON object, or obj is null and the next call throws, ending
            // the whole parse. A missing title becomes "".
            JSONObject obj = array.optJSONObject(i);
            int id = UUID.randomUUID().hashCode();
            subString[i] = new NumberPickerView.StringItem(obj.optString("title", ""), id);
            Object subObj;
            if ((subObj=obj.opt("content")) != null && subObj instanceof JSONArray) {
                parseSubJson((JSONArray) subObj, subString[i].name(), id);
            }
        }

        if (parentName == null) {
            topString = subString;//最顶层
        } else if (subString != null && subString.length > 0){
            pickerInfo.put(new NumberPickerView.StringItem(parentName, parentId), subString);
        }

    }


    /**
     * The position i in content becomes key i. Empty or non-array entries are skipped, which later
     * hides that picker. For example, [["a","b"],[],["x"]] stores "0" and "2", so picker2 is
     * hidden and picker3 shows x. Lists beyond the third are stored but never read.
     */
    private void parseArraySubJson(JSONArray array) {
        for (int i=0; i < array.length(); i ++) {
            JSONArray arr = array.optJSONArray(i);
            if (arr == null || arr.length() == 0) {
                continue;
            }

            NumberPickerView.Item[] subStringArray = new NumberPickerView.Item[arr.length()];
            for (int j=0; j<arr.length(); j++) {
                subStringArray[j] = new NumberPickerView.StringItem(arr.optString(j));
            }

            pickerInfo.put(new NumberPickerView.StringItem(i+""), subStringArray);
        }

    }




    /**
     * Looks up the children of picker1's current item. If there are none, it hides picker2 and
     * picker3 and stops. Otherwise it reloads picker2 at index 0, replaces picker2's listener with
     * one that reloads picker3, and fills picker3 from picker2's first item. picker3 stays hidden
     * when that item has no children.
     */
    private void updatePickersState(final NumberPickerView picker1,
                                    final NumberPickerView picker2,
                                    final NumberPickerView picker3,
                                    final MultiPickerControl multiPickerControl) {

        final NumberPickerView.Item[] picker2String = multiPickerControl.pickerInfo.get(picker1.getContentByCurrValue());
        if (picker2String == null || picker2String.length == 0) {
            picker2.setVisibility(View.GONE);
            picker3.setVisibility(View.GONE);
            return;
        }

        updatePickerStringArray(picker2String, picker2);

        picker2.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                final NumberPickerView.Item[] picker3String = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());
                if (picker3String == null || picker3String.length == 0) {
                    picker3.setVisibility(View.GONE);
                    return;
                }
                updatePickerStringArray(picker3String, picker3);
            }
        });

        // updatePickerStringArray left picker2 at index 0, so this reads the children of its first
        // item.
        final NumberPickerView.Item[] picker3String = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());

        if (picker3String == null || picker3String.length == 0) {
            picker3.setVisibility(View.GONE);
            return;
        }
        updatePickerStringArray(picker3String, picker3);

    }

    /**
     * A -1 from the lookup means no match, and the picker keeps its current value.
     */
    private void selectDefaultValue(NumberPickerView picker, @Nullable NumberPickerView.Item[] pickerString, int layer) {
        int selectedIndex = getDefaultSelectedValue(layer, pickerString);
        if (selectedIndex >= 0) {
            picker.setValue(selectedIndex);
        }
    }

    /**
     * Makes the picker visible, replaces its items with index 0 picked, and sets the range to
     * 0..length-1. It expects a non-empty array: an empty one would set the maximum to -1, which
     * is why the callers skip empty lists.
     */
    private void updatePickerStringArray(NumberPickerView.Item[] pickerString, NumberPickerView picker) {
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValuesAndPickedIndex(pickerString, 0, false);
        picker.setMinValue(0);
        picker.setMaxValue(pickerString.length - 1);
    }

    /**
     * Returns the first index whose name equals the default for this layer, or -1. With defaults
     * ["A","B"], layer 1 over [X,B] gives 1, while layer 2 gives -1 because there are only two
     * defaults.
     */
    private int getDefaultSelectedValue(int layer, NumberPickerView.Item[] array) {

        if (layer >= 0
                && array != null
                && mSelectedValues != null
                && mSelectedValues.size() > layer) {
            for (int i=0; i<array.length; i++) {
                NumberPickerView.Item tmpItem = array[i];
                if (tmpItem.name().equals(mSelectedValues.get(layer))) {
                    return i;
                }
            }
        }

        return -1;
    }


}
