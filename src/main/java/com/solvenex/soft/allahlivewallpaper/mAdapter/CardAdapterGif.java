/*
 * Feeds a card slider of Slide items whose taps send the user to the system's live wallpaper
 * screens. bindVH loads each image with Glide, sets the caption, and attaches a listener that maps
 * positions 0 to 7, in order, onto the eight GifLiveWallPaper classes; later positions do nothing.
 * For each mapped card it builds an intent that names that class as the wallpaper component on API
 * levels above KITKAT, and falls back to the chooser otherwise. It then launches the intent from
 * the hosting Activity for a result.
 */
package com.solvenex.soft.allahlivewallpaper.mAdapter;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperEight;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperFive;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperFour;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperOne;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperSeven;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperSix;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperThree;
import com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperTwo;
import com.solvenex.soft.allahlivewallpaper.R;
import com.solvenex.soft.allahlivewallpaper.mData.Slide;
import com.solvenex.soft.allahlivewallpaper.mHolder.CardViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

public class CardAdapterGif extends CardSliderAdapter<CardViewHolder> {
    /**
     * Order matters: the list index, not the Slide's contents, picks which wallpaper class a tap
     * opens.
     */
    private ArrayList<Slide> slides;
    /**
     * Expected to be the hosting Activity, since it is cast to one in order to launch the intent
     * and receive its result.
     */
    private Context mContext;
    public CardAdapterGif(Context mContext,ArrayList<Slide> slides) {
        this.slides = slides;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    /**
     * Assigned from mContext on every click rather than in the constructor; it is the Activity
     * that receives the result under request code 0.
     */
    Activity origin;
    @Override
    public void bindVH(CardViewHolder holder, final int position) {
        // position is captured as final, so each listener keeps the index it was bound with until
        // the card is rebound.
        final Slide item = slides.get(position);
        // Loading drawable while fetching, launcher icon on failure, and both the source and the
        // cropped image cached on disk.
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
                // A ClassCastException is thrown here if the adapter was constructed with a
                // context that is not an Activity.
                origin = (Activity)mContext;
                Intent intent;



                // Open the system live wallpaper preview for the chosen service,
                // or the generic chooser on older versions
                switch (position)
                {
                    case 0:

                        // The intent starts with the change action so that the component extra
                        // added below can preselect this particular wallpaper.
                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        // KITKAT is API 19, so this branch runs on API 20 and above; on 19 or
                        // lower the action is swapped and no component is attached.
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            // The ComponentName is built from the class's Java package and its
                            // fully qualified name, so GifLiveWallPaperOne yields
                            // com.solvenex.soft.allahlivewallpaper and
                            // com.solvenex.soft.allahlivewallpaper.GifLiveWallPaperOne.
                            String pkg = GifLiveWallPaperOne.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperOne.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            // setAction replaces the change action on the same intent, which then
                            // opens the general list of live wallpapers with nothing preselected.
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        // Every case uses request code 0. The current Activity is not finished,
                        // unlike in the card adapter that opens screens, so it remains beneath the
                        // launched screen.
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 1 selects GifLiveWallPaperTwo, with the same version check and
                    // launch as case 0.
                    case 1:
                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperTwo.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperTwo.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 2 selects GifLiveWallPaperThree, built the same way.
                    case 2:
                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperThree.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperThree.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 3 selects GifLiveWallPaperFour, built the same way.
                    case 3:

                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperFour.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperFour.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 4 selects GifLiveWallPaperFive, built the same way.
                    case 4:

                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperFive.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperFive.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 5 selects GifLiveWallPaperSix, built the same way.
                    case 5:

                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperSix.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperSix.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 6 selects GifLiveWallPaperSeven, built the same way.
                    case 6:

                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperSeven.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperSeven.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;
                    // Position 7 is the last mapped index and selects GifLiveWallPaperEight; if
                    // the list holds more than eight slides, taps on the extra cards match no case
                    // and have no effect.
                    case 7:

                        intent = new Intent(
                                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {


                            String pkg = GifLiveWallPaperEight.class.getPackage()
                                    .getName();
                            String cls = GifLiveWallPaperEight.class.getCanonicalName();

                            intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(pkg, cls));
                        } else {
                            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

                        }
                        origin.startActivityForResult(intent, 0);
                        break;


                }



            }
        });

    }



    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_page_livewallpaper rather than item_page; attachToRoot is false because
        // the slider adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_livewallpaper, parent, false);

        return new CardViewHolder(view);
    }

}
