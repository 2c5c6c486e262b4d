package com.solvenex.soft.allahlivewallpaper.mHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.allahlivewallpaper.R;

/**
 * A card of a card slider: its image and, where the layout has one, its name.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView card_img;
    public TextView text_card;

    public CardViewHolder(View itemView) {
        super(itemView);
        card_img = itemView.findViewById(R.id.card_img);
        text_card = itemView.findViewById(R.id.text_card);
    }
}
