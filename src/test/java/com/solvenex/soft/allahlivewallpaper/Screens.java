package com.solvenex.soft.allahlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenex.soft.allahlivewallpaper.mHolder.CardViewHolder;

import org.robolectric.Robolectric;

/**
 * Moves through the app's screens in tests as a user would.
 */
final class Screens {
    /**
     * Starts the screen that this one started last, as the system does, after checking it is the
     * expected one.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Slides the card slider to the card at that position and taps its image.
     */
    static CardViewHolder tapCard(Activity activity, int position) {
        RecyclerView slider = activity.findViewById(R.id.viewPager);
        slider.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        CardViewHolder card = (CardViewHolder) slider.findViewHolderForAdapterPosition(position);
        card.card_img.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }
}
