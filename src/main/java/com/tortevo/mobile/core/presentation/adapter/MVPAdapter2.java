package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.Collections;
import java.util.List;

public class MVPAdapter2<D, V extends BaseDataView2> {

    private List<D> items = Collections.emptyList();

    public D getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }
}
