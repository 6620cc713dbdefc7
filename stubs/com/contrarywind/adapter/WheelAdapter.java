// Stands in for Android-PickerView's WheelAdapter (com.contrarywind), which is not served: what a
// WheelView reads its rows from. Written from the callers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
