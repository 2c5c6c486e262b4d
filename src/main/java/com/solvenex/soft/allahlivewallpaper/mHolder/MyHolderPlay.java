package com.solvenex.soft.allahlivewallpaper.mHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.allahlivewallpaper.R;

/**
 * A row of the apps list: the app's name, its icon and the card that opens its link.
 */
public class MyHolderPlay extends RecyclerView.ViewHolder {
    public TextView txt;
    public ImageView imageView;
    public CardView cardView;

    public MyHolderPlay(View itemView) {
        super(itemView);
        txt = itemView.findViewById(R.id.txt);
        imageView = itemView.findViewById(R.id.imageView);
        cardView = itemView.findViewById(R.id.cardView);
    }
}
