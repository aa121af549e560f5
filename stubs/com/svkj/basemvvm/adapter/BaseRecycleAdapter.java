// Stand-in for the data-binding list adapter of the private MVVM library com.svkj.basemvvm (not on any
// registry): each row inflates the binding layout getItemLayoutId(position) and is filled by
// bindItem(binding, item, position).
package com.svkj.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T, VB extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder<VB>> {

    protected final Context context;
    public ArrayList<T> itemList;

    public BaseRecycleAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.itemList = list != null ? list : new ArrayList<>();
    }

    /** Layout id of the row at position. */
    protected abstract int getItemLayoutId(int position);

    /** Fills the row's binding with its item. */
    protected abstract void bindItem(VB binding, T item, int position);

    public void setData(List<T> list) {
        itemList.clear();
        if (list != null) itemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        bindItem(holder.binding, itemList.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class BindingHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
