/*
 * Feeds a card slider of SliderItem images, loaded by Glide from each item's URL, and lets a tap
 * set the shown image as the device wallpaper. A tap opens a dialog through dialog(). Its button
 * reads the bitmap already displayed in that card's image view rather than fetching the URL again,
 * passes it to Utils.setAsWallpaper, shows a toast and closes the dialog.
 */
package com.solvenex.soft.allahlivewallpaper.mAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solvenex.soft.allahlivewallpaper.R;
import com.solvenex.soft.allahlivewallpaper.mData.SliderItem;
import com.solvenex.soft.allahlivewallpaper.mHolder.CardViewHolder;
import com.solvenex.soft.allahlivewallpaper.mUtils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.flatdialoglibrary.dialog.FlatDialog;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

public class CardAdapterWallpaper extends CardSliderAdapter<CardViewHolder> {
    private ArrayList<SliderItem> sliderItems;
    private Context mContext;
    public CardAdapterWallpaper(Context mContext, ArrayList<SliderItem> sliderItems) {
        this.sliderItems = sliderItems;
        this.mContext = mContext;
    }

    /**
     * Takes the holder rather than an item because the wallpaper comes from whatever drawable the
     * holder's image view shows at the moment the button is pressed.
     */
    public void dialog(final CardViewHolder viewHolder)
    {
        final FlatDialog flatDialog = new FlatDialog(mContext);
        flatDialog.setTitle("Allah Wallpaper")
                .isCancelable(true)
                .setSubtitle("جزاک اللہ خیر")

                .setFirstButtonText("Set Wallpaper")

                .withFirstButtonListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The cast expects a BitmapDrawable, so the image view must hold a
                        // bitmap-backed drawable when the button is pressed.
                        BitmapDrawable bitmapDrawable= (BitmapDrawable) viewHolder.card_img.getDrawable();
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        Utils.setAsWallpaper(bitmap,mContext);

                        Toast.makeText(mContext, "Successfully set", Toast.LENGTH_SHORT).show();

                        flatDialog.dismiss();

                    }
                })
                .show();
    }


    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    @Override
    public void bindVH(final CardViewHolder cardViewHolder, final int position) {
        final SliderItem item = sliderItems.get(position);
        // Loading drawable while fetching, launcher icon on failure, and both source and cropped
        // image cached on disk.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(cardViewHolder.card_img);

        // No caption is set in this adapter; the holder is final so the listener can hand that
        // same holder to dialog().
        cardViewHolder.card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog(cardViewHolder);
            }
        });

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_wallpaper, parent, false);

        return new CardViewHolder(view);
    }

}
