/*
 * Abstract RecyclerView adapter base for home sections, declaring its own view holder type and an
 * empty HomeSectionListener interface for callers.
 */
package com.mobile.gro247.view.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeSectionAdapter extends RecyclerView.Adapter<HomeSectionAdapter.HomeSectionViewHolder> {

    public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
        protected HomeSectionViewHolder() {
            super(null);
        }
    }

    public interface HomeSectionListener {
    }
}
