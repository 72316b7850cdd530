package com.tortevo.mobile.core.ui.widget.recycler.expandable;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parents, each followed by its children while it is expanded; a tap on a parent expands
 * or collapses it. Parents and children are shown by the views the subclass creates; a parent view
 * gets the parent listener and the parent item, a child view is bound by the subclass.
 */
public abstract class ExpandableRecyclerAdapter2<P extends ParentListItem, L, PV extends BaseDataView2, CV extends BaseDataView2, PL, CL>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter2.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    protected final L listener;
    protected final PL parentListener;
    protected final CL childListener;
    /**
     * The rows shown: a ParentWrapper for each parent, followed by its children while it is expanded.
     */
    protected final List<Object> itemList = new ArrayList<>();
    private final List<ParentWrapper> parents = new ArrayList<>();

    public ExpandableRecyclerAdapter2(L listener, PL parentListener, CL childListener) {
        this.listener = listener;
        this.parentListener = parentListener;
        this.childListener = childListener;
    }

    protected abstract PV createParentView();

    protected abstract CV createChildView();

    protected abstract void bindChildView(BaseDataView2 view, Object data, int position);

    /**
     * Shows these parents; a parent that was shown before keeps its expanded state.
     */
    public void setParentItemList(@NonNull List<P> parentItems) {
        List<ParentWrapper> wrappers = new ArrayList<>();
        for (P item : parentItems) {
            ParentWrapper wrapper = new ParentWrapper(item);
            for (ParentWrapper shown : parents) {
                if (shown.getParentListItem() == item) {
                    wrapper = shown;
                }
            }
            wrappers.add(wrapper);
        }
        parents.clear();
        parents.addAll(wrappers);
        rebuildItemList();
    }

    /**
     * The parent among whose children the child is, shown expanded or not; null when there is none.
     */
    @Nullable
    public ParentListItem getChildParentItem(Object child) {
        for (ParentWrapper wrapper : parents) {
            if (wrapper.getParentListItem().getChildItemList().contains(child)) {
                return wrapper.getParentListItem();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected void bindParentView(BaseDataView2 view, P parent, int position) {
        view.setActionsListener(parentListener);
        view.displayData(parent);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseDataView2 view = viewType == TYPE_PARENT ? createParentView() : createChildView();
        return new ViewHolder(view, view.createView(LayoutInflater.from(parent.getContext()), parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = itemList.get(position);
        if (item instanceof ParentWrapper) {
            ParentWrapper wrapper = (ParentWrapper) item;
            holder.itemView.setOnClickListener(v -> {
                wrapper.setExpanded(!wrapper.isExpanded());
                rebuildItemList();
            });
            bindParentView(holder.view, (P) wrapper.getParentListItem(), position);
        } else {
            bindChildView(holder.view, item, position);
        }
    }

    private void rebuildItemList() {
        itemList.clear();
        for (ParentWrapper wrapper : parents) {
            itemList.add(wrapper);
            if (wrapper.isExpanded()) {
                itemList.addAll(wrapper.getParentListItem().getChildItemList());
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        final BaseDataView2 view;

        ViewHolder(@NonNull BaseDataView2 view, @NonNull android.view.View itemView) {
            super(itemView);
            this.view = view;
        }
    }
}
