/*
 * Stand-in for the card slider library's adapter (com.github.islamkhsh), which the package
 * registry does not serve: a RecyclerView adapter that binds each card through bindVH.
 */
package com.github.islamkhsh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void bindVH(VH holder, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindVH(holder, position);
    }
}
