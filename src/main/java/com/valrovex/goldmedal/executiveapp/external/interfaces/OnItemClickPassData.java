package com.valrovex.goldmedal.executiveapp.external.interfaces;

/**
 * Generic click callback that passes the clicked item's data of type T.
 */
public interface OnItemClickPassData<T> {
    void onItemClick(T data);
}
