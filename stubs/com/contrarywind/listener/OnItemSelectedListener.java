// Stands in for Android-PickerView's OnItemSelectedListener (com.contrarywind), which is not
// served: told the index a WheelView moves to. Written from the callers.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
