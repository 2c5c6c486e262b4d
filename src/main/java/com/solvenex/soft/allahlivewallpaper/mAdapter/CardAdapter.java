/*
 * Feeds a card slider from a list of Slide items, each card showing a Glide-loaded image and a
 * caption from the item's name. A tap on a card's image maps its position to a screen to open, so
 * the list order must match the switch in bindVH. Positions 0 and 2 lead to
 * LiveWallpapderActivity, 1 and 3 to WallpaperActivity, and any later position does nothing.
 */
package com.solvenex.soft.allahlivewallpaper.mAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenex.soft.allahlivewallpaper.LiveWallpapderActivity;
import com.solvenex.soft.allahlivewallpaper.R;
import com.solvenex.soft.allahlivewallpaper.WallpaperActivity;
import com.solvenex.soft.allahlivewallpaper.mData.Slide;
import com.solvenex.soft.allahlivewallpaper.mHolder.CardViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

public class CardAdapter extends CardSliderAdapter<CardViewHolder> {
    /**
     * Held by reference as passed in; its size decides how many cards exist, and the index order
     * decides where each tap leads.
     */
    private ArrayList<Slide> slides;
    /**
     * Must be an Activity, because the click handler casts it in order to finish the current
     * screen; it also scopes the Glide loads.
     */
    private Context mContext;
    public CardAdapter(Context mContext,ArrayList<Slide> slides) {
        this.slides = slides;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    @Override
    public void bindVH(CardViewHolder holder, final int position) {
        // position is final, so the click listener below keeps the index this card was bound with
        // until the card is bound again and gets a new listener.
        final Slide item = slides.get(position);
        // Shows the loading drawable until the image arrives and the launcher icon if loading
        // fails, and caches both the source and the cropped result on disk.
        Glide.with(mContext)
                .load(item.getImg())
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.card_img);

        holder.text_card.setText(item.getName());

        holder.card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each card opens its screen and closes the current one
                switch (position)
                {
                    case 0:
                        mContext.startActivity(new Intent(mContext,LiveWallpapderActivity.class));
                        ((Activity)mContext).finish();
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext,WallpaperActivity.class));
                        ((Activity)mContext).finish();
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, LiveWallpapderActivity.class));
                        ((Activity)mContext).finish();
                        break;
                    case 3:

                        mContext.startActivity(new Intent(mContext, WallpaperActivity.class));
                        ((Activity)mContext).finish();
                        break;
                }



            }
        });

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the slider attaches the view itself; passing parent still
        // lets the layout's own size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);

        return new CardViewHolder(view);
    }

}
